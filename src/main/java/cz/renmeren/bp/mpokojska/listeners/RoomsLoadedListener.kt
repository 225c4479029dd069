package cz.renmeren.bp.mpokojska.listeners

import cz.renmeren.bp.mpokojska.models.RoomItem

interface RoomsLoadedListener {
    fun roomsLoaded(rooms: List<RoomItem>)
}
