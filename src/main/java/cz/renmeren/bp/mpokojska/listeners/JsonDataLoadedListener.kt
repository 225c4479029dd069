package cz.renmeren.bp.mpokojska.listeners

import com.google.gson.JsonObject

interface JsonDataLoadedListener {
    fun jsonDataLoaded(data: JsonObject)
}
