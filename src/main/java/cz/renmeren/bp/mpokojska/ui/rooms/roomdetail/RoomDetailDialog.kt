/*
 * Shows one room's detail as a dialog with a cleaning page and, when the activity model enables
 * the minibar, a minibar page in a tabbed pager. It shares an activity-scoped RoomDetailViewModel
 * with those pages. Flags in that model (shouldCloseDetail, swipeToDetail, redrawUI) are observed
 * here, acted on once, then reset to false. Closing always goes through leave(): unsaved minibar
 * changes ask for confirmation, other content changes send the notes to ApiManager with this
 * dialog as the callback, and otherwise the shared model is reset and the dialog dismissed.
 */
package cz.renmeren.bp.mpokojska.ui.rooms.roomdetail

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonObject

import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.adapters.GeneralViewPagerAdapter
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.RoomDetailLayoutBinding
import cz.renmeren.bp.mpokojska.listeners.DetailClosedListener
import cz.renmeren.bp.mpokojska.listeners.loading.JsonDataLoadedListener
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.ui.dialogs.GeneralDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomHistoryDialog
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts.DefectLostFoundDialog
import cz.renmeren.bp.mpokojska.utils.DefectLostFoundDialogType
import cz.renmeren.bp.mpokojska.utils.RecObsDrawables
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import cz.renmeren.bp.mpokojska.viewmodels.RoomDetailModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel

/**
 * Takes the room to show and a listener that is called on dismissal, but only after changes were
 * made. The room is also kept in the arguments, so the system can recreate the dialog; the
 * listener is then the parent fragment, if it is one.
 */
