/*
 * Callback that identifies a deleted photo by its name string alone; a failed deletion gives a
 * message string, which a listener told only of deletions may leave unhandled.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

interface DefectLostPhotoDeleteListener {
    fun photoDeleted(photoName: String)

    fun photoDeleteFailed(msg: String) {}
}
