/*
 * The screens of MainActivity's menu after login against the stand-in server: settings change the
 * rooms list, the notifications list, the about page and the update download; and a push message
 * handed to NotificationService as Firebase would.
 */
package cz.renmeren.bp.mpokojska

import cz.renmeren.bp.mpokojska.TestApp.find
import cz.renmeren.bp.mpokojska.TestApp.texts
import android.Manifest
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import cz.renmeren.bp.mpokojska.TestApp.await
import cz.renmeren.bp.mpokojska.TestApp.startLoggedIn
import cz.renmeren.bp.mpokojska.utils.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The 3000dp-tall screen lets lists lay out more of their rows as child views, which texts() and
 * childCount read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class SettingsNotificationsTest {

    /**
     * A getter rather than a stored value, because Robolectric makes a new application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PokojskaApplication

    /** Picks [item] in the toolbar's menu and returns the screen it shows. */
    private fun MainActivity.open(item: Int): View {
        val menu = requireViewById<Toolbar>(R.id.main_toolbar).menu
        // Waits until the menu holds the item, since it may only be filled once the main looper
        // has run.
        await("menu item") { menu.findItem(item) != null }
        // The rooms fragment is remembered so that the screen the menu opens can be told apart
        // from it.
        val rooms = supportFragmentManager.findFragmentById(R.id.main_fragment_container)
        menu.performIdentifierAction(item, 0)
        // Yields null while the container still holds the rooms fragment; the !! throws if the
        // container holds no fragment at all.
        val screen = { supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.takeIf { it != rooms }?.view }
        await("screen") { screen()?.isShown == true }
        return screen()!!
    }

    @Test
    fun savedSettingsChangeTheRoomsList() {
        val activity = startLoggedIn("marie", "hlavni1")
        // A lambda, so each call reads the list as it is shown at that moment.
        val rooms = { activity.requireViewById<View>(R.id.main_fragment_container).texts() }
        await("rooms to do") { rooms().contains("101") }
        // Before saving, the list shows the block by its full name and leaves room C02 out.
        assertTrue(rooms().contains("Budova A/1") && "C02" !in rooms())
        val settings = activity.open(R.id.main_menu_settings)
        // find throws if no checkbox with this exact text is shown.
        settings.find { it is CheckBox && it.text == "Pouze neuklizené pokoje" }.performClick()
        settings.requireViewById<View>(R.id.btn_abbreviation).performClick()
        settings.requireViewById<View>(R.id.fab_settings_save).performClick()
        // Searches the whole window's texts, not just the settings screen, for the confirmation.
        await("saved") { activity.window.decorView.texts().contains("Data uložena") }
        // Back leaves settings and shows the rooms list again.
        activity.onBackPressedDispatcher.onBackPressed()
        // also the rooms done or free now, and bloks by their abbreviations
        await("changed rooms") { rooms().containsAll(listOf("101", "C02", "A/1")) && "Budova A/1" !in rooms() }
    }

    @Test
    fun notificationsListShowsServersNotificationsAndMarksNewestSeen() {
        val activity = startLoggedIn("jana", "pokojska1")
        // Takes the server's notifications under the lock of its data object, sorted by ascending
        // NOTIFID.
        val messages = synchronized(TestApp.server.data()) {
            TestApp.server.data().getAsJsonArray("notifications").map { it.asJsonObject }.sortedBy { it["NOTIFID"].asInt }
        }
        val list = activity.open(R.id.main_menu_notifications).requireViewById<RecyclerView>(R.id.rv_notifications)
        // Waits until the adapter holds as many items as the server has and at least one row is
        // laid out.
        await("notifications") { list.adapter!!.itemCount == messages.size && list.childCount > 0 }
        // The first row shows the lowest NOTIFID's title, then its message, so the list runs in
        // ascending id order.
        assertEquals(listOf(messages[0]["title"].asString, messages[0]["message"].asString), list.getChildAt(0).texts().take(2))
        // Opening the list stores the highest NOTIFID as the last one seen.
        assertEquals(messages.last()["NOTIFID"].asInt, app.sharedPrefsRepository.lastNotifIdSeen)
    }

    @Test
    fun aboutShowsTheVersion() {
        val activity = startLoggedIn("eva", "pokojska2")
        assertTrue(activity.open(R.id.main_menu_about).texts().contains(app.getString(R.string.app_version)))
    }

    @Test
    fun downloadButtonEnqueuesTheUpdate() {
        val activity = startLoggedIn("eva", "pokojska2")
        // The shadowed DownloadManager records requests and downloads nothing.
        activity.open(R.id.main_menu_settings).requireViewById<View>(R.id.btn_download_new_version).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("/mpokojska.apk"))
        assertEquals("Stahuji...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pushMessageBecomesNotificationAndMovesLastSeen() {
        startLoggedIn("petr", "udrzba1")
        // Lets the rooms list's own check store a last-seen id first, so the value checked at the
        // end comes from the push messages.
        await("rooms list's check for notifications") { app.sharedPrefsRepository.lastNotifIdSeen > -1 }
        // Posting a notification needs this permission on newer Android versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // "gcm.n.e" set to "1" makes Firebase treat the bundle as a notification message, with
        // title and body from the "gcm.n." keys; notifId travels as a data field.
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(RemoteMessage(bundleOf(
            "notifId" to "42", "gcm.n.e" to "1", "gcm.n.title" to "Nová závada", "gcm.n.body" to "Pokoj 101: Nesvítí lampa.")))
        // a plain notification message, without notifId
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(RemoteMessage(bundleOf(
            "gcm.n.e" to "1", "gcm.n.title" to "Info", "gcm.n.body" to "Porada v 10:00.")))
        // Still 42: the second message has no notifId, so it leaves the stored value alone.
        assertEquals(42, app.sharedPrefsRepository.lastNotifIdSeen)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Both messages are posted, in the order they arrived.
        assertEquals(listOf("Nová závada", "Info"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals("Pokoj 101: Nesvítí lampa.", posted[0].extras.getString(Notification.EXTRA_TEXT))
    }
}
