/*
 * The room detail opened as RoomsFragment's openRoomDetail opens it, after a login in the started
 * app, against the stand-in server: the cleaning page's texts, a changed note, finishing a room,
 * the minibar, defects and lost&found with their photos (picked from the gallery as a device hands
 * them back), and the room history. Each test changes its own items of the shared server.
 */
package cz.renmeren.bp.mpokojska

import cz.renmeren.bp.mpokojska.TestApp.mainModel
import cz.renmeren.bp.mpokojska.TestApp.texts
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.enums.EvnTyp
import cz.renmeren.bp.mpokojska.listeners.DetailClosedListener
import cz.renmeren.bp.mpokojska.listeners.loading.RoomsLoadedListener
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.ui.dialogs.PhotoDetailDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomHistoryDialog
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.RoomDetailDialog
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.RoomDetailKeepingFragment
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.RoomDetailMinibarFragment
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts.DefectLostFoundDetailDialog
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts.DefectLostFoundDetailFragment
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts.DefectLostFoundDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Opens a room's detail dialog the way the rooms list does, then drives its pages and dialogs
 * through their views and checks the server's JSON afterwards. open() logs in once per test
 * instance, fetches rooms through ApiManager and waits until the detail's own cleaning page has
 * finished loading. The other helpers find fragments anywhere in the activity's nested fragment
 * managers, wait for list rows to exist, and confirm or dismiss the shared RoomDetailFinishDialog
 * box. Server data is read under its monitor as deep copies. Refused requests are produced by
 * swapping ApiManager.accessToken and restoring it before the next step.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDetailTest {

    /** The gallery's side of a pick: its pictures are PNGs (the bytes are registered per Uri). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every Uri of this authority reports a PNG type. The bytes come from the stream pickPhoto
         * registers with the shadow content resolver, so the remaining operations just return null
         * or 0.
         */
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /**
     * Set by the first open() of a test, or set directly by the rotation test, which lets open()
     * skip its own login there.
     */
    private lateinit var activity: MainActivity
    /**
     * Counts detailClosed callbacks from every detail opened in the test. The finishing test waits
     * for it to reach 1.
     */
    private var closed = 0

    /** Logs [user] in (once per test) and opens [room] from `GET rooms` as openRoomDetail does. */
    private fun open(room: String, user: String = "jana", password: String = "pokojska1"): RoomDetailDialog {
        // JUnit makes a new instance per test, so only the first open() of a test logs in. The
        // user and password of later calls are ignored because they reuse that activity.
        if (!::activity.isInitialized) activity = TestApp.startLoggedIn(user, password)
        var loaded: List<RoomItem>? = null
        // Rooms are fetched again on every open, so the RoomItem reflects the server's current
        // state. A failed load leaves loaded null, and the wait below never succeeds.
        ApiManager.getRooms(object : RoomsLoadedListener {
            override fun roomsLoaded(rooms: List<RoomItem>) { loaded = rooms }
            override fun roomsLoadingFailed(msg: String) {}
        })
        TestApp.await("rooms") { loaded != null }
        // first throws unless some room's formatName equals the given number, such as "201".
        val detail = RoomDetailDialog(loaded!!.first { it.formatName() == room }, object : DetailClosedListener {
            override fun detailClosed() { closed++ }
        })
        detail.display(activity.supportFragmentManager)
        // this detail's own page: the detail closed just before may still be on its way out
        TestApp.await("notes of $room") { detail.isAdded && detail.childFragmentManager.fragments.any {
            // The check requires the progress view inside the cleaning page to be gone, so callers
            // can read the notes right away.
            it is RoomDetailKeepingFragment && it.view?.findViewById<View>(R.id.progress_text2)?.visibility == View.GONE } }
        return detail
    }

    /**
     * Depth-first walk, each fragment followed by its children, so dialogs nested under the room
     * detail's child manager are found as well.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> shown(): T {
        TestApp.await(T::class.simpleName!!) { activity.supportFragmentManager.all().any { it is T && it.view != null } }
        // When an older instance is still present, last returns the latest match in the walk that
        // has a view.
        return activity.supportFragmentManager.all().last { it is T && it.view != null } as T
    }

    /**
     * requireViewById throws when the id is not in the fragment's layout, so a wrong id fails at
     * once.
     */
    private fun Fragment.view(id: Int): View = requireView().requireViewById(id)
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()
    private fun Fragment.click(id: Int) = view(id).performClick()
    private fun Fragment.row(id: Int, pos: Int): View {
        // A RecyclerView creates holders only when it lays rows out, so the holder at pos may not
        // exist yet. The helper waits until it does.
        TestApp.await("row $pos") { (view(id) as RecyclerView).findViewHolderForAdapterPosition(pos) != null }
        return (view(id) as RecyclerView).findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Counts adapter items, including rows not laid out. pickPhoto uses this to reach the add tile
     * at the end.
     */
    private fun Fragment.rows(id: Int) = (view(id) as RecyclerView).adapter!!.itemCount
    /** Confirms the box that the last step opened. */
    private fun confirm() {
        // shown() already waits for a RoomDetailFinishDialog with a view. The outer wait also
        // holds until its positive button is visible before clicking.
        TestApp.await("box") { shown<RoomDetailFinishDialog>().view(R.id.btn_positive_dialog).visibility == View.VISIBLE }
        shown<RoomDetailFinishDialog>().click(R.id.btn_positive_dialog)
    }
    /** The box that the last step opened tells of the refused token; OK closes it. */
    private fun refused(what: String) {
        // The visible error animation separates this box from a confirm box of the same class.
        // After OK, the last wait makes sure no such box remains, so the next confirm() or
        // refused() finds a new one.
        TestApp.await(what) { shown<RoomDetailFinishDialog>().view(R.id.gif_iv_error).visibility == View.VISIBLE }
        assertTrue("Přístup odepřen" in shown<RoomDetailFinishDialog>().text(R.id.tv_dialog_body))
        shown<RoomDetailFinishDialog>().click(R.id.btn_positive_dialog)
        TestApp.await("box closed") { activity.supportFragmentManager.all().none { it is RoomDetailFinishDialog } }
    }
    /** The first record in the list behind the detail's [card] (defects or lost&found). */
    private fun firstRecord(card: Int): DefectLostFoundDetailFragment {
        // The room opened must have at least one record behind the card, since row 0 is tapped.
        shown<RoomDetailKeepingFragment>().click(card)
        shown<DefectLostFoundDialog>().row(R.id.rv_defects_lost_found, 0).performClick()
        return shown<DefectLostFoundDetailFragment>()
    }

    /**
     * Events are copied inside the lock, so a later server write cannot change what a test has
     * already read.
     */
    private fun events(test: (JsonObject) -> Boolean): List<JsonObject> = synchronized(TestApp.server.data()) {
        TestApp.server.data()["events"].asJsonArray.map { it.asJsonObject.deepCopy() }.filter(test)
    }
    /**
     * RECPOKOJ is compared as is, without trimming, against room numbers such as "103".
     */
    private fun events(room: String, typ: Int) = events { it["RECPOKOJ"].asString == room && it["EVNTYP"].asInt == typ }
    /**
     * single throws unless exactly one event has this EVNID.
     */
    private fun event(evnId: Int) = events { it["EVNID"].asInt == evnId }.single()

    /** The add tile, then "Vybrat z galerie"; the gallery hands back a small picture. */
    private fun pickPhoto(detail: Fragment, n: Int) {
        // The add tile is the last row, so its position is itemCount - 1. For example, with two
        // photos already picked there are three rows and row 2 is tapped.
        detail.row(R.id.rv_photos, detail.rows(R.id.rv_photos) - 1).performClick()
        // The latest dialog is the source chooser that the tile's tap opened.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_choose_picture).performClick()
        val uri = Uri.parse("content://gallery/$n")
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        // A 4x4 bitmap compressed at quality 100 gives a small but valid PNG.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        // The stream is registered before the result arrives, so the app can read the Uri when it
        // handles it. nextStartedActivityForResult takes the pick intent the app started and
        // answers it with RESULT_OK and that Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun cleaningPageShowsServerTexts() {
        open("201")
        val page = shown<RoomDetailKeepingFragment>()
        // The first text starts with the room's cleaning lines. The second combines several notes,
        // including the reservation's text.
        assertTrue(page.text(R.id.tv_text1).startsWith("KONTROLA úklidu\nPŘÍJEZD příprava pokoje"))
        assertTrue("Kontrola úklidu hlavní pokojskou." in page.text(R.id.tv_text2))
        assertTrue("VIP host: pripravit ovoce a lahev vina." in page.text(R.id.tv_text2))   // RTF of the reservation
        // The expected note is read from event 1004 on the server, so the test does not fix its
        // wording.
        assertEquals(event(1004)["EVNPOZN"].asString, page.text(R.id.et_text3))
        assertEquals("Hotovo", page.text(R.id.btn_room_detail_done))
    }

    @Test
    fun changedNoteIsOnServerAfterClosing() {
        val detail = open("103")
        val page = shown<RoomDetailKeepingFragment>()
        (page.view(R.id.et_text3) as TextView).text = "Vyměnit žárovku u okna."
        // Only after the edit does the close button read Uložit and act as save.
        TestApp.await("save button") { page.text(R.id.btn_room_detail_close) == "Uložit" }
        page.click(R.id.btn_room_detail_close)
        // Event 1003 is read only once the dialog is gone.
        TestApp.await("saved and closed") { !detail.isAdded }
        assertEquals("Vyměnit žárovku u okna.", event(1003)["EVNPOZN"].asString)
    }

    @Test
    fun savedNoteLeavesNothingToSaveInTheNextRoom() {
        val first = open("B11")
        val page = shown<RoomDetailKeepingFragment>()
        (page.view(R.id.et_text3) as TextView).text = event(1004)["EVNPOZN"].asString   // room 201's note
        TestApp.await("save button") { page.text(R.id.btn_room_detail_close) == "Uložit" }
        page.click(R.id.btn_room_detail_close)
        TestApp.await("saved and closed") { !first.isAdded }
        // The saved room's event 1005 now holds exactly the text of room 201's event 1004, so room
        // 201 opens next with the very note that was just saved.
        assertEquals(event(1004)["EVNPOZN"].asString, event(1005)["EVNPOZN"].asString)
        val next = open("201")
        // The note is not edited, so closing must need no save.
        shown<RoomDetailKeepingFragment>().click(R.id.btn_room_detail_close)
        // Running all queued main-thread work lets any box that the close would open appear before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!next.isAdded && activity.supportFragmentManager.all().none { it is RoomDetailFinishDialog })
    }

    @Test
    fun failedRequestsEndInAnErrorBox() {
        val detail = open("101")
        // The valid token is kept so each part can restore it and reach the page with working
        // requests before the next refusal.
        val token = ApiManager.accessToken
        ApiManager.accessToken = "neplatny"
        shown<RoomDetailKeepingFragment>().click(R.id.btn_room_detail_done)
        confirm()
        refused("finishing refused")
        // Page 1 is the minibar, whose item load is also refused. After that its progress view
        // must be hidden.
        detail.binding.viewpagerRoomDetail.currentItem = 1
        refused("minibar items refused")
        assertEquals(View.GONE, shown<RoomDetailMinibarFragment>().view(R.id.rl_progress_minibar).visibility)

        ApiManager.accessToken = token
        val minibar = shown<RoomDetailMinibarFragment>()
        detail.binding.viewpagerRoomDetail.currentItem = 0
        // Waiting until the minibar page is no longer resumed ensures the page was really left, so
        // going back starts a new load.
        TestApp.await("cleaning page") { !minibar.isResumed }
        detail.binding.viewpagerRoomDetail.currentItem = 1   // back on the page, the items load
        TestApp.await("state") { minibar.text(R.id.btn_minibar_filled_to_room) == "Uložit změny" }
        // One more of the item in row 3 leaves a changed count to save, and that save is then sent
        // with the refused token.
        minibar.row(R.id.rv_minibar, 3).requireViewById<View>(R.id.btn_minibar_item_add).performClick()
        ApiManager.accessToken = "neplatny"
        minibar.click(R.id.btn_minibar_filled_to_room)
        refused("counts refused")

        ApiManager.accessToken = token
        detail.binding.viewpagerRoomDetail.currentItem = 0
        shown<RoomDetailKeepingFragment>().click(R.id.room_detail_cardview_zavady)
        shown<DefectLostFoundDialog>().click(R.id.fab_defect_losts_add)
        // Done is pressed with the valid token, and the token is swapped only before the confirm.
        // So the request sent on confirm is the one refused.
        shown<DefectLostFoundDetailFragment>().click(R.id.btn_defect_lost_done)
        ApiManager.accessToken = "neplatny"
        confirm()
        refused("defect refused")
    }

    @Test
    fun detailDialogsComeBackWhenTheDeviceIsRotated() {
        TestApp.storedServer()
        TestApp.freshProcess()
        TestApp.wifiOn()
        // This test needs the controller to recreate the activity, so it logs in by hand and sets
        // activity before open(), which then skips its own login.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        TestApp.login(activity, "jana", "pokojska1")
        TestApp.await("login") { activity.mainModel().loggedUserData != null }
        open("203")
        firstRecord(R.id.room_detail_cardview_ztraty_nalezy)
        // recreate destroys and rebuilds the activity as a rotation does. The three dialogs are
        // then looked up again in the new activity and identified by their toolbar titles.
        activity = controller.recreate().get()
        assertEquals("Pokoj: 203", shown<RoomDetailDialog>().binding.roomDetailToolbar.title)
        assertEquals("Ztráty & nálezy - 203", (shown<DefectLostFoundDialog>().view(R.id.doc_dialog_toolbar) as Toolbar).title)
        assertEquals("Ztráty & nálezy - 203", (shown<DefectLostFoundDetailDialog>().view(R.id.defect_lost_detail_toolbar) as Toolbar).title)
    }

    @Test
    fun finishingMarksRoomDoneOnServer() {
        open("C01")
        shown<RoomDetailKeepingFragment>().click(R.id.btn_room_detail_done)
        confirm()
        // closed reaching 1 shows the listener was told the detail closed with changes.
        TestApp.await("detail closed with changes") { closed == 1 }
        // State 0 is the one ModelRulesTest labels as done, and the room's UKLTYP on the server is
        // emptied as well.
        assertEquals(0, event(1008)["EVNSTAV"].asInt)
        assertEquals("", synchronized(TestApp.server.data()) {
            TestApp.server.data()["rooms"].asJsonArray.first { it.asJsonObject["RECPOKOJ"].asString == "C01" }.asJsonObject["UKLTYP"].asString })
    }

    @Test
    fun minibarCountsSavedAndFilledToRoomReachServer() {
        // Sums item 104 over the room's minibar events in state 1, and a missing key counts as 0.
        // For example, 0 before and one added gives 1.
        fun count(room: String) = events(room, EvnTyp.MINIBAR.value).filter { it["EVNSTAV"].asInt == 1 }.sumOf { it["items"].asJsonObject["104"]?.asInt ?: 0 }
        val before = count("202")
        open("202").binding.viewpagerRoomDetail.currentItem = 1
        val minibar = shown<RoomDetailMinibarFragment>()
        TestApp.await("state") { minibar.text(R.id.btn_minibar_filled_to_room) == "Uložit změny" }
        minibar.row(R.id.rv_minibar, 3).requireViewById<View>(R.id.btn_minibar_item_add).performClick()   // Arašídy 100 g
        minibar.click(R.id.btn_minibar_filled_to_room)
        // The count saved on the server is checked before the box from the save is waited away.
        // Only then is the detail closed, so the next open() starts clean.
        TestApp.await("count saved") { count("202") == before + 1 }
        TestApp.await("box closed") { activity.supportFragmentManager.all().none { it is RoomDetailFinishDialog } }
        shown<RoomDetailKeepingFragment>().click(R.id.btn_room_detail_close)

        val detail = open("203")
        // Room 203's minibar tab carries a visible badge. Its button shows Doplněno na pokoj, not
        // the Uložit změny label of room 202.
        assertTrue(detail.binding.roomDetailTablayout.getTabAt(1)!!.badge!!.isVisible)
        detail.binding.viewpagerRoomDetail.currentItem = 1
        TestApp.await("state") { shown<RoomDetailMinibarFragment>().text(R.id.btn_minibar_filled_to_room) == "Doplněno na pokoj" }
        shown<RoomDetailMinibarFragment>().click(R.id.btn_minibar_filled_to_room)
        TestApp.await("back on the cleaning page") { detail.binding.viewpagerRoomDetail.currentItem == 0 }
        // Filling to the room moves the pager back to page 0, sets event 3002's stage to 2 and
        // removes the badge.
        assertEquals(2, event(3002)["stage"].asInt)
        assertNull(detail.binding.roomDetailTablayout.getTabAt(1)!!.badge)
    }

    @Test
    fun defectAddedWithPhotoIsListedWithItsPhotoCount() {
        open("103")
        shown<RoomDetailKeepingFragment>().click(R.id.room_detail_cardview_zavady)
        val list = shown<DefectLostFoundDialog>()
        // Room 103 starts with no defects, so the list shows its empty state and text first.
        TestApp.await("empty state") { list.view(R.id.gif_no_items_found).visibility == View.VISIBLE }
        assertEquals("Na pokoji nejsou žádné závady", list.text(R.id.tv_defects_lost_found_none_added))
        list.click(R.id.fab_defect_losts_add)
        val detail = shown<DefectLostFoundDetailFragment>()
        (detail.view(R.id.et_poznamky) as TextView).text = "Nesvítí lampička."
        pickPhoto(detail, 1)
        pickPhoto(detail, 2)
        // a photo not uploaded yet is deleted here alone, and its box closes
        detail.row(R.id.rv_photos, 1).performLongClick()
        confirm()
        // Two photos plus the add tile made three rows. After deleting the second photo, two rows
        // remain: one photo and the tile.
        TestApp.await("photo deleted, box closed") { detail.rows(R.id.rv_photos) == 2 && activity.supportFragmentManager.all().none { it is RoomDetailFinishDialog } }
        detail.click(R.id.btn_defect_lost_done)
        confirm()
        TestApp.await("listed") { list.rows(R.id.rv_defects_lost_found) == 1 && list.view(R.id.gif_no_items_found).visibility == View.GONE }
        // The row shows the record's photo count as 1x.
        assertTrue("1x" in list.row(R.id.rv_defects_lost_found, 0).texts())
        val added = events("103", EvnTyp.DEFECT.value).single()
        assertEquals("Nesvítí lampička.", added["EVNPOZN"].asString)
        // Only one photo reached the server, since the deleted one had not been uploaded.
        assertEquals(1, added["photos"].asJsonArray.size())
    }

    @Test
    fun defectNoteChangedIsOnServer() {
        open("202")
        val detail = firstRecord(R.id.room_detail_cardview_zavady)
        (detail.view(R.id.et_poznamky) as TextView).text = "Klimatizace hlučí a nechladí."
        TestApp.await("save button") { detail.text(R.id.btn_defect_lost_close) == "Uložit" }
        // a refused save is told, and the note stays to be saved again
        val token = ApiManager.accessToken
        ApiManager.accessToken = "neplatny"
        detail.click(R.id.btn_defect_lost_close)
        refused("save refused")
        ApiManager.accessToken = token
        detail.click(R.id.btn_defect_lost_close)
        TestApp.await("saved and closed") { activity.supportFragmentManager.all().none { it is DefectLostFoundDetailFragment } }
        assertEquals("Klimatizace hlučí a nechladí.", event(2002)["EVNPOZN"].asString)
    }

    @Test
    fun defectFinishedByMaintenanceIsDoneOnServer() {
        // Maintenance account, so the room's first defect is finished rather than edited.
        open("101", "petr", "udrzba1")
        val detail = firstRecord(R.id.room_detail_cardview_zavady)
        assertEquals("opraveno", detail.text(R.id.btn_defect_lost_done))
        detail.click(R.id.btn_defect_lost_done)
        confirm()
        TestApp.await("closed") { activity.supportFragmentManager.all().none { it is DefectLostFoundDetailFragment } }
        // Event 2001's state becomes 0 after the confirm.
        assertEquals(0, event(2001)["EVNSTAV"].asInt)
    }

    @Test
    fun photoOpenedSwipedAndDeleted() {
        open("203")
        val detail = firstRecord(R.id.room_detail_cardview_ztraty_nalezy)
        // Server photo count before the pick. For an existing record, a picked photo is uploaded
        // straight away, and the wait checks this.
        val photos = event(4001)["photos"].asJsonArray.size()
        pickPhoto(detail, 3)
        TestApp.await("uploaded") { event(4001)["photos"].asJsonArray.size() == photos + 1 }

        detail.row(R.id.rv_photos, 0).performClick()
        val viewer = shown<PhotoDetailDialog>()
        // The viewer opens on the first of all photos, counting the new one.
        assertEquals("1/${photos + 1}", viewer.text(R.id.tv_photo_counter))
        val image = viewer.view(R.id.tiv_photo_detail)
        val t = SystemClock.uptimeMillis()
        // Down at x 300, move to 200, up at 50, 20 ms apart: a 250 px drag to the left, which
        // moves the viewer on to photo 2.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 50f).forEachIndexed { i, (action, x) ->
            image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x, 300f, 0))
        }
        assertEquals("2/${photos + 1}", viewer.text(R.id.tv_photo_counter))
        viewer.click(R.id.iv_close_photo_detail)

        detail.row(R.id.rv_photos, photos).performLongClick()   // the photo just uploaded
        confirm()
        // The server is back to its former count. The list still has photos + 1 rows, which is the
        // old photos plus the add tile.
        TestApp.await("deleted") { event(4001)["photos"].asJsonArray.size() == photos && detail.rows(R.id.rv_photos) == photos + 1 }
        // The record's header shows the photo count in the form Nx.
        TestApp.await("count in the header") { shown<DefectLostFoundDetailDialog>().text(R.id.tv_photo_count) == "${photos}x" }
    }

    private fun history(detail: RoomDetailDialog): RoomHistoryDialog {
        // Runs the toolbar's history item as a tap on it would.
        detail.binding.roomDetailToolbar.menu.performIdentifierAction(R.id.room_detail_menu_history, 0)
        return shown<RoomHistoryDialog>()
    }

    @Test
    fun historyListsRoomEventsAndEmptyStateWithoutAny() {
        // petr has the minibar off: room 102's open minibar gives no tab to badge
        val list = history(open("102", "petr", "udrzba1"))
        TestApp.await("events") { list.rows(R.id.rv_history_events) > 0 }
        // Every server event of room 102, of any type, is listed.
        assertEquals(events { it["RECPOKOJ"].asString == "102" }.size, list.rows(R.id.rv_history_events))
        list.dismiss()
        shown<RoomDetailKeepingFragment>().click(R.id.btn_room_detail_close)

        // Room C02 has no events at all.
        val empty = history(open("C02"))
        TestApp.await("empty state") { empty.view(R.id.gif_no_history_events_found).visibility == View.VISIBLE }
        assertEquals("Pokoj nemá žádné události", empty.text(R.id.tv_history_events_none_added))
        assertEquals(0, empty.rows(R.id.rv_history_events))
    }

    @Test
    fun historyThatFailsToLoadSaysSoWithoutAnotherRoomsEvents() {
        val list = history(open("102"))
        TestApp.await("events") { list.rows(R.id.rv_history_events) > 0 }
        list.dismiss()
        shown<RoomDetailKeepingFragment>().click(R.id.btn_room_detail_close)

        // Room 102's history was shown just before, so the zero rows below show that none of its
        // events appear in B12's failed list.
        val detail = open("B12")
        ApiManager.accessToken = "neplatny"
        val failed = history(detail)
        TestApp.await("failure told") { failed.text(R.id.tv_history_events_none_added).startsWith("Historii pokoje se nepodařilo načíst") }
        // On failure the progress view is hidden and the empty text begins with the failure
        // message.
        assertEquals(View.GONE, failed.view(R.id.progress_room_history).visibility)
        assertEquals(0, failed.rows(R.id.rv_history_events))
    }

    @Test
    fun recordOpenedAfterAResolvedOneShowsNoRemoval() {
        val list = history(open("B12"))
        TestApp.await("events") { list.rows(R.id.rv_history_events) > 0 }
        // The oldest event is last, so the list is scrolled there before its row is fetched.
        val last = list.rows(R.id.rv_history_events) - 1
        (list.view(R.id.rv_history_events) as RecyclerView).scrollToPosition(last)
        val resolved = list.row(R.id.rv_history_events, last)   // the oldest: lost&found, resolved
        assertTrue("Odstraněno" in resolved.texts())
        resolved.requireViewById<View>(R.id.btn_history_event_details).performClick()
        val record = shown<DefectLostFoundDetailDialog>()
        // A resolved record shows its removal marker.
        assertEquals(View.VISIBLE, record.view(R.id.tv_odstraneno).visibility)
        record.dismiss()
        list.dismiss()
        shown<RoomDetailKeepingFragment>().click(R.id.btn_room_detail_close)

        open("101")
        firstRecord(R.id.room_detail_cardview_zavady)
        // Waiting for the record's details to be filled in ensures this open defect's data has
        // been bound before the marker is checked.
        TestApp.await("open defect") { shown<DefectLostFoundDetailDialog>().text(R.id.tv_zadal).isNotEmpty() }
        assertEquals(View.GONE, shown<DefectLostFoundDetailDialog>().view(R.id.tv_odstraneno).visibility)
    }
}
