/*
 * Callback delivering the whole loaded list of DefectLostFoundType entries at once, or a failure
 * message string.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType

interface DefectLostfoundLoadedListener {
    fun defectLostLoaded(items: List<DefectLostFoundType>)

    fun defectLostLoadingFailed(msg: String)
}
