/*
 * Upload result callback; success and failure both receive the DefectLostImageItem that was
 * uploaded.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import cz.renmeren.bp.mpokojska.models.DefectLostImageItem

interface DefectLostPhotoUploadListener {
    fun photoUploaded(item: DefectLostImageItem)
    fun photoUploadFail(item: DefectLostImageItem)
}
