/*
 * Holds the state of one room's detail screen: the room itself, LiveData signals to close the
 * detail screen, redraw it, swipe to it or clear the minibar, and plain flags that track edits to
 * notes and the minibar. Setting origNotes also sets notesSet. Setting minibarClear also posts the
 * new value to minibarClearObserver. The room must be assigned before any method that reads it is
 * called.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.models.RoomItem

class RoomDetailViewModel(private val app: PokojskaApplication): ViewModel() {

    lateinit var room: RoomItem
    val shouldCloseDetail = MutableLiveData(false)
    val minibarClearObserver = MutableLiveData(false)
    val swipeToDetail = MutableLiveData(false)
    var contentChangesMade = false
    var changesMade = false
    var notesSet = false
    var keepingFragmentInit = false
    val redrawUI = MutableLiveData(false)
    val btnCloseSaveText = ObservableField("Zavřít")

    val btnKeepingDoneVisibility = ObservableField(View.VISIBLE)

    var origNotes: String = ""
        set(value) {
            field = value
            notesSet = true
        }
    val etText3 = ObservableField("")

    var minibarChanged = false
    var minibarClear = false
        set(value) {
            field = value
            minibarClearObserver.postValue(value)
        }
    var minibarCanEdit = true
    var minibarFilledVisible = false

    /**
     * Reads the lateinit room, so calling it before room is assigned throws.
     */
    fun isKontrola(): Boolean {
        return room.uklTyp == "k"
    }

    /**
     * True only when uklTyp is empty and the zavada, ztraty and uklPrijezd flags are all false.
     */
    fun roomKeepingDone(): Boolean {
        return room.uklTyp.isEmpty() &&
                !room.zavada &&
                !room.ztraty &&
                !room.uklPrijezd
    }

    fun getLoggedUserUIC(): Int {
        return app.sharedPrefsRepository.userUIC
    }

    fun getBaseURL(): String {
        return app.sharedPrefsRepository.apiUrl
    }

    /**
     * An empty argument falls back to the bound etText3. For example, with text "" and etText3
     * equal to origNotes, the result is false.
     */
    fun notesChanged(text: String = ""): Boolean {
        val newText = text.ifEmpty { etText3.get()!! }
        return newText != origNotes
    }
}
