/*
 * Declares the REST endpoints as a Retrofit service interface. Each method maps to one relative
 * path on the base URL that ApiClient is given, and returns an unexecuted Call that the caller
 * must enqueue or execute. Path segments are filled from the @Path parameters by name, and values
 * are URL-encoded, so a slash or space inside a string stays within its segment. Reads return
 * typed model lists through the Gson converter. Writes send a free-form JsonObject body and get a
 * JsonObject back, while photos travel as raw ResponseBody downloads and multipart uploads.
 */
package cz.renmeren.bp.mpokojska.api

import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.models.DefectItem
import cz.renmeren.bp.mpokojska.models.HistoryEventItem
import cz.renmeren.bp.mpokojska.models.LostFoundItem
import cz.renmeren.bp.mpokojska.models.MinibarItem
import cz.renmeren.bp.mpokojska.models.NotificationItem
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.models.UserLoginData
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiInterface {
    //region GET
    @GET("testconnection")
    fun getTestConnection(): Call<JsonObject>

    /**
     * uic becomes a decimal path segment, so 42 gives users/42.
     */
    @GET("users/{uic}")
    fun getUserByUIC(@Path("uic") uic: Int) : Call<UserLoginData>

    @GET("rooms")
    fun getRooms() : Call<List<RoomItem>>

    /**
     * recPokoj is a String segment and cisInst an Int, so "101" and 3 give defects/101/3.
     */
    @GET("defects/{recPokoj}/{cisInst}")
    fun getRoomsDefects(@Path("recPokoj") recPokoj: String,
                        @Path("cisInst") cisInst: Int) : Call<List<DefectItem>>

    @GET("lostfound/{recPokoj}/{cisInst}")
    fun getRoomsLostFound(@Path("recPokoj") recPokoj: String,
                          @Path("cisInst") cisInst: Int) : Call<List<LostFoundItem>>

    @GET("minibaritems/{evnId}")
    fun getMinibarItems(@Path("evnId") evnId: Int) : Call<List<MinibarItem>>

    @GET("minibaritemssummary/{uic}")
    fun getMinibarItemsSummary(@Path("uic") uic: Int) : Call<List<MinibarItem>>

    /**
     * The Boolean becomes the literal true or false in the path, so "101" and true give
     * roomhistory/101/true.
     */
    @GET("roomhistory/{recPokoj}/{isMainMaid}")
    fun getRoomHistory(@Path("recPokoj") recPokoj: String,
                       @Path("isMainMaid") isMainMaid: Boolean) : Call<List<HistoryEventItem>>

    /**
     * Returns the raw body, so the caller decodes the image bytes itself; Retrofit's built-in
     * ResponseBody handling bypasses Gson here.
     */
    @GET("defectlostphoto/{photoName}/{cis}")
    fun getPhotoByName(@Path("photoName") photoName: String,
                       @Path("cis") cisInst: Int) : Call<ResponseBody>

    /**
     * The seven values fill the path in template order; uklPrijezd and uklTyp are strings, so any
     * slash in them is percent-encoded instead of adding segments.
     */
    @GET("room/{uic}/{recPokoj}/{uklPrijezd}/{uklTyp}/{recUcet}/{recRezer}/{evnId}")
    fun getRoomDetailNotes(@Path("uic") uic: Int,
                 @Path("recPokoj") recPokoj: String,
                 @Path("uklPrijezd") uklPrijezd: String,
                 @Path("uklTyp") uklTyp: String,
                 @Path("recUcet") recUcet: Int,
                 @Path("recRezer") recRezer: Int,
                 @Path("evnId") evnId: Int) : Call<JsonObject>

    /**
     * idFrom comes before uic in the path, and both are Ints, so swapped arguments still compile
     * but request different data.
     */
    @GET("notifications/{idFrom}/{uic}")
    fun getNotifications(@Path("idFrom") idFrom: Int,
                         @Path("uic") uic: Int) : Call<List<NotificationItem>>

    /**
     * Returns an untyped JsonObject, so callers read its fields by name.
     */
    @GET("minibarstate/{evnId}")
    fun getMinibarState(@Path("evnId") evnId: Int) : Call<JsonObject>
    //endregion

    //region POST
    @POST("minibargottenfromstorage")
    fun minibarItemsGottenFromStorage(@Body body: JsonObject) : Call<JsonObject>

    @POST("minibarfilledtoroom")
    fun uploadMinibarFilledToRoom(@Body body: JsonObject) : Call<JsonObject>

    /**
     * Sends credentials in the JSON body of a POST to login and receives UserLoginData.
     */
    @POST("login")
    fun getUsersByUsername(@Body body: JsonObject) : Call<UserLoginData>

    @POST("roomfinish")
    fun finishRoomKeeping(@Body body: JsonObject) : Call<JsonObject>

    @POST("finishdefectlostfound")
    fun finishDefectLostFound(@Body body: JsonObject) : Call<JsonObject>

    @POST("defect")
    fun addDefect(@Body body: JsonObject) : Call<JsonObject>

    @POST("lostfound")
    fun addLostFound(@Body body: JsonObject) : Call<JsonObject>

    @POST("roomupdatenote")
    fun updateRoomNotes(@Body body: JsonObject) : Call<JsonObject>

    /**
     * JsonObject payloads are not checked at compile time; the caller assembles the field names.
     */
    @POST("minibarchangecount")
    fun updatePolozkyCount(@Body body: JsonObject) : Call<JsonObject>

    /**
     * Multipart form: the file part carries its own headers, while evnId and fileName go through
     * the Gson converter as parts, so fileName is sent as a quoted JSON string.
     */
    @Multipart
    @POST("lostfoundphotos")
    fun uploadDefectFoundLostPhoto(@Part body: MultipartBody.Part,
                                   @Part("evnId") evnId: Int,
                                   @Part("fileName") fileName: String) : Call<JsonObject>
    //endregion

    //region PUT
    @PUT("defectlostnotes")
    fun updateDefectLostNotes(@Body body: JsonObject) : Call<JsonObject>
    //endregion

    //region DELETE
    @DELETE("defectlostphoto/{evnId}/{photoName}")
    fun deletePhoto(@Path("evnId") evnId: Int,
                    @Path("photoName") photoName: String
    ): Call<JsonObject>
    //endregion
}
