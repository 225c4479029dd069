/*
 * Carries only a name string, as another kind of RoomItemType.
 */
package cz.renmeren.bp.mpokojska.models

import cz.renmeren.bp.mpokojska.interfaces.RoomItemType

data class RoomItemUserName(val uicName: String) : RoomItemType
