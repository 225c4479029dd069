/*
 * Spaces the cells of a grid such as the two-column photo grid: every cell gets half of the gap
 * of 8 dp on each of its four sides, so neighbouring cells end up one full gap apart.
 */
package cz.renmeren.bp.mpokojska.adapters.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ColSpacingDecorator : RecyclerView.ItemDecoration() {

    private val spacing = 8

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half the gap on each side of a cell adds up to a full gap between neighbouring columns.
        val half = (spacing * view.resources.displayMetrics.density / 2).toInt()
        outRect.set(half, half, half, half)
    }
}
