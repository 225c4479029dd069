/*
 * Wraps a Retrofit API interface in a process-wide singleton kept in a companion object. Each
 * server endpoint becomes a method that enqueues an asynchronous call and reports the result to a
 * listener. Callers must set baseUrl, accessToken and context before the first request, because
 * the interface is built lazily from them on first use and is dropped whenever the URL or token
 * changes. Most methods go through the generic executeCall extension, which turns HTTP status
 * codes into success or error-string callbacks. For listeners that expect JSON,
 * stringMsgToJsonObject wraps error strings into a JsonObject with a "msg" property.
 */
package cz.renmeren.bp.mpokojska.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import cz.renmeren.bp.mpokojska.listeners.TestConnectionListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostImageLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostPhotoDeleteListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostPhotoUploadListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostfoundLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.HistoryItemsLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.JsonDataLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.MinibarItemsLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.NotificationsLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.RoomsLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.UsersLoginListener
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem
import cz.renmeren.bp.mpokojska.models.UserLoginData

import java.io.ByteArrayOutputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiManager {

    companion object{

        /**
         * Cached Retrofit proxy; null means getInterface must build a new one from the current
         * baseUrl, accessToken and context before the next request.
         */
        private var apiInterface: ApiInterface? = null

        /**
         * Setting a new URL clears the cached interface, so the next call is built against the new
         * host instead of the old one.
         */
        var baseUrl: String = ""
            set(value) {
                field = value
                apiInterface = null //refresh instance
            }

        /**
         * Same as baseUrl: a new token takes effect only because clearing the cache forces the
         * client to be recreated with it.
         */
        var accessToken: String = ""
            set(value) {
                field = value
                apiInterface = null //refresh instance
            }

        /**
         * Must be non-null by the time getInterface first builds the interface, since it is
         * dereferenced with !! there and a null value throws.
         */
        var context: Context? = null //passed to the API client

        /**
         * Builds the interface once and reuses it for every request until a baseUrl or accessToken
         * change nulls it out; the log line marks each rebuild.
         */
        private fun getInterface(): ApiInterface {
            if(apiInterface == null){
                Log.w("warn", "creating apiInterface")
                apiInterface = ApiClient.getClient(
                    baseUrl,
                    accessToken,
                    context!!
                ).create(ApiInterface::class.java)
            }

            return apiInterface!!
        }

        fun testServerConnection(
            testConnectionListener: TestConnectionListener
        ){
            // Success carries no data to the listener; any executeCall error string is forwarded
            // unchanged to connectionFailed.
            getInterface().getTestConnection().executeCall(
                { testConnectionListener.connectionOk() },
                { testConnectionListener.connectionFailed(it)}
            )
        }

        fun loginUser(body: JsonObject, userDataLoadedListener: UsersLoginListener){
            // Uses its own Callback instead of executeCall so that a 404 can become a specific
            // "user not found" message; any other status fails with a general one.
            getInterface().getUsersByUsername(body).enqueue(object : Callback<UserLoginData>{

                override fun onResponse(call: Call<UserLoginData>, response: Response<UserLoginData>){
                    Log.w("warn", "response: " + response.body())
                    if (response.code() == 200 && response.body() != null) {
                        // Passes false as the second argument, while fetchUserByUIC passes true
                        // for the same listener method, so the listener can tell the two lookups
                        // apart.
                        userDataLoadedListener.loginUsersDataLoaded(response.body()!!, false)
                    } else if(response.code() == 404){
                        userDataLoadedListener.loginUsersDataFail("Nepodařilo se najít uživatele se zadaným uživatelským jménem")
                    } else {
                        userDataLoadedListener.loginUsersDataFail("Nepodařilo se načíst uživatele (kód ${response.code()}).")
                    }
                }

                override fun onFailure(call: Call<UserLoginData>, t: Throwable) {
                    Log.w("warn", "Nepodařilo se načíst uživatele: ${t.localizedMessage}")
                    userDataLoadedListener.loginUsersDataFail("Nepodařilo se načíst uživatele: ${t.localizedMessage}")
                }

            })

        }

        /**
         * A second way to load login data, keyed by the numeric uic instead of a JSON body;
         * failures reach the same loginUsersDataFail as loginUser.
         */
        fun fetchUserByUIC(uic: Int, userDataLoadedListener: UsersLoginListener){
            getInterface().getUserByUIC(uic).executeCall(
                { userDataLoadedListener.loginUsersDataLoaded(it, true) },
                { userDataLoadedListener.loginUsersDataFail(it) }
            )
        }

        fun getRooms(roomsLoadedListener: RoomsLoadedListener){
            getInterface().getRooms().executeCall(
                { roomsLoadedListener.roomsLoaded(it) },
                { roomsLoadedListener.roomsLoadingFailed(it) }
            )
        }

        fun getRoomDetailNotes(uic: Int, recPokoj: String, uklPrijezd: String,
                               uklTyp: String, recUcet: Int, recRezer: Int, evnId: Int,
                               listener: JsonDataLoadedListener){
            // Arguments are forwarded positionally, so their order here must match the interface
            // method's parameter order.
            getInterface().getRoomDetailNotes(uic, recPokoj, uklPrijezd,
                uklTyp, recUcet, recRezer, evnId).executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        //send information from room notes to server
        fun updateRoomNotes(body: JsonObject, listener: JsonDataLoadedListener){
            getInterface().updateRoomNotes(body).executeCall(
                { listener.jsonDataLoaded(it)},
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        fun finishRoomKeeping(body: JsonObject, listener: JsonDataLoadedListener){
            getInterface().finishRoomKeeping(body).executeCall(
                { listener.jsonDataLoaded(it)},
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        //getting list of existing defects of a room
        fun getRoomsDefects(recPokoj: String, cisInst: Int, listener: DefectLostfoundLoadedListener){
            getInterface().getRoomsDefects(recPokoj, cisInst).executeCall(
                { listener.defectLostLoaded(it) },
                { listener.defectLostLoadingFailed(it) }
            )
        }

        //getting list of existing lostfound items of a room
        fun getRoomsLostFound(recPokoj: String, cisInst: Int, listener: DefectLostfoundLoadedListener){
            // Shares the defect listener type with getRoomsDefects; the endpoint chosen is the
            // only difference between the two.
            getInterface().getRoomsLostFound(recPokoj, cisInst).executeCall(
                { listener.defectLostLoaded(it) },
                { listener.defectLostLoadingFailed(it) }
            )
        }

        fun getPhotoByName(item: DefectLostImageItem, cisInst: Int, listener: DefectLostImageLoadedListener){
            // The item's imageName is the key sent to the server, and the whole item is passed
            // back so the listener knows which image the result belongs to.
            getInterface().getPhotoByName(item.imageName, cisInst).executeCall(
                {
                    // The response body is decoded straight from its byte stream; BitmapFactory
                    // returns null for data it cannot decode, and that null is passed on to
                    // photoLoaded.
                    val bitmap = BitmapFactory.decodeStream(it.byteStream())
                    listener.photoLoaded(item, bitmap)
                },
                { listener.photoLoadFailed(item)}
            )
        }

        fun addDefectLostFound(addDefect: Boolean, body: JsonObject, listener: JsonDataLoadedListener){
            // One flag picks between two endpoints that take the same body; both results go
            // through identical listener handling.
            val call = if(addDefect) getInterface().addDefect(body) else getInterface().addLostFound(body)
            call.executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        //photo upload for defects and lostfound
        fun uploadPhoto(item: DefectLostImageItem, evnId: Int, photoUploadedListener: DefectLostPhotoUploadListener){
            // The bitmap is compressed in memory to JPEG at quality 70. item.bitmap must be set,
            // or the !! throws before any request is made.
            val stream = ByteArrayOutputStream()
            item.bitmap!!.compress(Bitmap.CompressFormat.JPEG, 70, stream)
            val byteArray = stream.toByteArray()

            val body = MultipartBody.Part.createFormData("pic", item.imageName,
                RequestBody.create(MediaType.parse("image/*"), byteArray))

            // The photo name is sent both as the multipart file name and as a separate argument,
            // next to the evnId it is attached to.
            getInterface().uploadDefectFoundLostPhoto(body, evnId, item.imageName).executeCall(
                { photoUploadedListener.photoUploaded(item) },
                    { photoUploadedListener.photoUploadFail(item) }
                )
        }

        fun updateDefectLostNotes(body: JsonObject, listener: JsonDataLoadedListener){
            getInterface().updateDefectLostNotes(body).executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        fun deletePhoto(evnId: Int, photoName: String, listener: DefectLostPhotoDeleteListener){
            // On success the listener gets back the same photoName it asked to delete, not data
            // from the response.
            getInterface().deletePhoto(evnId, photoName).executeCall(
                { listener.photoDeleted(photoName) },
                { listener.photoDeleteFailed(it) }
            )
        }

        fun finishDefectLostFound(body: JsonObject, listener: JsonDataLoadedListener){
            getInterface().finishDefectLostFound(body).executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        fun getMinibarItems(evnId: Int, listener: MinibarItemsLoadedListener){
            // Minibar item lists use their own listener type, and errors are passed on as plain
            // strings instead of JSON.
            getInterface().getMinibarItems(evnId).executeCall(
                { listener.minibarItemsLoaded(it) },
                { listener.minibarItemsLoadingFailed(it) }
            )
        }

        fun getMinibarState(evnId: Int, listener: JsonDataLoadedListener){
            getInterface().getMinibarState(evnId).executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        fun getMinibarItemsSummary(uic: Int, listener: MinibarItemsLoadedListener){
            // Returns the same kind of item list as getMinibarItems but is keyed by uic rather
            // than evnId, so both can share a MinibarItemsLoadedListener.
            getInterface().getMinibarItemsSummary(uic).executeCall(
                { listener.minibarItemsLoaded(it) },
                { listener.minibarItemsLoadingFailed(it) }
            )
        }

        fun updateMinibarPolozkyCount(body: JsonObject, listener: JsonDataLoadedListener){
            // The public name uses "Minibar", but it calls the interface method
            // updatePolozkyCount.
            getInterface().updatePolozkyCount(body).executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        fun postMinibarItemsGottenFromStorage(body: JsonObject, listener: JsonDataLoadedListener){
            getInterface().minibarItemsGottenFromStorage(body).executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        fun uploadMinibarFilledToRoom(body: JsonObject, listener: JsonDataLoadedListener){
            getInterface().uploadMinibarFilledToRoom(body).executeCall(
                { listener.jsonDataLoaded(it) },
                { listener.jsonDataFailed(stringMsgToJsonObject(it)) }
            )
        }

        fun getRoomHistory(recPokoj: String, isMainMaid: Boolean, listener: HistoryItemsLoadedListener){
            // isMainMaid is forwarded to the server as a request parameter and does not change how
            // the result is handled here.
            getInterface().getRoomHistory(recPokoj, isMainMaid).executeCall(
                { listener.historyItemsLoaded(it) },
                { listener.historyItemsLoadFailed(it)}
            )
        }

        fun getNotifications(idFrom: Int, uic: Int, listener: NotificationsLoadedListener){
            // idFrom and uic are forwarded as they are; the listener gets the parsed result or the
            // error string.
            getInterface().getNotifications(idFrom, uic).executeCall(
                { listener.notificationsLoaded(it) },
                { listener.notificationsLoadingFail(it)}
            )
        }

        //enqueues the call and maps the HTTP status code to onSuccess / onError
        private fun <T> Call<T>.executeCall(
            onSuccess: (T)->Any?,
            onError: (String)->Any?,
            requiresBody: Boolean = true
        ){
            // The request runs asynchronously, and exactly one branch below decides which callback
            // fires. For example, 200 with a body calls onSuccess, 403 calls onError with the
            // access-denied text, 503 calls onError with a message taken from the error body or a
            // generic one, and any other status (404, 204, 200 without a body) the generic one.
            this.enqueue(object : Callback<T>{
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    when {
                        // With the default requiresBody = true, a 200 response counts as success
                        // only when its body was parsed to non-null.
                        response.code() == 200 && (!requiresBody || response.body() != null )
                            -> onSuccess(response.body()!!)
                        // 401 and 403 get fixed messages that separate a missing token from a
                        // rejected one.
                        response.code() == 401 -> {
                            onError("Přístupový token nebyl poskytnut.")
                        }
                        response.code() == 403 -> {
                            onError("Přístup odepřen (nesprávný přístupový token).")
                        }
                        response.code() >= 500 -> {
                            // Any status of 500 or above is handled here. If the error body is a
                            // JSON object, its "msg" value becomes the error text, for example
                            // {"msg":"DB down"} gives "DB down".
                            val errorMsg = runCatching {
                                jsonToStringMsg(JsonParser.parseString(response.errorBody()!!.string()).asJsonObject)
                            }.getOrDefault("Nepodařilo se načíst data.")
                            onError(errorMsg)
                        }
                        else -> onError("Nepodařilo se načíst data.")
                    }
                }

                // Covers transport-level failures such as no connection or a timeout, where no
                // HTTP status exists.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    Log.w("warn", "executing call failed: ${t.message}")
                    // A Throwable can have a null message, so a fixed fallback keeps onError from
                    // receiving null.
                    onError(t.message ?: "Unspecific error")

                }
            })
        }

        /**
         * Example: "timeout" becomes {"msg":"timeout"}, the shape jsonToStringMsg reads back.
         */
        fun stringMsgToJsonObject(msg: String): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("msg", msg)
            return jsonObject
        }

        /**
         * Inverse of stringMsgToJsonObject. An object without a "msg" key gives an empty string
         * rather than throwing, so {"error":1} gives "".
         */
        fun jsonToStringMsg(jsonObject: JsonObject): String{
            return if(jsonObject.has("msg")){
                jsonObject.get("msg").asString
            } else {
                ""
            }
        }
    }


}
