/*
 * Plain value holder for a room's location, zadano, zadal and photo count, usable wherever a
 * ZavadaZtratyType is expected.
 */
package cz.renmeren.bp.mpokojska.models

import cz.renmeren.bp.mpokojska.interfaces.ZavadaZtratyType

data class ZavadaItem(
    val roomName: String,
    val roomBlok: String,
    val roomFloor: String,
    val zadano: String,
    val zadal: String,
    val photoCount: Int
) : ZavadaZtratyType
