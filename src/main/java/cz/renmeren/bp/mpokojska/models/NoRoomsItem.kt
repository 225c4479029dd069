/*
 * A RoomItemType carrying no room data, only a flag defaulting to true.
 */
package cz.renmeren.bp.mpokojska.models

import cz.renmeren.bp.mpokojska.interfaces.RoomItemType

data class NoRoomsItem(
    val empty: Boolean = true
): RoomItemType
