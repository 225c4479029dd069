/*
 * Backs a detail dialog for either a defect or a lost-and-found record, and type chooses which of
 * the two items supplies the dates, reporter names, notes, photos and record id. Each accessor
 * checks that type and the matching item agree, and falls back to empty text, an empty list or 0
 * when they do not. Edits to the notes are measured against originalNotes, which the first
 * setNotes captures. resetData returns the model to its blank state so it can be reused. room has
 * to be assigned before createPhotoName is called.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.models.DefectItem
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem
import cz.renmeren.bp.mpokojska.models.LostFoundItem
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.utils.DefectLostFoundDialogType

import java.time.LocalDateTime

class DefectLostFoundViewModel (val app: PokojskaApplication) : ViewModel() {
    var itemAdded: Boolean = false

    var type: DefectLostFoundDialogType? = null
    var defectItem: DefectItem? = null
    var lostFoundItem: LostFoundItem? = null

    val shouldCloseDetail = MutableLiveData<Boolean>(false)

    /**
     * Renames the generated JVM getter from isDefect to getIsDefect.
     */
    @get:JvmName("getIsDefect")
    val isDefect: Boolean
        get() = type == DefectLostFoundDialogType.DEFECT

    val tvZadano = ObservableField<String>("")
    val tvZadal = ObservableField<String>("")
    val tvOdstraneno = ObservableField<String>("")
    val tvOdstranil = ObservableField<String>("")
    val tvOdstranenoInfoVisible = ObservableField<Int>(View.GONE)
    val tvPhotoCount = ObservableField<String>("0x")
    val etNotes = ObservableField<String>("")
    val btnSave = ObservableField<String>("zavřít")
    val btnConfirm = ObservableField<String>("opraveno")
    var contentEditable: Boolean = true

    val remeasureViewPager = MutableLiveData<Boolean>(false)

    fun updateToolbarInfo() {
        // Only one branch applies, and a type whose item is null falls through to the clearing
        // branch.
        if (isDefectInit()) {
            tvZadano.set("Zadáno: ${defectItem!!.date1}, ${defectItem!!.time1}")
            tvZadal.set("Zadal: ${defectItem!!.uic1Name}")

            // The removal details are shown only when a second date exists; apart from the else
            // branch, this method never sets them back to GONE (resetData does).
            if (defectItem!!.date2 != null) {
                tvOdstranenoInfoVisible.set(View.VISIBLE)

                tvOdstraneno.set("Odstraněno: ${defectItem!!.date2}, ${defectItem!!.time2}")
                tvOdstranil.set("Odstranil: ${defectItem!!.uic2Name}")
            }

            // A photoCount of 3 is shown as "3x".
            tvPhotoCount.set("${defectItem!!.photoCount}x")
        }
        else if (isLostFoundInit()) {
            tvZadano.set("Zadáno: ${lostFoundItem!!.date1}, ${lostFoundItem!!.time1}")
            tvZadal.set("Zadal: ${lostFoundItem!!.uic1Name}")

            if (lostFoundItem!!.date2 != null) {
                tvOdstranenoInfoVisible.set(View.VISIBLE)

                tvOdstraneno.set("Odstraněno: ${lostFoundItem!!.date2}, ${lostFoundItem!!.time2}")
                tvOdstranil.set("Odstranil: ${lostFoundItem!!.uic2Name}")
            }

            tvPhotoCount.set("${lostFoundItem!!.photoCount}x")
        }
        else {
            tvZadano.set("")
            tvZadal.set("")
            tvOdstraneno.set("")
            tvOdstranil.set("")
            tvOdstranenoInfoVisible.set(View.GONE)
            tvPhotoCount.set("0x")
        }
    }

    var originalNotes = ""
    fun setNotes() {
        // The baseline is captured only while it is still empty; an item with empty notes leaves
        // it empty, so a later setNotes captures it again.
        if (originalNotes == "")
            originalNotes = getNotes()
        etNotes.set(getNotes())
    }

    // An empty text falls back to the notes currently in the input field
    fun notesChanged(text: String = "") : Boolean
    {
        // With originalNotes "a" and the field holding "a", notesChanged("b") returns true and
        // notesChanged() returns false.
        val notes = text.ifEmpty { etNotes.get()!! }
        return notes != originalNotes
    }

    private fun getNotes(): String {
        return if (isDefectInit())
            defectItem!!.evnPozn
        else if (isLostFoundInit())
            lostFoundItem!!.evnPozn
        else ""
    }
    fun getPhotos(): List<DefectLostImageItem> {
        return if (isDefectInit())
            defectItem!!.photosNames.map { DefectLostImageItem(it) }
        else if (isLostFoundInit())
            lostFoundItem!!.photosNames.map { DefectLostImageItem(it) }
        else listOf()
    }
    var overrideEvnId: Boolean = false
    var overriddenEvnId: Int = 0
    fun getEvnId(): Int {
        // The override takes priority over a loaded item, so overrideEvnId true with
        // overriddenEvnId 42 returns 42; with nothing loaded and no override, the result is 0.
        return if (overrideEvnId)
            overriddenEvnId
        else if (isDefectInit())
            defectItem!!.evnId
        else if (isLostFoundInit())
            lostFoundItem!!.evnId
        else 0
    }

    /**
     * Both conditions are required, so an item left over from the other type is ignored.
     */
    private fun isDefectInit(): Boolean = type == DefectLostFoundDialogType.DEFECT && defectItem != null
    private fun isLostFoundInit(): Boolean = type == DefectLostFoundDialogType.LOST_FOUND && lostFoundItem != null

    fun getLoggedInUserUIC(): Int {
        return app.sharedPrefsRepository.userUIC
    }

    lateinit var room : RoomItem
    fun createPhotoName(extension: String): String {
        val now = LocalDateTime.now()
        // Throws UninitializedPropertyAccessException if room was never assigned.
        val IMG_ROOM = room.formatName()
        // Each part except the year is padded to two digits, so month 3 becomes "03" and the
        // timestamp is always 14 digits; with extension "jpg" the result is REC_, the room name,
        // an underscore, those digits and ".jpg".
        val IMG_DATE = "${now.year}${now.monthValue.padIntStart()}${now.dayOfMonth.padIntStart()}"+
                "${now.hour.padIntStart()}${now.minute.padIntStart()}${now.second.padIntStart()}"
        return "REC_${IMG_ROOM}_${IMG_DATE}.$extension"
    }
    private fun Int.padIntStart() = toString().padStart(2, '0')

    /**
     * itemAdded and contentEditable keep their values. Clearing originalNotes lets the next
     * setNotes capture a fresh baseline.
     */
    fun resetData() {
        type = null
        defectItem = null
        lostFoundItem = null
        tvZadano.set("")
        tvZadal.set("")
        tvOdstraneno.set("")
        tvOdstranil.set("")
        tvOdstranenoInfoVisible.set(View.GONE)
        tvPhotoCount.set("0x")
        btnSave.set("zavřít")
        btnConfirm.set("opraveno")
        etNotes.set("")
        originalNotes = ""

        overrideEvnId = false
        overriddenEvnId = 0
    }
}
