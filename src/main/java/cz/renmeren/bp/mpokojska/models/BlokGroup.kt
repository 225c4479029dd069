/*
 * Room-list entry that groups RoomItems under one blok name and is expanded by default.
 */
package cz.renmeren.bp.mpokojska.models

import cz.renmeren.bp.mpokojska.interfaces.RoomItemType

data class BlokGroup(
    val blokName: String,
    val items: List<RoomItem>,
    var expanded: Boolean = true,
) : RoomItemType
