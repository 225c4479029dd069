/*
 * Callback that identifies a deleted photo by its name string alone.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

interface DefectLostPhotoDeleteListener {
    fun photoDeleted(photoName: String)
}
