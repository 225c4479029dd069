/*
 * Rules of the code that needs no screen: user roles, password check, history labels, minibar
 * changes and the API's error-message wrapping.
 */
package cz.renmeren.bp.mpokojska

import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.models.HistoryEventItem
import cz.renmeren.bp.mpokojska.models.MinibarItem
import cz.renmeren.bp.mpokojska.models.UserLoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.RobolectricTestRunner

/**
 * Unit checks of model and helper rules, run under Robolectric. Each test builds its object
 * directly, calls its helpers and asserts the results, with no activity, server or login involved.
 */
@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    @Test
    fun rolesComeFromDepartmentCodes() {
        // Department codes are semicolon-terminated. Codes 2 and 3 give both roles and 2 alone
        // gives only isMaid, so among these cases code 3 is what isMaintenance reacts to. An empty
        // string gives neither role.
        val both = UserLoginData(department = "2;3;", dataEmpty = false)
        assertTrue(both.isMaid() && both.isMaintenance())
        val maid = UserLoginData(department = "2;", dataEmpty = false)
        assertTrue(maid.isMaid() && !maid.isMaintenance())
        val none = UserLoginData(department = "", dataEmpty = false)
        assertFalse(none.isMaid() || none.isMaintenance())
    }

    @Test
    fun passwordIsCheckedAgainstBcryptHash() {
        // Cost factor 4 is the lowest jbcrypt accepts, which keeps hashing fast. The second check
        // differs only by the missing diacritics, so an almost identical input must still fail.
        val hash = BCrypt.hashpw("Řeřicha;1", BCrypt.gensalt(4))
        assertTrue(Hashing.checkInputPassword("Řeřicha;1", hash))
        assertFalse(Hashing.checkInputPassword("Rericha;1", hash))
    }

    @Test
    fun historyEventLabels() {
        fun event(typ: Int, stav: Int, pozn: String?) = HistoryEventItem(1, typ, "2026-12-01", stav, pozn,
            "", uicUsername = "pokojska", photoCount = 0, photoNames = emptyList())
        // Type codes 1 to 4 map to the four labels in order, and code 5 falls back to Unknown.
        assertEquals(listOf("Úklid", "Závada", "Minibar", "Ztráty & nálezy", "Unknown"),
            (1..5).map { event(it, 0, "").formatEvnTyp() })
        assertEquals("Hotovo", event(1, 0, "").formatEvnStav())
        // State 0 reads as done and -1 as not handled, and a null note is shown as an empty
        // string.
        assertEquals("Nevyřízeno", event(1, -1, "").formatEvnStav())
        assertEquals("", event(1, 0, null).formatEvnPozn())
    }

    @Test
    fun minibarItemSendsEditedCount() {
        // The fourth argument and currEvnPolPoc are both 2, so countChanged stays false until the
        // edited count becomes 5.
        val item = MinibarItem(7, 3, "Voda", 2, currEvnPolPoc = 2)
        assertFalse(item.countChanged())
        item.currEvnPolPoc = 5
        assertTrue(item.countChanged())
        val json = item.toJson()
        // The JSON carries the edited count 5 and the first constructor argument 7 under CIS_H1,
        // and it leaves out CISPOL.
        assertEquals(5, json.get("EVNPOLPOC").asInt)
        assertEquals(7, json.get("CIS_H1").asInt)
        assertFalse(json.has("CISPOL"))
    }

    @Test
    fun errorMessagesWrapIntoJson() {
        // A wrapped string comes back unchanged. An object holding only an error flag yields an
        // empty message.
        assertEquals("timeout", ApiManager.jsonToStringMsg(ApiManager.stringMsgToJsonObject("timeout")))
        assertEquals("", ApiManager.jsonToStringMsg(com.google.gson.JsonObject().apply { addProperty("error", true) }))
    }
}
