/*
 * Stand-in for MikeOrtiz's TouchImageView (com.ortiz.touchview), which no repository reachable
 * here serves: a plain image view that never zooms, offering only the member the app reads.
 */
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {
    /** Always false: the stand-in shows the picture unzoomed, so swipes are never held back. */
    val isZoomed: Boolean get() = false
}
