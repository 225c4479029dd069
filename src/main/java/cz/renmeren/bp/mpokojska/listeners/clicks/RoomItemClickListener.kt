/*
 * Callback that hands the clicked RoomItem to the implementer.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

import cz.renmeren.bp.mpokojska.models.RoomItem

interface RoomItemClickListener {
    fun onRoomClick(room: RoomItem)
}
