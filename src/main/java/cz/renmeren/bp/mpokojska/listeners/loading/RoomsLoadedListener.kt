/*
 * Result callback for room loading: a RoomItem list or a failure message.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import cz.renmeren.bp.mpokojska.models.RoomItem

interface RoomsLoadedListener {
    fun roomsLoaded(rooms: List<RoomItem>)

    fun roomsLoadingFailed(msg: String)
}
