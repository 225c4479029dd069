/*
 * The rooms list through MainActivity after a login against the stand-in server: rooms grouped by
 * user and blok with their states, the detail on a tap, pull-to-refresh, the filters, bloks shown,
 * hidden and collapsed, the menu (help, minibar storage and its pickup), new notifications as
 * system notifications, and a refused token leading back to the login dialog.
 */
package cz.renmeren.bp.mpokojska

import cz.renmeren.bp.mpokojska.TestApp.find
import cz.renmeren.bp.mpokojska.TestApp.texts
import cz.renmeren.bp.mpokojska.TestApp.views
import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cz.renmeren.bp.mpokojska.TestApp.loginView
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomsFiltersDialog
import cz.renmeren.bp.mpokojska.ui.rooms.RoomsFragment
import cz.renmeren.bp.mpokojska.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Drives MainActivity's rooms list after a login. Each test seeds shared preferences or the
 * server's JSON, logs in through TestApp, waits for the list's shown texts and asserts their
 * order, membership or the state they lead to. The screen is 3000dp tall so the RecyclerView can
 * lay out every row, and list() sees rooms far down without scrolling. Helpers reach
 * RoomsFragment, its toolbar menu and the dialogs it keeps by tag in its child fragment manager.
 * Where a test adds a server record or changes a room, it undoes that in a finally block.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class RoomsListTest {

    /**
     * Read each time, so every test sees the current application and its preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PokojskaApplication
    private val prefs get() = app.sharedPrefsRepository

    /**
     * first throws while no RoomsFragment is attached, such as while another screen has replaced
     * it.
     */
    private fun MainActivity.rooms() = supportFragmentManager.fragments.first { it is RoomsFragment } as RoomsFragment

    /** Shown texts of the list in order (rows by adapter position, nested lists included). */
    private fun MainActivity.list() = rooms().requireView().texts()

    private fun MainActivity.awaitList(what: String, test: (List<String>) -> Boolean): List<String> {
        // The view check comes first because list() calls requireView, which would throw while the
        // fragment has no view.
        TestApp.await(what) { rooms().view != null && test(list()) }
        return list()
    }

    /**
     * True when seq occurs as one contiguous run. For example, ["A", "101", "A/1"] has "101",
     * "A/1" but not "A", "A/1".
     */
    private fun List<String>.has(vararg seq: String) = java.util.Collections.indexOfSubList(this, seq.toList()) >= 0

    /**
     * findItem returns null when the menu lacks the id, which otherScreenAndBack uses to see that
     * the list's menu is gone.
     */
    private fun MainActivity.menu(id: Int) = requireViewById<Toolbar>(R.id.main_toolbar).menu.findItem(id)

    private fun MainActivity.clickMenu(id: Int) = requireViewById<Toolbar>(R.id.main_toolbar).menu.performIdentifierAction(id, 0)

    private fun MainActivity.dialog(tag: String): View {
        // Waits until the tagged dialog in RoomsFragment's child manager has a view, then returns
        // that view.
        TestApp.await(tag) { rooms().childFragmentManager.findFragmentByTag(tag)?.view != null }
        return rooms().childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The refresh the list's pull gesture starts (the gesture's animation does not end under Robolectric). */
    private fun MainActivity.pullToRefresh() {
        val swipe = rooms().requireView() as SwipeRefreshLayout
        // Reads SwipeRefreshLayout's private mListener by reflection and calls its onRefresh, the
        // callback a finished pull would call.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun MainActivity.setFilters(mine: Boolean, notDone: Boolean) {
        // The filter item must be visible before it is tapped.
        assertTrue(menu(R.id.rooms_menu_filter).isVisible)
        clickMenu(R.id.rooms_menu_filter)
        val sheet = dialog(RoomsFiltersDialog.TAG)
        (sheet.find { it is CheckBox && it.text == "Pouze moje pokoje" } as CheckBox).isChecked = mine
        (sheet.find { it is CheckBox && it.text == "Pouze neuklizené pokoje" } as CheckBox).isChecked = notDone
        sheet.requireViewById<View>(R.id.btn_apply_filters).performClick()
        // Waiting until the sheet is removed ensures later reads see the list after the filters
        // are applied.
        TestApp.await("filters closed") { rooms().childFragmentManager.findFragmentByTag(RoomsFiltersDialog.TAG) == null }
    }

    /** Another screen in the list's place, then Back: the list's view is made anew. */
    private fun MainActivity.otherScreenAndBack() {
        // A blank Fragment replaces the list on the back stack, and Back pops it so RoomsFragment
        // builds its view again. The bloks test relies on this new view to pick up changed
        // preferences.
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, Fragment()).addToBackStack(null).commit()
        // A null filter item shows the list's menu left with the list.
        TestApp.await("other screen") { supportFragmentManager.fragments.none { it is RoomsFragment } && menu(R.id.rooms_menu_filter) == null }
        onBackPressedDispatcher.onBackPressed()
        TestApp.await("back on the list") { rooms().isResumed && menu(R.id.rooms_menu_filter) != null }
    }

    /**
     * Runs change while holding the server data's monitor, the same lock the detail tests take,
     * and returns its result.
     */
    private fun <T> serverData(change: (JsonObject) -> T): T = synchronized(TestApp.server.data()) { change(TestApp.server.data()) }

    @Test
    fun listShowsSeededRoomsByUserAndBlokWithTheirStates() {
        prefs.setFilterSettings(Constants.SHARED_PREFS_ONLY_NOT_DONE_FILTER, false)   // as Settings saves it
        // Bloks are shown, so rooms are grouped under blok headers within each user.
        prefs.setShowHideBloks(true)
        val activity = TestApp.startLoggedIn("marie", "hlavni1")
        val list = activity.awaitList("rooms") { it.contains("C02") }
        // a main maid sees everyone's rooms: users by name (descending), then the unassigned ones
        val users = listOf("Marie Dvořáková", "Jana Nováková", "Eva Svobodová", "Nepřiřazeno")
        assertEquals(users, list.filter { it in users })
        // After the user and blok headers, each room reads as its number, blok and floor, then its
        // state texts.
        assertTrue(list.has("Marie Dvořáková", "Budova A", "201", "Budova A/2", "odjezd", "ubyt"))
        assertTrue(list.has("Jana Nováková", "Budova A", "101", "Budova A/1", "odjezd", "volný", "102", "Budova A/1", "ubyt"))
        assertTrue(list.has("Budova B", "B11", "Budova B/1"))
        assertTrue(list.has("Nepřiřazeno", "Budova A", "202", "Budova A/2", "mimo", "Budova B", "B13"))
        assertTrue(list.has("Vila C", "C01", "Vila C/0"))
    }

    @Test
    fun tapOnRoomOpensItsDetail() {
        val activity = TestApp.startLoggedIn("jana", "pokojska1")
        activity.awaitList("rooms") { it.contains("102") }
        // The room number's row is three parents up from its TextView, and clicking that row opens
        // the detail tagged RoomDetailDialogTag.
        val number = activity.rooms().requireView().find { it.id == R.id.tv_room_number && (it as TextView).text == "102" }
        (number.parent.parent.parent as View).performClick()
        val detail = activity.dialog("RoomDetailDialogTag")
        assertEquals("Pokoj: 102", detail.requireViewById<Toolbar>(R.id.room_detail_toolbar).title)
    }

    @Test
    fun pullToRefreshShowsRoomChangedOnServer() {
        prefs.setFilterSettings(Constants.SHARED_PREFS_ONLY_NOT_DONE_FILTER, false)
        val activity = TestApp.startLoggedIn("marie", "hlavni1")
        assertTrue(activity.awaitList("rooms") { it.contains("C02") }.has("C02", "Vila C/0", "volný", "volný"))
        // Keeps the live JsonObject from the server data, so setting a property on it changes what
        // the server sends.
        val c02 = serverData { d -> d.getAsJsonArray("rooms").map { it.asJsonObject }.first { it["RECPOKOJ"].asString.trim() == "C02" } }
        try {
            serverData { c02.addProperty("RECOBS1", "M") }
            activity.pullToRefresh()
            // After RECOBS1 is set to "M", the first of C02's two state texts changes while the
            // second stays.
            activity.awaitList("changed room") { it.has("C02", "Vila C/0", "mimo", "volný") }
        } finally {
            serverData { c02.addProperty("RECOBS1", "") }
        }
    }

    @Test
    fun eachFilterNarrowsTheList() {
        val activity = TestApp.startLoggedIn("jana", "pokojska1")
        // Visible room numbers as a set, which ignores order and rows hidden inside collapsed
        // groups.
        fun shown() = activity.rooms().requireView().views().filter { it.id == R.id.tv_room_number && it.isShown }.map { (it as TextView).text.toString() }.toSet()
        // a maid starts with her own rooms still to do
        activity.awaitList("own rooms") { it.contains("101") }
        // A maid starts with only her own rooms still to do.
        assertEquals(setOf("101", "102"), shown())
        activity.setFilters(mine = false, notDone = false)
        activity.awaitList("all rooms") { it.contains("C02") }
        val all = shown()
        assertTrue(all.containsAll(listOf("101", "103", "202", "B13", "C01", "C02")))
        activity.setFilters(mine = false, notDone = true)
        val notDone = shown()
        // Not done keeps 103 but drops C02 and B13, and it stays a subset of the full list.
        assertTrue("103" in notDone && "C02" !in notDone && "B13" !in notDone && all.containsAll(notDone))
        activity.setFilters(mine = true, notDone = false)
        // Only mine, without not done, gives back just the two own rooms.
        assertEquals(setOf("101", "102"), shown())
    }

    @Test
    fun bloksShownCollapsedAndHidden() {
        prefs.setShowHideBloks(true)
        // With abbreviated names, rows show the blok as "A/1" while headers keep the full name.
        prefs.setBlokNameDisplayOption(Constants.DISPLAY_ABBREV)
        prefs.setFilterSettings(Constants.SHARED_PREFS_ONLY_NOT_DONE_FILTER, false)
        val activity = TestApp.startLoggedIn("petr", "udrzba1")
        // maintenance has no assignment: no user headers, all rooms by blok, short blok names
        val list = activity.awaitList("bloks") { it.contains("Vila C") }
        assertTrue(list.has("Budova A", "101", "A/1") && list.has("Vila C", "C01", "C/0"))
        assertFalse(list.contains("Nepřiřazeno"))
        val blokA = activity.rooms().requireView().find { it.id == R.id.tv_block_name_holder && (it as TextView).text == "Budova A" }
        // Tapping a blok header collapses its group: 101 disappears while C01 of another blok
        // stays.
        blokA.performClick()
        activity.awaitList("blok A collapsed") { !it.contains("101") && it.contains("C01") }
        activity.setFilters(mine = false, notDone = false)   // changed filters: no role defaults on later loads
        // bloks hidden in Settings: back on the list, the rooms are no longer grouped, nor by maids
        prefs.setShowHideBloks(false)
        prefs.setShowHideBloksChange(true)
        activity.otherScreenAndBack()
        val flat = activity.awaitList("flat list") { it.contains("101") && !it.contains("Budova A") }
        // Without bloks there are no blok or user headers, and with only-not-done off 101 is
        // listed with its short blok name.
        assertTrue(flat.has("101", "A/1") && !flat.contains("Vila C") && !flat.contains("Nepřiřazeno"))
    }

    @Test
    fun bloksHiddenListEachUsersRoomsUngrouped() {
        prefs.setShowHideBloks(false)
        prefs.setFilterSettings(Constants.SHARED_PREFS_ONLY_NOT_DONE_FILTER, false)
        val list = TestApp.startLoggedIn("marie", "hlavni1").awaitList("rooms") { it.contains("C02") }
        // With bloks hidden there are no blok headers, but user headers remain with their rooms
        // under them.
        assertFalse(list.contains("Budova A") || list.contains("Vila C"))
        assertTrue(list.has("Jana Nováková", "101", "Budova A/1") && list.has("Nepřiřazeno", "202", "Budova A/2"))
    }

    @Test
    fun filtersSheetKeptThroughRotationStillApplies() {
        TestApp.storedServer()
        TestApp.freshProcess()
        TestApp.wifiOn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.login(controller.get(), "jana", "pokojska1")
        controller.get().awaitList("own rooms") { it.contains("101") }
        controller.get().clickMenu(R.id.rooms_menu_filter)
        controller.get().dialog(RoomsFiltersDialog.TAG)
        // The sheet open before recreate is restored in the new activity, and applying from it
        // must still filter the new list.
        val activity = controller.recreate().get()
        val sheet = activity.dialog(RoomsFiltersDialog.TAG)
        (sheet.find { it is CheckBox && it.text == "Pouze moje pokoje" } as CheckBox).isChecked = false
        (sheet.find { it is CheckBox && it.text == "Pouze neuklizené pokoje" } as CheckBox).isChecked = false
        sheet.requireViewById<View>(R.id.btn_apply_filters).performClick()
        activity.awaitList("all rooms") { it.contains("C02") }
    }

    @Test
    fun helpOpensAndMenuHasNoStorageWithoutMinibar() {
        val activity = TestApp.startLoggedIn("petr", "udrzba1")
        activity.awaitList("rooms") { it.contains("101") }
        // The storage item is hidden for the maintenance account.
        assertFalse(activity.menu(R.id.rooms_menu_sklad).isVisible)
        activity.clickMenu(R.id.rooms_menu_help)
        val help = activity.dialog("DocDialogTag")
        assertEquals("Nápověda: Pokoje", help.requireViewById<Toolbar>(R.id.doc_dialog_toolbar).title)
        // no assignment: the filters offer no "only mine"
        activity.clickMenu(R.id.rooms_menu_filter)
        val mine = activity.dialog(RoomsFiltersDialog.TAG).find { it is CheckBox && it.text == "Pouze moje pokoje" }
        assertEquals(View.GONE, mine.visibility)
    }

    @Test
    fun minibarStoragePickupChangesServerSummary() {
        // eva's room 103 gets minibar counts to fetch from storage
        val event = JsonParser.parseString("""{"EVNID": 9701, "EVNTYP": 3, "RECPOKOJ": "103", "EVNSTAV": 1, "EVNDATUM": "today",
            "EVNUIC": 6, "stage": 0, "EVNDAT1": "", "EVNCAS1": "", "EVNUIC1": 6, "items": {"104": 3}}""").asJsonObject
        // Appended to the server's events with stage 0 and a count of 3 for item 104, and removed
        // again in finally.
        serverData { it.getAsJsonArray("events").add(event) }
        try {
            val activity = TestApp.startLoggedIn("eva", "pokojska2")
            activity.awaitList("rooms") { it.contains("103") }
            assertTrue(activity.menu(R.id.rooms_menu_sklad).isVisible)
            activity.clickMenu(R.id.rooms_menu_sklad)
            TestApp.await("summary") { activity.dialog("MinibarStorageDialogTag").texts().has("Arašídy 100 g", "3x") }
            val storage = activity.dialog("MinibarStorageDialogTag")
            // Ticks every visible item checkbox before confirming the pickup.
            storage.views().filter { it.id == R.id.cb_minibar_item && it.isShown }.forEach { it.performClick() }
            storage.requireViewById<View>(R.id.btn_minibar_got_from_storage).performClick()
            // The stage is read from the same object added above, which must move from 0 to 1.
            TestApp.await("taken from storage") { serverData { event["stage"].asInt } == 1 }
            TestApp.await("storage closed") { activity.rooms().childFragmentManager.findFragmentByTag("MinibarStorageDialogTag") == null }
            // opened again: nothing left to fetch, and the items picked up before are not shown
            activity.clickMenu(R.id.rooms_menu_sklad)
            // Opened again, the dialog shows its empty text and no longer lists the item.
            TestApp.await("none to fetch") { activity.dialog("MinibarStorageDialogTag").requireViewById<View>(R.id.tv_minibar_storage_none_added).isShown }
            assertFalse(activity.dialog("MinibarStorageDialogTag").texts().contains("Arašídy 100 g"))
        } finally {
            serverData { it.getAsJsonArray("events").remove(event) }
        }
    }

    @Test
    fun newNotificationOnServerBecomesSystemNotification() {
        // Granted so the app may post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notification = serverData { d ->
            val notifications = d.getAsJsonArray("notifications")
            val last = notifications.maxOf { it.asJsonObject["NOTIFID"].asInt }
            prefs.setLastNotifIdSeen(last)   // the ones there are were seen before
            // The new notification gets the next id, the only one above the last id seen.
            JsonParser.parseString("""{"NOTIFID": ${last + 1}, "EVNID": 0, "NOTIFDT": "", "NOTIFTM": "", "HTLUICINS": 7, "EVNTYP": 2,
                "title": "Nová závada", "message": "Pokoj 103: Nesvítí lampa.", "addedBy": "Marie Dvořáková"}""").asJsonObject
                .also { notifications.add(it) }
        }
        try {
            val activity = TestApp.startLoggedIn("jana", "pokojska1")
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            TestApp.await("system notification") { manager.allNotifications.isNotEmpty() }
            assertEquals(1, manager.allNotifications.size)
            assertEquals("Pokoj 103: Nesvítí lampa.", manager.allNotifications[0].extras.getString("android.text"))
            // The last seen id moves up to the new one, so later loads skip it.
            assertEquals(notification["NOTIFID"].asInt, prefs.lastNotifIdSeen)
            activity.otherScreenAndBack()   // back on the list: posted once only
            activity.awaitList("rooms") { it.contains("101") }
            assertEquals(1, manager.allNotifications.size)
        } finally {
            serverData { it.getAsJsonArray("notifications").remove(notification) }
        }
    }

    @Test
    fun refusedTokenLeadsBackToLogin() {
        val activity = TestApp.startLoggedIn("jana", "pokojska1")
        activity.awaitList("rooms") { it.contains("101") }
        // Removing the current token from the server's token map makes the refresh's request be
        // refused.
        serverData { it.getAsJsonObject("tokens").remove(ApiManager.accessToken) }
        activity.pullToRefresh()
        val failed = activity.dialog(RoomDetailFinishDialog.TAG)
        // The failure box is titled as a failed rooms load. After OK, the login view is shown and
        // the stored userUIC is reset to -1.
        assertEquals("Pokoje nelze načíst", failed.requireViewById<TextView>(R.id.tv_dialog_header).text)
        failed.requireViewById<View>(R.id.btn_positive_dialog).performClick()
        activity.loginView()
        assertEquals(-1, prefs.userUIC)
    }
}
