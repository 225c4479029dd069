package cz.renmeren.bp.mpokojska.listeners

interface DefectLostPhotoDeleteListener {
    fun photoDeleted(photoName: String)
}
