/*
 * Gson-mapped record implementing DefectLostFoundType; annotated fields read the uppercase JSON
 * keys, unannotated ones map by property name, and the second date, time and uic fields are
 * optional.
 */
package cz.renmeren.bp.mpokojska.models

import com.google.gson.annotations.SerializedName
import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType

data class DefectItem(
    @SerializedName("EVNID")
    val evnId: Int,
    @SerializedName("EVNDAT1")
    val date1: String,
    @SerializedName("EVNCAS1")
    val time1: String,
    @SerializedName("EVNUIC1")
    val uic1: Int,
    @SerializedName("uicName")
    val uic1Name: String,
    @SerializedName("EVNPOZN")
    var evnPozn: String,
    val date2: String? = null,
    val time2: String? = null,
    val uic2: Int = 0,
    val uic2Name: String? = null,
    var photoCount: Int,
    val photosNames: List<String>,
) : DefectLostFoundType
