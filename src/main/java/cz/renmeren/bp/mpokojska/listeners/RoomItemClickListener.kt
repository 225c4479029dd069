package cz.renmeren.bp.mpokojska.listeners

import cz.renmeren.bp.mpokojska.models.RoomItem

interface RoomItemClickListener {
    fun onRoomClick(room: RoomItem)
}
