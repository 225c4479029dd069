/*
 * Holds one minibar item that Gson reads from upper-case JSON keys, keeping the count as read
 * beside an editable count that is sent back in JSON.
 */
package cz.renmeren.bp.mpokojska.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

// Model class for single Item
data class MinibarItem (
    @SerializedName("CIS_H1")
    val cisH1: Int,
    @SerializedName("CISPOL")
    val cisPol: Int,
    @SerializedName("CISNAZEV")
    val cisNazev: String,
    @SerializedName("EVNPOLPOC")
    val evnPolPoc: Int,
    var currEvnPolPoc: Int = 0,
    var checked: Boolean = false
) {
    public fun countChanged() : Boolean {
        return evnPolPoc != currEvnPolPoc
    }

    public fun toJson() : JsonObject {
        val jsonItem = JsonObject()
        jsonItem.addProperty("CIS_H1", this.cisH1)
        jsonItem.addProperty("CISNAZEV", this.cisNazev)
        // Sends the edited count under the key the read count came from; CISPOL is not written.
        jsonItem.addProperty("EVNPOLPOC", this.currEvnPolPoc)
        return jsonItem
    }

}