class RoomDetailDialog(): GeneralDialog(),
        JsonDataLoadedListener {

    constructor(room: RoomItem, closedListener: DetailClosedListener) : this() {
        this.room = room
        this.closedListener = closedListener
        arguments = Bundle().apply { putString("room", Gson().toJson(room)) }
    }

    private lateinit var room: RoomItem
    private var closedListener: DetailClosedListener? = null

    private lateinit var tabLayout: TabLayout

    /**
     * Assigned only when the minibar is enabled, so it stays uninitialised otherwise.
     */
    private lateinit var minibarFragment: RoomDetailMinibarFragment
    private lateinit var keepingFragment: RoomDetailKeepingFragment

    /**
     * Assigned only in displayRoomDetailChangedDialog, so jsonDataLoaded depends on that method
     * having run first.
     */
    private lateinit var infoDialog: RoomDetailFinishDialog

    lateinit var binding: RoomDetailLayoutBinding

    lateinit var model: RoomDetailViewModel

    lateinit var mainModel: MainActivityViewModel

    lateinit var viewPagerAdapter: GeneralViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        if (!this::room.isInitialized) room = Gson().fromJson(requireArguments().getString("room"), RoomItem::class.java)

        // Both models are scoped to the activity, so their state outlives this dialog and carries
        // over to the next opened room; leave() resets fields for that reason.
        mainModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        model = ViewModelProvider(requireActivity(),
        RoomDetailModelFactory(requireActivity().application as PokojskaApplication)).get(RoomDetailViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = RoomDetailLayoutBinding.inflate(inflater, container, false)

        binding.room = this.room

        // The model's room must be set here, before onViewCreated, because setUpToolbar reads
        // model.room.
        model.room = this.room

        tabLayout = binding.roomDetailTablayout

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()

        model.shouldCloseDetail.observe(viewLifecycleOwner) {

            if(it) {

                // Clearing the flag stops a later observer, which receives the latest LiveData
                // value, from closing the detail again at once.
                model.shouldCloseDetail.postValue(false)
                leave()

            }

        }

        model.swipeToDetail.observe(viewLifecycleOwner) {

            if(it) {

                // Returns to page 0, the cleaning page.
                binding.viewpagerRoomDetail.setCurrentItem(0, true)
                model.swipeToDetail.postValue(false)

                // When minibarClear is set, the room's minibar count is zeroed so the badge on the
                // minibar tab is removed.
                if(model.minibarClear) {

                    model.room.minibar = 0
                    setMinibarTabBadge()

                }

            }

        }

        setUpTabLayout()

        setRecObsDrawables()
        setMinibarTabBadge()
        setRemeasureViewPager()

        // The back key goes through leave(), like the toolbar's navigation button, so unsaved
        // changes are handled the same way; its release is consumed, so leave() runs once a press.
        dialog?.setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent ->

            if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {

                leave()
                true

            }else {

                false

            }

        }

    }

    override fun onResume() {

        super.onResume()

        // Redraws the defect and lost-found cards whenever redrawUI turns true, then clears the
        // flag.
        model.redrawUI.observe(viewLifecycleOwner) {

            if(it) {

                setWarningCards()
                model.redrawUI.postValue(false)

            }

        }

    }

    override fun onDismiss(dialog : DialogInterface) {

        super.onDismiss(dialog)

        // The flag is reset after notifying, so the next detail starts without pending changes.
        if(model.changesMade) {

            (closedListener ?: parentFragment as? DetailClosedListener)?.detailClosed()
            model.changesMade = false

        }

    }

    /**
     * Closes the progress or result dialog and then the detail itself through leave(), which
     * resets the shared model; the detail is passed in explicitly so the method can also run
     * delayed.
     */
    private fun jsonDataLoadedClose(detail: RoomDetailDialog) {

        detail.infoDialog.dismiss()
        detail.leave()

    }

    override fun jsonDataLoaded(data: JsonObject) {

        // Only responses carrying a notesUpdated key or error=true are handled; any other response
        // leaves the progress dialog as it is.
        if(data.has("error") && data["error"].asBoolean) {

            jsonDataFailed(data)

        }else if(data.has("notesUpdated")) {

            // The notes are saved, so leaving no longer saves them.
            model.contentChangesMade = false
            infoDialog.setTitle("Úspěně uloženo")
            infoDialog.setMessage("<b>Změny úspěšně uloženy!</b><br>Dialog se automaticky zavře.")
            infoDialog.setPositiveButton("OK", {

                jsonDataLoadedClose(this@RoomDetailDialog)

            })

            // Closes both dialogs automatically after 3000 ms if OK has not been pressed first.
            Handler(Looper.getMainLooper()).postDelayed({

                if(isAdded) jsonDataLoadedClose(this@RoomDetailDialog)

            }, 3000)

            infoDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.SUCCESS)

        }


    }

    override fun jsonDataFailed(data: JsonObject) {

        // The progress dialog shows the error; the detail stays open with the changed notes.
        infoDialog.setMessage("Změny se nepodařilo uložit.<br>Chyba: ${ApiManager.jsonToStringMsg(data)}")
        infoDialog.setPositiveButton("OK", { infoDialog.dismiss() })
        infoDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)

    }

    override fun getTAG(): String
        = "RoomDetailDialogTag"

    private fun leave() {

        // Minibar changes take precedence over content changes; only when neither is pending is
        // the shared state reset and the dialog dismissed.
        if(model.minibarChanged) {

            displayMinibarChangedDialog()

        }else if(model.contentChangesMade)  {

            displayRoomDetailChangedDialog()

        }else  {

            // These reset the activity-scoped model to its defaults: empty notes, the close button
            // text and a visible done button. Without this, the next room's detail would show this
            // room's values.
            model.origNotes = ""
            model.etText3.set("")
            model.contentChangesMade = false
            model.keepingFragmentInit = false
            model.btnCloseSaveText.set("zavřít")
            model.btnKeepingDoneVisibility.set(View.VISIBLE)
            dismiss()

        }

    }

    private fun setUpToolbar() {

        binding.roomDetailToolbar.title = "Pokoj: ${model.room.formatName()}"
        binding.roomDetailToolbar.setNavigationOnClickListener {

            leave()

        }

        binding.roomDetailToolbar.inflateMenu(R.menu.room_detail_menu)

        // Returns true only for the history item, so other menu items are left unhandled.
        binding.roomDetailToolbar.setOnMenuItemClickListener {

            when(it.itemId) {

                R.id.room_detail_menu_history -> {

                    displayRoomHistoryDialog()
                    true

                }
                else -> {
                    false
                }

            }

        }

    }

    /**
     * The dialog is passed explicitly so the method can be called from the RecObsDrawables
     * callbacks.
     */
    private fun setRecObs1IconAndText(dialog: RoomDetailDialog, resId: Int, text: String) {

        dialog.binding.ivRecObs1.setImageResource(resId)
        dialog.binding.tvRecObs1Text.text = text

    }

    private fun setRecObs2IconAndText(dialog: RoomDetailDialog, resId: Int, text: String) {

        dialog.binding.ivRecObs2.setImageResource(resId)
        dialog.binding.tvRecObs2Text.text = text

    }

    private fun setRecObsDrawables() {

        // Each callback receives a resource id and a text and applies them to the matching icon
        // and label.
        RecObsDrawables.setObs1(room.obs1, true) { resId, text ->

            setRecObs1IconAndText(this@RoomDetailDialog, resId, text)

        }

        RecObsDrawables.setObs2(room.obs2, true) { resId, text ->

            setRecObs2IconAndText(this@RoomDetailDialog, resId, text)

        }

    }

    private fun setUpTabLayout() {

        // The adapter uses the child fragment manager and this dialog's lifecycle, so its pages
        // belong to this dialog.
        viewPagerAdapter = GeneralViewPagerAdapter(childFragmentManager, lifecycle)
        keepingFragment = RoomDetailKeepingFragment()

        // The cleaning page is always at position 0 and the minibar page, when present, at 1.
        // getTabAt(1) and setCurrentItem(1) rely on this order.
        viewPagerAdapter.addFragment(keepingFragment, "Úklid")

        if(mainModel.minibarEnabled) {

            minibarFragment = RoomDetailMinibarFragment()

            viewPagerAdapter.addFragment(minibarFragment, "Minibar")

        }

        binding.viewpagerRoomDetail.adapter = viewPagerAdapter

        // Tabs are attached only when there are two pages; with a single page the tab strip is
        // hidden.
        if(mainModel.minibarEnabled) {

            TabLayoutMediator(tabLayout, binding.viewpagerRoomDetail, { tab, position ->

                tab.text = viewPagerAdapter.getFragmentText(position)

            }).attach()

        }else {

            binding.roomDetailTablayout.visibility = View.GONE

        }

    }

    private fun setMinibarTabBadge() {

        // For example, a minibar count of 3 gives a red badge shifted 5 px left on tab 1, while a
        // count of 0 removes any badge.
        if(room.minibar > 0 && mainModel.minibarEnabled)  {

            val badge = binding.roomDetailTablayout.getTabAt(1)!!.orCreateBadge
            badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.red)
            badge.horizontalOffset = -5
            badge.isVisible = true

        }else {

            binding.roomDetailTablayout.getTabAt(1)?.removeBadge()

        }

    }

    // Resizes the pager to the measured height of the currently selected page
    private fun setRemeasureViewPager() {

        val pager = binding.viewpagerRoomDetail

        pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

            // Last selected position, read by the layout listener to choose which page to measure.
            private var pos = 0

            // A single listener instance, so the same object can be removed from the previous
            // page's tree observer.
            private val listener = ViewTreeObserver.OnGlobalLayoutListener {

                val fragment = viewPagerAdapter.createFragment(pos)
                val curView = fragment.requireView()

                updatePagerHeightForChild(curView)

            }

            override fun onPageSelected(position: Int) {

                super.onPageSelected(position)

                val currentView = viewPagerAdapter.createFragment(position).view

                pos = position

                // The previous page is the other one. Selecting 1 gives 0, and selecting 0 with
                // the minibar gives 1. Without the minibar it gives 0, so the listener is removed
                // from and re-added to the same page.
                val oldPos = if(position == 0) {

                    if(mainModel.minibarEnabled) {

                        1

                    }else {

                        0

                    }

                }else {

                    0

                }

                val oldView = viewPagerAdapter.createFragment(oldPos).view

                oldView?.let {

                    if(it.viewTreeObserver != null) {

                        oldView.viewTreeObserver.removeOnGlobalLayoutListener(listener)

                    }

                }

                currentView?.let {

                    if(it.viewTreeObserver != null) {

                        currentView.viewTreeObserver.addOnGlobalLayoutListener(listener)

                    }

                }

            }

            private fun updatePagerHeightForChild(view: View) {

                // Posting runs the measure after the current layout pass has finished.
                view.post {

                    // Width is fixed to the page's current width and height is unspecified, so
                    // measuredHeight is the page's full content height.
                    view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

                    // Layout params are assigned only when the height differs, because setting
                    // them requests a new layout, which fires the global layout listener again.
                    if(pager.layoutParams.height != view.measuredHeight) {

                        // The cast requires the pager's parent to be a ConstraintLayout.
                        pager.layoutParams = (pager.layoutParams as ConstraintLayout.LayoutParams).also {

                            it.height = view.measuredHeight

                        }

                    }

                }

            }

        })

    }

    private fun setWarningCards() {

        // zavada controls the error card and ztraty the warning card. Each card opens the matching
        // DefectLostFoundDialog type when tapped.
        binding.roomDetailCardError.visibility = if(room.zavada) View.VISIBLE else View.GONE
        binding.roomDetailCardWarning.visibility = if(room.ztraty) View.VISIBLE else View.GONE

        binding.roomDetailCardError.setOnClickListener {

            showZavadyZtratyDialog(DefectLostFoundDialogType.DEFECT)

        }

        binding.roomDetailCardWarning.setOnClickListener {

            showZavadyZtratyDialog(DefectLostFoundDialogType.LOST_FOUND)

        }

        // The warnings container is hidden when the room has neither flag.
        binding.llWarnings.visibility = if(room.zavada || room.ztraty) View.VISIBLE else View.GONE

    }

    private fun showZavadyZtratyDialog(dialogType: DefectLostFoundDialogType) {

        val dialog = DefectLostFoundDialog(dialogType)
        dialog.display(childFragmentManager)

    }

    private fun displayMinibarChangedDialog() {

        val dialog = RoomDetailFinishDialog()
        dialog.setTitle("Změny v minibaru")
        dialog.setMessage("Odejitím příjdete o provedené změny na minibaru. Opravdu chcete odejít?")
        // Leaving clears minibarChanged and posts shouldCloseDetail, whose observer calls leave()
        // again; with the flag cleared, that second pass takes the other branches.
        dialog.setNeutralButton("Odejít", {

            dialog.dismiss()
            model.minibarChanged = false
            model.shouldCloseDetail.postValue(true)

        })

        // Moves to page 1, the minibar page, so the user can save there first.
        dialog.setPositiveButton("Nejprve uložit", {

            dialog.dismiss()
            binding.viewpagerRoomDetail.setCurrentItem(1, true)

        })

        dialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)


    }

    private fun displayRoomDetailChangedDialog() {

        // A new dialog replaces any earlier one in the field, which jsonDataLoaded later updates
        // and dismisses.
        infoDialog = RoomDetailFinishDialog()
        infoDialog.setMessage("Ukládám změny...")
        infoDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.PROGRESS)

        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)

        val json = JsonObject()
        json.addProperty("evnId", room.evnId)
        // The request sends the room's evnId and the notes text from etText3; the !! requires that
        // text to be set.
        json.addProperty("evnPozn", model.etText3.get()!!)

        // The result comes back to jsonDataLoaded or jsonDataFailed, because this dialog is passed
        // as the listener.
        ApiManager.updateRoomNotes(json, this)

    }

    private fun displayRoomHistoryDialog() {

        // Shows history for model.room, the room assigned in onCreateView.
        val dialog = RoomHistoryDialog(model.room)
        dialog.display(childFragmentManager)

    }

}
