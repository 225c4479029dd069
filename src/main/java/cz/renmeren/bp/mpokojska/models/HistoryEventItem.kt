/*
 * Holds one history event that Gson fills from upper-case JSON keys, and turns its numeric type
 * and state codes into Czech labels for display.
 */
package cz.renmeren.bp.mpokojska.models

import com.google.gson.annotations.SerializedName
import cz.renmeren.bp.mpokojska.enums.EvnTyp

/**
 * photoCount and photoNames have no SerializedName, so Gson matches them by their Kotlin names.
 */
data class HistoryEventItem(
    @SerializedName("EVNID") val evnId: Int,
    @SerializedName("EVNTYP") val evnTyp: Int,  // 1 = Housekeeping, 2 = Defect, 3 = Minibar, 4 = Lost and found
    @SerializedName("EVNDATUM") val evnDatum: String,
    @SerializedName("EVNSTAV") val evnStav: Int,  // 0 = done, otherwise pending
    @SerializedName("EVNPOZN") val evnPozn: String? = "",
    @SerializedName("UKLTYP") val uklTyp: String,
    @SerializedName("EVNDAT1") val evnDat1: String? = "",
    @SerializedName("EVNCAS1") val evnCas1: String? = "",
    @SerializedName("EVNUIC1") val evnUic1: Int= 0,
    @SerializedName("EVNUIC1USERNAME") val evnUic1Username: String = "",
    @SerializedName("EVNDAT2") val evnDat2: String? = "",
    @SerializedName("EVNCAS2") val evnCas2: String? = "",
    @SerializedName("EVNUIC2") val evnUic2: Int= 0,
    @SerializedName("EVNUIC2USERNAME") val evnUic2Username: String = "",
    @SerializedName("EVNUICUSERNAME") val uicUsername: String,
    val photoCount: Int,
    val photoNames: List<String>
) {
    /**
     * Maps codes 1 to 4 to their labels; any other value, such as 0 or 5, yields "Unknown".
     */
    fun formatEvnTyp(): String {
        return when(evnTyp) {
            EvnTyp.KEEPING.value -> "Úklid"
            EvnTyp.DEFECT.value -> "Závada"
            EvnTyp.MINIBAR.value -> "Minibar"
            EvnTyp.LOST_FOUND.value -> "Ztráty & nálezy"
            else -> "Unknown"
        }
    }

    /**
     * Only 0 counts as done; every other value, negative ones included, shows as pending.
     */
    fun formatEvnStav(): String {
        return if (evnStav == 0) "Hotovo" else "Nevyřízeno"
    }

    /**
     * Turns a null note into an empty string, so callers always get a non-null String.
     */
    fun formatEvnPozn(): String {
        return if(evnPozn.isNullOrEmpty()) "" else evnPozn
    }
}
