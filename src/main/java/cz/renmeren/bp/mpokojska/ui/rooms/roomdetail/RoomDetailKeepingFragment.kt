/*
 * Shows the housekeeping tab of a room detail: it builds a summary of cleaning tasks from the room
 * held in the shared RoomDetailViewModel, asks the server for the room's notes, lets the user edit
 * the cleaning note and lets a maid mark the room cleaned or checked. The fragment is the
 * JsonDataLoadedListener for both server calls, and jsonDataLoaded tells the two replies apart by
 * whether they contain "keepingDone". Finishing moves one RoomDetailFinishDialog through
 * confirmation, progress and success states, then closes the detail through shouldCloseDetail. The
 * keepingFragmentInit flag in the view model decides whether edits to the note count as unsaved
 * changes.
 */
package cz.renmeren.bp.mpokojska.ui.rooms.roomdetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.RoomDetailKeepingFragmentBinding
import cz.renmeren.bp.mpokojska.listeners.loading.JsonDataLoadedListener
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog.Companion.DialogType
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts.DefectLostFoundDialog
import cz.renmeren.bp.mpokojska.utils.Constants
import cz.renmeren.bp.mpokojska.utils.DefectLostFoundDialogType
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel
import org.bbottema.rtftohtml.RTF2HTMLConverter
import org.bbottema.rtftohtml.impl.RTF2HTMLConverterRFCCompliant

/**
 * Both the notes request and the finish request report back to this fragment, so the fragment must
 * still be attached when either reply arrives.
 */
class RoomDetailKeepingFragment : Fragment(), JsonDataLoadedListener {

    private lateinit var binding: RoomDetailKeepingFragmentBinding

    private lateinit var model: RoomDetailViewModel
    private lateinit var mainModel: MainActivityViewModel

    /**
     * Assigned only in finishRoomKeepingConfirmation, so displayProgressDialog, showResult and
     * closeDetail must run after the confirmation dialog has been created.
     */
    private lateinit var infoDialog: RoomDetailFinishDialog

    //rtf to html converter
    private val rtfConverter: RTF2HTMLConverter = RTF2HTMLConverterRFCCompliant.INSTANCE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's store, so this fragment shares their state
        // with the activity's other screens.
        model = ViewModelProvider(requireActivity())[RoomDetailViewModel::class.java]
        mainModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomDetailKeepingFragmentBinding.inflate(inflater, container, false)
        binding.model = model
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only logged users who are not maids get a disabled Done button; with no user data the
        // button stays enabled.
        if (mainModel.loggedUserData != null && !mainModel.loggedUserData!!.isMaid()) {
            binding.btnRoomDetailDone.isEnabled = false
        }

        //set text1
        setText1()

        //get text2
        fetchText2()

        //listeners
        binding.llZtratyNalezyButtons.roomDetailCardviewZavady.setOnClickListener { _ -> showZavadyZtratyDialog(DefectLostFoundDialogType.DEFECT) }
        binding.llZtratyNalezyButtons.roomDetailCardviewZtratyNalezy.setOnClickListener { _ -> showZavadyZtratyDialog(DefectLostFoundDialogType.LOST_FOUND) }

        binding.btnRoomDetailClose.setOnClickListener { _ -> model.shouldCloseDetail.postValue(true) }  //shouldCloseDetail = true...close room detail
        binding.btnRoomDetailDone.setOnClickListener { _ -> finishRoomKeepingConfirmation() }

        //observers
        model.minibarClearObserver.observe(viewLifecycleOwner) {
            if (it) {
                model.minibarClearObserver.postValue(false)
                val text = binding.tvText1.text.toString()
                val minibarLine = "MINIBAR doplnit"
                if (text.contains(minibarLine)) {
                    val index = text.indexOf(minibarLine)
                    //also remove the preceding line break, if there is one
                    val newText = text.removeRange(if (index > 0) index - 1 else index, index + minibarLine.length)
                    binding.tvText1.text = newText
                }
            }
        }

