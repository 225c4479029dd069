/*
 * Handles incoming Firebase push messages. It copies the data payload into a Gson JsonObject and
 * stores its notifId in the app's shared preferences as the last seen notification id. It then
 * shows the message title and body through NotificationMaker.
 */
package cz.renmeren.bp.mpokojska.utils

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject

class NotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.w("warn", "message received: ${message.notification?.title}, ${message.notification?.body}")

        Log.w("warn", "message data: ${message.data}")

        val jsonData = message.data.let {
            parseDataToJson(it)
        }

        Log.w("warn", "Json: ${jsonData}")
        getSharedPreferences(Constants.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().let {
            // Only a notifId whose string parses as an int is stored, for example "42" as 42; a
            // message without one leaves the last seen id as it was.
            jsonData.get("notifId")?.asString?.toIntOrNull()?.let { id -> it.putInt(Constants.SHARED_PREFS_LAST_NOTIF_ID_SEEN, id) }
            it.apply()
        }

        // Placeholder text is used when the message has no notification part, as with data-only
        // messages.
        NotificationMaker.notify(message.notification?.title ?: "Fail title", message.notification?.body ?: "Fail message", this@NotificationService)
    }

    private fun parseDataToJson(data: Map<String, String>): JsonObject {
        val jsonObject = JsonObject()

        for((key, value) in data.entries) {
            Log.w("warn", "$key $value")
            jsonObject.addProperty(key, value)
        }

        return jsonObject
    }
}
