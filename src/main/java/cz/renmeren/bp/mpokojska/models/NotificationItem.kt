/*
 * Holds one notification, with date and time kept as separate strings; six fields read upper-case
 * JSON keys, while title, message and addedBy use their property names.
 */
package cz.renmeren.bp.mpokojska.models

import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("NOTIFID")
    val notifId: Int,
    @SerializedName("EVNID")
    val evnId: Int,
    @SerializedName("NOTIFDT")
    val date: String,
    @SerializedName("NOTIFTM")
    val time: String,
    @SerializedName("HTLUICINS")
    val uic: Int,
    @SerializedName("EVNTYP")
    val evnTyp: Int,
    val title: String,
    val message: String,
    val addedBy: String
)
