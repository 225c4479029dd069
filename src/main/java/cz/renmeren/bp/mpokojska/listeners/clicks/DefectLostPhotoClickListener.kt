/*
 * Callback pair for photo item taps; the long-click handler returns a Boolean to its caller.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

import cz.renmeren.bp.mpokojska.models.DefectLostImageItem

interface DefectLostPhotoClickListener {
    fun defectLostPhotoClick(item: DefectLostImageItem)

    fun defectLostPhotoLongClick(item: DefectLostImageItem): Boolean
}
