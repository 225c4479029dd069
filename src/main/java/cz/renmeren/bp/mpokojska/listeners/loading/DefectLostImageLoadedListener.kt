/*
 * Result callback for a single image load: success carries the decoded Bitmap, while failure
 * carries only the item.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import android.graphics.Bitmap
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem

interface DefectLostImageLoadedListener {
    fun photoLoaded(
        item: DefectLostImageItem,
        bmp: Bitmap,
    )

    fun photoLoadFailed(item: DefectLostImageItem)
}
