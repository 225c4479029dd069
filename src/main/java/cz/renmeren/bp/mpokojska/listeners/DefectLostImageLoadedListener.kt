/*
 * Callback pair for loading a defect or lost-item photo: one method reports failure for an item,
 * the other delivers its decoded Bitmap.
 */
package cz.renmeren.bp.mpokojska.listeners

import android.graphics.Bitmap
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem

interface DefectLostImageLoadedListener {
    fun photoLoadFailed(item: DefectLostImageItem)
    fun photoLoaded(item: DefectLostImageItem,
                             bmp: Bitmap
    )
}
