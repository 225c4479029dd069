/*
 * Single-method callback an implementer receives when adding a photo is requested.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

interface AddDefectLostPhotoClickListener {
    fun addPhotoClick()
}
