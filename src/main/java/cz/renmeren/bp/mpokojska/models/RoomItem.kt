/*
 * Holds one room record read from JSON by Gson. The SerializedName keys map the uppercase field
 * names onto Kotlin properties. It also builds a trimmed name and a block/floor label. Only the
 * room flags, the minibar count and evnId are var, so they can change after parsing while the rest
 * stays fixed.
 */
package cz.renmeren.bp.mpokojska.models

import com.google.gson.annotations.SerializedName

import cz.renmeren.bp.mpokojska.interfaces.RoomItemType

/**
 * When built in Kotlin, fields with defaults may be left out, but blok, blokFull, floor, name,
 * recPokPor and description must always be passed.
 */
data class RoomItem(
    @SerializedName("RECBLOK") val blok: String,
    @SerializedName("RECBLOKFULL") val blokFull: String,
    @SerializedName("RECPATRO") val floor: Int,
    @SerializedName("RECPOKOJ") val name: String,
    @SerializedName("RECPOKPOR") val recPokPor: Int,
    @SerializedName("RECPOKTXT") val description: String,
    @SerializedName("RECPOKSTV") val pokStv: String = "",
    @SerializedName("RECOBS1") val obs1: String = "",
    @SerializedName("RECOBS2") val obs2: String = "",
    @SerializedName("RECDATPRI") val dateArrival: String = "",
    @SerializedName("RECDATODJ") val dateLeave: String = "",
    @SerializedName("RECUCET") val recUcet: Int = 0,
    @SerializedName("UKLPRUDNY1") val uklPruDny1: Int = 0,
    @SerializedName("UKLPRUDNY2") val uklPruDny2: Int = 0,
    @SerializedName("UKLREFDNY") val uklRefDny: Int = 0,
    @SerializedName("UKLTYP") val uklTyp: String = "",
    @SerializedName("UKLPRIJEZD") val uklPrijezd: Boolean = false,
    @SerializedName("EVNID") var evnId: Int = 0,
    @SerializedName("EVNUIC") val evnUic: Int = 0,
    @SerializedName("RECREZER") val recRezer: Int = 0,
    @SerializedName("EVNUICJMENO") val evnUicName: String = "",
    @SerializedName("POKZAVADA") var zavada: Boolean = false,
    @SerializedName("POKMINIBAR") var minibar: Int = 0,
    @SerializedName("POKZTRATY") var ztraty: Boolean = false,
    @SerializedName("UKLPOKYN") var uklPokyn: Boolean = false
) : RoomItemType {
    fun formatName(): String {
        return name.trim()
    }

    fun getBlokFloor(fullBlokName: Boolean): String {
        // For example, blok "A", blokFull "Block A" and floor 3 give "A/3", or "Block A/3" when
        // fullBlokName is true.
        return "${if (fullBlokName) blokFull else blok}/$floor"
    }
}
