package cz.renmeren.bp.mpokojska.listeners

interface AddDefectLostPhotoClickListener {
    fun addPhotoClick()
}
