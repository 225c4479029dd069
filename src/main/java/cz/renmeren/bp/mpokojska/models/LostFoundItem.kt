/*
 * Carries one lost-and-found record read from JSON through Gson and typed as DefectLostFoundType.
 */
package cz.renmeren.bp.mpokojska.models

import com.google.gson.annotations.SerializedName

import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType

/**
 * The second date, time and user fields have no SerializedName, so Gson matches them by name;
 * evnPozn and photoCount can change after creation.
 */
data class LostFoundItem(
    @SerializedName("EVNID") val evnId: Int,
    @SerializedName("EVNDAT1") val date1: String,
    @SerializedName("EVNCAS1") val time1: String,
    @SerializedName("EVNUIC1") val uic1: Int,
    @SerializedName("uicName") val uic1Name: String,
    @SerializedName("EVNPOZN") var evnPozn: String,
    val date2: String? = null,
    val time2: String? = null,
    val uic2: Int = 0,
    val uic2Name: String? = null,
    var photoCount: Int,
    val photosNames: List<String>
): DefectLostFoundType
