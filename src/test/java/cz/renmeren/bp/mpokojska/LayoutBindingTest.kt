/*
 * Every layout inflates into its binding class, its variables bind with values built by the app's
 * own models and view models, and one bound value each (a text, a visibility, a checked state)
 * shows, so a wrong tag, id, view type or expression fails here.
 */
package cz.renmeren.bp.mpokojska

import cz.renmeren.bp.mpokojska.TestApp.views
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cz.renmeren.bp.mpokojska.databinding.*
import cz.renmeren.bp.mpokojska.listeners.clicks.AddDefectLostPhotoClickListener
import cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener
import cz.renmeren.bp.mpokojska.models.*
import cz.renmeren.bp.mpokojska.utils.DefectLostFoundDialogType
import cz.renmeren.bp.mpokojska.viewmodels.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.droidsonroids.gif.GifDrawable

/**
 * Two tests together cover every layout. Each builds its view models directly from the application
 * instead of through the factories.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    private val app get() = RuntimeEnvironment.getApplication() as PokojskaApplication
    /**
     * Inflating through AppTheme gives the Material views the theme attributes they need.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))

    /**
     * Inflates [layout] through DataBindingUtil and the app's mapper, checks that every view field
     * found its view (ids), sets its variables in [setUp] and runs the bindings.
     */
    private fun <T : ViewDataBinding> bind(layout: Int, setUp: T.() -> Unit = {}): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false).apply {
            // Reflection over the binding's public View-typed fields. A null means a view id was
            // not found, and the field name becomes the failure message.
            javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { assertNotNull(it.name, it.get(this)) }
            // Variables are set before executePendingBindings, so the bound values are already in
            // the views when the caller reads them.
            setUp(); executePendingBindings()
        }

    /**
     * Collects the text of every TextView under the view, so a test can search for a value without
     * knowing its id.
     */
    private fun View.texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun startRoomsAndNotificationLayoutsBind() {
        // start: onboarding, login, settings, about, help
        val boarding = BoardingViewModel(app)
        // Compared with the string resource rather than a literal.
        assertTrue(app.getString(R.string.boarding_first_screen_header) in
            bind<BoardingFirstScreenBinding>(R.layout.boarding_first_screen) { model = boarding }.root.texts())
        assertEquals("Test komunikace", bind<BoardingSecondScreenBinding>(R.layout.boarding_second_screen) { model = boarding }.btnTestComm.text)
        // Layouts with no variables are inflated straight through their binding class, with
        // nothing to bind.
        assertEquals(0, BoardingFragmentBinding.inflate(inflater).viewPager.currentItem)
        assertEquals("mPokojská", BoardingThirdScreenBinding.inflate(inflater).tvAppName.text)
        assertEquals("Přihlásit", bind<LoginFragmentBinding>(R.layout.login_fragment) { model = LoginViewModel(app) }.btnLogin.text)
        val settings = SettingsViewModel(app).apply { showHideBloks.set(false) }
        // The fragment_settings checkboxes in view order. Only the third is tied to showHideBloks,
        // set to false above. The first two are true as SettingsViewModel starts.
        assertEquals(listOf(true, true, false), bind<FragmentSettingsBinding>(R.layout.fragment_settings) { model = settings }
            .root.views().filterIsInstance<CheckBox>().map { it.isChecked })
        assertTrue("Verze 1.0" in bind<FragmentAboutAppBinding>(R.layout.fragment_about_app).root.texts())
        assertEquals(View.VISIBLE, bind<DocDialogLayoutBinding>(R.layout.doc_dialog_layout).docDialogToolbar.visibility)
        // notifications
        assertEquals(View.GONE, bind<FragmentNotificationsBinding>(R.layout.fragment_notifications).tvNotificationsNoneAdded.visibility)
        val notification = NotificationItem(1, 2, "2026-12-01", "10:15", 5, 2, "Závada", "Kape kohoutek", "Jana")
        // The row's text joins the date, the time and the author name into one line.
        assertTrue("2026-12-01 10:15, Jana" in bind<NotificationItemBinding>(R.layout.notification_item) { item = notification }.root.texts())
        // rooms list, filters, minibar storage, history
        assertEquals(View.VISIBLE, FragmentRoomsBinding.inflate(inflater).rvRoomsList.visibility)
        val room = RoomItem("A", "Blok A", 2, " 101 ", 1, "")
        // With displayFullBlok true, the floor text joins the full blok name and floor 2 with a
        // slash. The padded room number " 101 " has no effect on it.
        assertEquals("Blok A/2", bind<RoomItemBinding>(R.layout.room_item) { this.room = room; displayFullBlok = true }.tvRoomFloor.text)
        assertEquals("Jana", (bind<RoomItemUicNameBinding>(R.layout.room_item_uic_name) { name = "Jana" }.root as TextView).text)
        assertEquals("Žádné pokoje", (bind<RoomItemEmptyBinding>(R.layout.room_item_empty).root as TextView).text)
        assertEquals("Blok A", bind<RoomBlockGroupBinding>(R.layout.room_block_group) { blokName = "Blok A" }.tvBlockNameHolder.text)
        val rooms = RoomsViewModel(app).apply { onlyMineFilterVisibility.set(View.GONE) }
        // The first CheckBox is the one whose visibility RoomsFiltersDialogBindingImpl takes from
        // onlyMineFilterVisibility. GONE proves that binding pushed the value.
        assertEquals(View.GONE, bind<RoomsFiltersDialogBinding>(R.layout.rooms_filters_dialog) { model = rooms }
            .root.views().first { it is CheckBox }.visibility)
        assertEquals(View.GONE, bind<MinibarStorageDialogBinding>(R.layout.minibar_storage_dialog).tvMinibarStorageNoneAdded.visibility)
        assertEquals("2x", bind<MinibarItemBinding>(R.layout.minibar_item) {
            // currEvnPolPoc of 2 is shown as "2x".
            item = MinibarItem(1, 1, "Voda", 2, currEvnPolPoc = 2); onlyDisplay = false; canEdit = true }.tvItemCount.text)
        val event = HistoryEventItem(1, 2, "2026-12-01", 0, "Kape", "", uicUsername = "jana", photoCount = 0, photoNames = emptyList())
        assertTrue("Závada" in bind<HistoryEventItemBinding>(R.layout.history_event_item) { item = event }.root.texts())
        assertTrue(bind<RoomHistoryDialogBinding>(R.layout.room_history_dialog).gifNoHistoryEventsFound.drawable is GifDrawable)
    }

    @Test
    fun roomDetailAndDefectLayoutsBind() {
        val room = RoomItem("A", "Blok A", 1, "101 ", 1, "Dvoulůžkový pokoj")
        val defect = DefectItem(7, "1.2.2024", "10:00", 3, "Novák", "Kape kohoutek", "2.2.2024", "12:00", 4, "Dvořák", 2, listOf("a.jpg", "b.jpg"))
        val lost = LostFoundItem(8, "3.2.2024", "9:30", 5, "Svobodová", "Brýle", photoCount = 1, photosNames = listOf("c.jpg"))
        // room detail: dialog, cleaning and minibar pages, finish box (its GIF decoded by the stand-in)
        assertEquals("Dvoulůžkový pokoj", bind<RoomDetailLayoutBinding>(R.layout.room_detail_layout) { this.room = room }.tvRecPokText.text.toString())
        // Both values are set before binding, so the first pass already shows them.
        val roomModel = RoomDetailViewModel(app).apply { etText3.set("Vyměnit ručníky"); btnKeepingDoneVisibility.set(View.GONE) }
        val keeping = bind<RoomDetailKeepingFragmentBinding>(R.layout.room_detail_keeping_fragment) { model = roomModel }
        assertEquals(listOf<Any>("Vyměnit ručníky", "Zavřít", View.GONE, View.GONE), listOf(keeping.etText3.text.toString(),
            keeping.btnRoomDetailClose.text.toString(), keeping.btnRoomDetailDone.visibility, keeping.llZtratyNalezyButtons.tvDefectsCount.visibility))
        // Typing into the view must update the model field, which checks the two-way direction of
        // the binding.
        keeping.etText3.setText("Ručníky vyměněny")
        assertEquals("Ručníky vyměněny", roomModel.etText3.get())
        assertEquals(View.VISIBLE, bind<RoomDetailMinibarFragmentBinding>(R.layout.room_detail_minibar_fragment).rlProgressMinibar.visibility)
        // The 1000 ms duration and 48 px width show the GIF was decoded. stop() ends its animation
        // before the test goes on.
        val success = bind<RoomDetailFinishDialogBinding>(R.layout.room_detail_finish_dialog).gifIvSuccess.drawable as GifDrawable
        assertTrue(success.duration == 1000 && success.intrinsicWidth == 48)
        success.stop()
        // defects and lost & found: list, rows (also under the older Czech name), detail, photos
        assertEquals(View.GONE, bind<DefectLostFoundDialogLayoutBinding>(R.layout.defect_lost_found_dialog_layout).tvDefectsLostFoundNoneAdded.visibility)
        assertEquals("Zadáno: 1.2.2024, 10:00", bind<DefectItemBinding>(R.layout.defect_item) { defectItem = defect }.tvZadano.text.toString())
        // zavada_item is inflated into DefectItemBinding. The tvZadal access only works if that
        // layout's binding is a DefectItemBinding.
        assertEquals("Zadal: Novák", bind<DefectItemBinding>(R.layout.zavada_item) { defectItem = defect }.tvZadal.text.toString())
        assertEquals("Zadal: Svobodová", bind<LostFoundItemBinding>(R.layout.lost_found_item) { lostFoundItem = lost }.tvZadal.text.toString())
        val defectModel = DefectLostFoundViewModel(app).apply { type = DefectLostFoundDialogType.DEFECT; defectItem = defect }
        val itemDetail = bind<DefectLostFoundItemDetailLayoutBinding>(R.layout.defect_lost_found_item_detail_layout) { model = defectModel }
        // The defect has a remover, but tvOdstranil stays hidden until updateToolbarInfo runs.
        assertEquals(View.GONE, itemDetail.tvOdstranil.visibility)
        defectModel.updateToolbarInfo()
        // The model change only marks the binding dirty, so the views change only after this
        // explicit pass.
        itemDetail.executePendingBindings()
        assertEquals(listOf<Any>("Odstranil: Dvořák", View.VISIBLE, "2x"),
            listOf(itemDetail.tvOdstranil.text.toString(), itemDetail.tvOdstranil.visibility, itemDetail.tvPhotoCount.text.toString()))
        assertEquals("opraveno", bind<DefectLostFoundItemDetailFragmentBinding>(R.layout.defect_lost_found_item_detail_fragment) { model = defectModel }
            .btnDefectLostDone.text.toString())
        val photo = DefectLostImageItem("REC_101.jpg")
        var clicked: DefectLostImageItem? = null
        val photoTile = bind<DefectLostFoundPhotoItemBinding>(R.layout.defect_lost_found_photo_item) {
            item = photo
            clickListener = object : DefectLostPhotoClickListener {
                override fun defectLostPhotoClick(item: DefectLostImageItem) { clicked = item }
                override fun defectLostPhotoLongClick(item: DefectLostImageItem) = true
            }
        }
        // The && chain runs in order. The long click must return the listener's true, then the
        // plain click must pass this very item to the listener, and the tile must show a GIF.
        assertTrue(photoTile.root.performLongClick() && photoTile.root.performClick() && clicked == photo && photoTile.gifIvPhotoSaved.drawable is GifDrawable)
        var adds = 0
        bind<DefectLostFoundPhotoAddBinding>(R.layout.defect_lost_found_photo_add) {
            clickListener = object : AddDefectLostPhotoClickListener { override fun addPhotoClick() { adds++ } }
        }.root.performClick()
        // Exactly one click reached the add listener.
        assertEquals(1, adds)
        assertEquals("Vyfotit", bind<AddPhotoSourceLayoutBinding>(R.layout.add_photo_source_layout).btnTakePicture.text.toString())
        // The zoomable image starts unzoomed.
        assertTrue(!DefectLostFoundPhotoDetailBinding.inflate(inflater).tivPhotoDetail.isZoomed)
    }
}
