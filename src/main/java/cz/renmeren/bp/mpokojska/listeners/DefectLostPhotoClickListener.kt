package cz.renmeren.bp.mpokojska.listeners

import cz.renmeren.bp.mpokojska.models.DefectLostImageItem

interface DefectLostPhotoClickListener {
    fun defectLostPhotoClick(item: DefectLostImageItem)
    fun defectLostPhotoLongClick(item: DefectLostImageItem): Boolean
}
