/*
 * The app's API calls through ApiManager against the stand-in server: login with a right and a
 * wrong password, calls without and with a wrong token, other failing statuses, and a corrected
 * server address.
 */
package cz.renmeren.bp.mpokojska

import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.listeners.TestConnectionListener
import cz.renmeren.bp.mpokojska.listeners.loading.RoomsLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.UsersLoginListener
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.models.UserLoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each call is asynchronous. The helpers store the listener's answer in local vars and wait until
 * one is set before asserting.
 */
@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {

    /**
     * Sends a login for user "jana" with the given password and waits until either callback has
     * fired. Exactly one half of the returned pair is set. The path lets a test add an extra
     * address segment.
     */
    private fun login(password: String, path: String = "api/"): Pair<UserLoginData?, String?> {
        var user: UserLoginData? = null
        var error: String? = null
        TestApp.pointApiAtServer()
        // Set after pointApiAtServer, so the path chosen here is the one the call uses.
        ApiManager.baseUrl = "https://${TestApp.address}/$path"
        ApiManager.loginUser(JsonObject().apply { addProperty("userName", "jana"); addProperty("password", password) },
            object : UsersLoginListener {
                override fun loginUsersDataLoaded(userData: UserLoginData, autoLogin: Boolean) { user = userData }
                override fun loginUsersDataFail(msg: String) { error = msg }
            })
        TestApp.await("login") { user != null || error != null }
        return Pair(user, error)
    }

    /**
     * Success is reported as the string "loaded", so the result is never null and one equality
     * check covers both outcomes.
     */
    private fun roomsError(token: String, path: String = "api/"): String? {
        var error: String? = null
        TestApp.pointApiAtServer(token)
        ApiManager.baseUrl = "https://${TestApp.address}/$path"
        ApiManager.getRooms(object : RoomsLoadedListener {
            override fun roomsLoaded(rooms: List<RoomItem>) { error = "loaded" }
            override fun roomsLoadingFailed(msg: String) { error = msg }
        })
        TestApp.await("rooms") { error != null }
        return error
    }

    @Test
    fun loginChecksPassword() {
        val (user, _) = login("pokojska1")
        assertEquals("jana", user!!.username)
        assertTrue(user.accessToken.isNotEmpty() && user.isMaid())
        assertEquals("Nepodařilo se najít uživatele se zadaným uživatelským jménem", login("spatne").second)
    }

    @Test
    fun callsWithoutOrWithWrongTokenFail() {
        assertEquals("Přístupový token nebyl poskytnut.", roomsError(""))
        assertEquals("Přístup odepřen (nesprávný přístupový token).", roomsError("neplatny"))
        // A token from a real login makes the same call succeed. This shows the two failures above
        // came from the token and nothing else.
        assertEquals("loaded", roomsError(login("pokojska1").first!!.accessToken))
    }

    @Test
    fun otherStatusesFailTheCall() {
        // a server address with a part too many: the server answers the login 401, the rooms 404
        assertEquals("Nepodařilo se načíst uživatele (kód 401).", login("pokojska1", "api/v1/").second)
        // The token comes from a login at the correct path. Only the rooms call uses the wrong
        // one, so its failure is caused by the address.
        assertEquals("Nepodařilo se načíst data.", roomsError(login("pokojska1").first!!.accessToken, "api/v1/"))
    }

    @Test
    fun correctedServerAddressIsUsedBeforeLogin() {
        var result: String? = null
        val listener = object : TestConnectionListener {
            override fun connectionOk() { result = "ok" }
            override fun connectionFailed(msg: String) { result = msg }
        }
        TestApp.pointApiAtServer()
        // Port 1 on localhost should refuse the connection, so the first test call ends in
        // connectionFailed.
        ApiManager.baseUrl = "https://localhost:1/api/"
        ApiManager.testServerConnection(listener)
        TestApp.await("failed test") { result != null }
        // Cleared so the second await waits for the new answer instead of accepting the earlier
        // failure.
        result = null
        TestApp.pointApiAtServer()
        // baseUrl is not set again before this call. It passes only if pointApiAtServer replaced
        // the failing address from the first attempt.
        ApiManager.testServerConnection(listener)
        TestApp.await("connection test") { result != null }
        assertEquals("ok", result)
    }
}
