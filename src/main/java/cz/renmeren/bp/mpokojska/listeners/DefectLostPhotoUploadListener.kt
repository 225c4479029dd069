package cz.renmeren.bp.mpokojska.listeners

import cz.renmeren.bp.mpokojska.models.DefectLostImageItem

interface DefectLostPhotoUploadListener {
    fun photoUploaded(item: DefectLostImageItem)
    fun photoUploadFail(item: DefectLostImageItem)
}