        //ignore text changes while the fragment is being set up
        model.keepingFragmentInit = false

        //set etText3 change listener
        binding.etText3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // Runs only while keepingFragmentInit is true. notesChanged compares the text with the
            // original notes, and the close button then shows "Uložit" with a save icon when they
            // differ, or "Zavřít" with a close icon when they match.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.w("warn", "val: " + model.keepingFragmentInit)
                if (model.keepingFragmentInit) {
                    val changed = model.notesChanged(s.toString())
                    Log.w("warn", "notes changed: $changed")

                    model.btnCloseSaveText.set(if (changed) "Uložit" else "Zavřít")
                    binding.btnRoomDetailClose.icon = ContextCompat.getDrawable(requireContext(), if (changed) R.drawable.ic_save_alt_24 else R.drawable.ic_close)
                    model.contentChangesMade = changed
                }
            }
        })

        //if room is kontrola, set button Hotovo
        if (model.room.uklTyp == "k") {
            binding.btnRoomDetailDone.text = "Hotovo"
        }

        //if room is fully done, hide btnKeepingDone
        if (model.roomKeepingDone()) {
            model.btnKeepingDoneVisibility.set(View.GONE)
        }

        // Switched on only after the listeners and labels are set, so later text changes are
        // treated as edits.
        model.keepingFragmentInit = true
    }

    override fun onResume() {
        super.onResume()
        model.redrawUI.postValue(true)
    }

    /**
     * Turns the flag off and puts the close button back in its "Zavřít" state, so the fragment
     * does not keep a stale save label while it is not visible.
     */
    override fun onStop() {
        super.onStop()
        model.keepingFragmentInit = false
        binding.btnRoomDetailClose.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        model.btnCloseSaveText.set("Zavřít")
    }

    /**
     * A reply with "keepingDone" answers finishRoomKeeping, and one with error=true goes to
     * jsonDataFailed. Any other reply answers fetchText2 and must contain all the keys that
     * setText2, setText3 and setDefectsLostFoundCounts read.
     */
    override fun jsonDataLoaded(data: JsonObject) {
        Log.w("warn", "res: $data")
        if (data.has("error") && data["error"].asBoolean) {
            jsonDataFailed(data)
        } else if (data.has("keepingDone")) {
            showResult()
        } else {
            setText2(data)
            setText3(data)

            setDefectsLostFoundCounts(data)
        }
    }

    /**
     * While the notes spinner shows, the notes request failed and the error takes their place;
     * otherwise the finish request failed and its progress dialog shows the error.
     */
    override fun jsonDataFailed(data: JsonObject) {
        val info = ApiManager.jsonToStringMsg(data)
        if (binding.progressText2.visibility == View.VISIBLE) {
            binding.progressText2.visibility = View.GONE
            binding.tvText2.text = "Poznámky se nepodařilo načíst: $info"
        } else if (this::infoDialog.isInitialized && infoDialog.isAdded) {
            infoDialog.setMessage("Něco se nepovedlo...<br>Chyba: $info")
            infoDialog.setPositiveButton("OK") { infoDialog.dismiss() }
            infoDialog.changeDialogType(DialogType.ERROR)
        }
    }

    /**
     * Adds a line break only when the text is not empty, so lines are separated without a leading
     * break.
     */
    private fun addText1(str: String) {
        if (binding.tvText1.text.isNotEmpty()) {
            binding.tvText1.append("\n")
        }
        binding.tvText1.append(str)
    }

    /**
     * The lines are added in a fixed order, with MINIBAR last, and the minibar observer relies on
     * that order. If no condition matches, tvText1 is hidden.
     */
    private fun setText1() {
        val room = model.room

        when (room.uklTyp) {
            "K" -> addText1("KONEČNÝ úklid")
            "A" -> addText1("PRŮBĚŽNÝ úklid A (${keepingDays(room.uklPruDny1)})")
            "B" -> addText1("PRŮBĚŽNÝ úklid B (${keepingDays(room.uklPruDny2)})")
            "R" -> addText1("REFRESH volný pokoj (${keepingDays(room.uklRefDny)})")
            "k" -> addText1("KONTROLA úklidu")
            "*" -> addText1("OSTATNÍ viz poznámky")
        }

        if (room.uklPrijezd) {
            addText1("PŘÍJEZD příprava pokoje")
        }

        if (room.zavada) {
            addText1("ZÁVADA")
        }

        if (room.ztraty) {
            addText1("ZTRÁTY A NÁLEZY")
        }

        if (room.minibar > 0) {
            addText1("MINIBAR doplnit")
        }

        if (binding.tvText1.text.isEmpty()) { //hide tvText1 when there is nothing to show
            binding.tvText1.visibility = View.GONE
        }
    }

    /**
     * Builds the Czech phrase for the interval: 1 gives "každý den", 2 gives "každý 2. den", 3 or
     * 4 give "každé 3 dny", and any other value, including 0, takes the "dní" form, for example
     * "každých 5 dní".
     */
    private fun keepingDays(days: Int) = when (days) {
        1 -> "každý den"
        2 -> "každý 2. den"
        3, 4 -> "každé $days dny"
        else -> "každých $days dní"
    }

    private fun fetchText2() {
        val room = model.room
        // Sends the arrival flag as "A" or "N". The reply reaches jsonDataLoaded because this
        // fragment is passed as the listener.
        ApiManager.getRoomDetailNotes(
            model.getLoggedUserUIC(),
            room.name,
            if (room.uklPrijezd) "A" else "N",
            if (room.uklTyp.isEmpty()) "" else room.uklTyp,
            room.recUcet,
            room.recRezer,
            room.evnId,
            this
        )
    }

    /**
     * Each non-null RTF entry in richTexts is turned into HTML and replaces the first remaining
     * richKeyWord in text2, in array order. Kotlin's replaceFirst with a String pattern matches it
     * literally, not as a regex. The result is rendered as HTML.
     */
    private fun setText2(res: JsonObject) {
        var text2 = res["text2"].asString

        val richKeyWord = res["richKeyWord"].asString
        val richTexts = res["richTexts"].asJsonArray

        //store fetched evnId in model.room.evnId to use it in doneBody builder
        if (res.has("evnId")) {
            // buildBody sends this evnId back when the room is finished.
            model.room.evnId = res["evnId"].asInt
        }

        for (richText in richTexts) {
            val rtf = richText.asJsonObject["rich"]
            if (!rtf.isJsonNull) {
                val html = rtfConverter.rtf2html(rtf.asString)
                text2 = text2.replaceFirst(richKeyWord, html)
            }
        }

        if (text2.isEmpty()) {
            text2 = "<i>Žádné poznámky</i>"
        }

        binding.progressText2.visibility = View.GONE
        binding.tvText2.text = HtmlCompat.fromHtml(text2, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setText3(res: JsonObject) {
        val nadpisPoslUklid = res["nadpisPoslUklid"].asString
        // The heading is hidden when it is empty or equals the default caption, but its text is
        // still set.
        if (nadpisPoslUklid.isEmpty() || nadpisPoslUklid == "Poznámka k úklidu") {
            binding.tvNadpisPoslUklid.visibility = View.GONE
        }
        binding.tvNadpisPoslUklid.text = nadpisPoslUklid

        val text3 = res["text3"].asString

        // The original notes are stored before etText3 is updated, so any watcher call caused by
        // that update compares against the new original and reports no change.
        model.origNotes = text3
        model.etText3.set(text3)
    }

    private fun setDefectsLostFoundCounts(res: JsonObject) {
        val defectsCount = res["defectsCount"].asInt
        val lostFoundCount = res["lostFoundCount"].asInt

        // A badge appears only when the server count is positive and the room's own flag for that
        // category is set.
        if (defectsCount > 0 && model.room.zavada) {
            val tvDefectsCount = binding.llZtratyNalezyButtons.roomDetailCardviewZavady.findViewById<TextView>(R.id.tv_defects_count)!!
            tvDefectsCount.text = defectsCount.toString()
            tvDefectsCount.visibility = View.VISIBLE
        }

        if (lostFoundCount > 0 && model.room.ztraty) {
            val tvLostFoundsCount = binding.llZtratyNalezyButtons.roomDetailCardviewZtratyNalezy.findViewById<TextView>(R.id.tv_lost_founds_count)!!
            tvLostFoundsCount.text = lostFoundCount.toString()
            tvLostFoundsCount.visibility = View.VISIBLE
        }
    }

    /**
     * The title, message and button labels change depending on whether the room is being checked
     * or cleaned. Confirming runs finishRoomKeeping, and "Zrušit" only dismisses the dialog.
     */
    private fun finishRoomKeepingConfirmation() {
        infoDialog = RoomDetailFinishDialog()
        infoDialog.setTitle(if (model.isKontrola()) { "Zkontrolováno" } else { "Uklidit pokoj" })
        infoDialog.setMessage("Opravdu chcete tento pokoj označit jako ${if (model.isKontrola()) { "zkontrolovaný" } else { "uklizený" }}?")
        infoDialog.setPositiveButton(if (model.isKontrola()) { "Zkontrolováno" } else { "Uklidit" }) { finishRoomKeeping() }
        infoDialog.setNeutralButton("Zrušit") { infoDialog.dismiss() }
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    /**
     * The dialog switches to progress before the request is sent. The reply comes back to
     * jsonDataLoaded carrying "keepingDone".
     */
    private fun finishRoomKeeping() {
        displayProgressDialog()

        val doneBody = buildBody()
        ApiManager.finishRoomKeeping(doneBody, this)
    }

    private fun buildBody(): JsonObject {
        val doneBody = JsonObject()
        val room = model.room
        doneBody.addProperty("recPokoj", room.name)
        doneBody.addProperty("evnId", room.evnId)
        doneBody.addProperty("uklTyp", room.uklTyp)
        // Sends the note as it currently stands in etText3, including unsaved edits. The !!
        // requires etText3 to hold a value by this point.
        doneBody.addProperty("evnPozn", model.etText3.get()!!)
        doneBody.addProperty("uic", model.getLoggedUserUIC())

        return doneBody
    }

    private fun displayProgressDialog() {
        infoDialog.setMessage(
            "${if (model.isKontrola()) { "Označuji" } else { "Uklízím" }} pokoj, moment prosím..."
        )
        infoDialog.changeDialogType(DialogType.PROGRESS)
    }

    private fun closeDetail() {
        // The screen may have been left or stopped in that second.
        if (infoDialog.isAdded) infoDialog.dismissAllowingStateLoss()

        // Marks the room data as changed and clears the pending-edit state before asking for the
        // detail to close.
        model.changesMade = true
        model.contentChangesMade = false

        model.shouldCloseDetail.postValue(true)
    }

    private fun showResult() {
        //close detail after a sec, on the main thread
        Handler(Looper.getMainLooper()).postDelayed({ closeDetail() }, Constants.HIDE_CONFIRMATION_DIALOG_AFTER)

        infoDialog.setMessage("<b>Pokoj úspěšně ${if (model.isKontrola()) { "zkontrolován" } else { "uklizen" }}!</b><br>Detail pokoje se automaticky zavře.")
        // Sets an empty label with a no-op action on the success dialog, which closes itself
        // after that second.
        infoDialog.setPositiveButton("") {}
        infoDialog.changeDialogType(DialogType.SUCCESS)
    }

    private fun showZavadyZtratyDialog(type: DefectLostFoundDialogType) {
        // Opens a new dialog of the chosen type each time a card is tapped.
        val dialog = DefectLostFoundDialog(type)
        dialog.display(childFragmentManager)
    }
}
