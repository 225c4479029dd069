/*
 * Callback signalling that the room detail was closed; it carries no data.
 */
package cz.renmeren.bp.mpokojska.listeners

interface RoomDetailClosedListener {
    fun roomDetailClosed()
}
