/*
 * Callback for JSON results; success and failure both deliver a Gson JsonObject.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import com.google.gson.JsonObject

interface JsonDataLoadedListener {
    fun jsonDataLoaded(data: JsonObject)

    fun jsonDataFailed(data: JsonObject)
}
