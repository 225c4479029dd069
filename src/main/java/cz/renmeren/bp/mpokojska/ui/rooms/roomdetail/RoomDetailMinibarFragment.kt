/*
 * Shows a room's minibar items in a list and lets the user save edited counts or report the
 * minibar as filled. onResume loads the items through ApiManager, then minibarItemsLoaded asks for
 * the minibar state, and jsonDataLoaded applies it to the adapter and buttons. Saving or reporting
 * a fill shows a progress dialog, which turns into a success message and closes one second after
 * the server confirms, or into the error when it fails. All shared state lives in the
 * activity-scoped RoomDetailViewModel, so model must be set in onStart before onResume and any
 * click reads it.
 */
package cz.renmeren.bp.mpokojska.ui.rooms.roomdetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.adapters.MinibarItemsAdapter
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.RoomDetailMinibarFragmentBinding
import cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemClickListener
import cz.renmeren.bp.mpokojska.listeners.loading.JsonDataLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.MinibarItemsLoadedListener
import cz.renmeren.bp.mpokojska.models.MinibarItem
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.utils.Constants
import cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel

class RoomDetailMinibarFragment: Fragment(), MinibarItemsLoadedListener, JsonDataLoadedListener, MinibarItemClickListener {

    private lateinit var binding: RoomDetailMinibarFragmentBinding
    private lateinit var rvMinibar: RecyclerView
    private lateinit var progress: CircularProgressIndicator
    private lateinit var rvAdapter: MinibarItemsAdapter
    private lateinit var infoDialog: RoomDetailFinishDialog
    private lateinit var model: RoomDetailViewModel

    /**
     * The view model is taken from the activity's scope, so sibling fragments see the same room
     * and flags.
     */
    override fun onStart() {
        super.onStart()
        model = ViewModelProvider(requireActivity()).get(RoomDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = RoomDetailMinibarFragmentBinding.inflate(inflater, container, false)
        rvMinibar = binding.rvMinibar
        progress = binding.progressMinibar

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecycler()

        // One button serves two actions: while the state allows editing counts it saves the
        // changed items, otherwise it reports the minibar as filled. As for its label,
        // filledVisible wins over editCount.
        binding.btnMinibarFilledToRoom.setOnClickListener {
            if (model.minibarCanEdit && !model.minibarFilledVisible) updateItemsCount()
            else uploadFilledToRoom()
        }

        binding.btnMinibarClose.setOnClickListener {
            model.shouldCloseDetail.postValue(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // minibarClear forces a reload after a fill-to-room; otherwise loadItems skips fetching if
        // the list already has items.
        loadItems(model.minibarClear)
    }


    //region load minibar polozky + edit + filled

    override fun minibarItemsLoaded(items: List<MinibarItem>) {
        Log.w("warn", "minibar: $items")
        rvAdapter.setItems(items)
        // The state reply is delivered to jsonDataLoaded, carrying editCount and filledVisible.
        ApiManager.getMinibarState(model.room.minibar, this)
    }

    override fun minibarItemsLoadingFailed(msg: String) {
        // The overlay goes and the error is shown; the empty list loads again on the next resume.
        binding.rlProgressMinibar.visibility = View.GONE
        infoDialog = RoomDetailFinishDialog()
        infoDialog.setMessage("Položky minibaru se nepodařilo načíst.<br>Chyba: $msg")
        infoDialog.setPositiveButton("OK") { infoDialog.dismiss() }
        infoDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    /**
     * Replies from three different requests arrive here and are told apart by key: state, saved
     * counts, or filled-to-room; a reply with error=true goes to jsonDataFailed. The progress
     * overlay is hidden in every case.
     */
    override fun jsonDataLoaded(data: JsonObject) {
        if (data.has("error") && data["error"].asBoolean) jsonDataFailed(data)
        else if (data.has("editCount")) {
            val editCount = data.get("editCount").asBoolean
            val filledVisible = data.get("filledVisible").asBoolean

            model.minibarCanEdit = editCount
            model.minibarFilledVisible = filledVisible

            rvAdapter.canEditCounts = editCount
            // filledVisible wins over editCount; e.g. filledVisible false and editCount true gives
            // "Uložit změny", and both false leave the button text empty.
            binding.btnMinibarFilledToRoom.text =
            if (filledVisible) "Doplněno na pokoj"
            else if (editCount) "Uložit změny"
            else ""

            // While counts can be edited, the close button is hidden so the user saves through the
            // main button.
            binding.btnMinibarClose.visibility = if (editCount) View.GONE else View.VISIBLE
        }
        else if (data.has("minibarChangesSaved")) {
            finishInfoDialog()
            model.minibarChanged = false
        }
        else if (data.has("filledToRoom")) finishInfoDialog(true)

        binding.rlProgressMinibar.visibility = View.GONE
    }

    override fun jsonDataFailed(data: JsonObject) {
        // A failed save turns its progress dialog into the error; any failed reply hides the
        // overlay.
        if (this::infoDialog.isInitialized && infoDialog.isAdded) infoDialog.apply {
            setMessage("Něco se nepovedlo...<br>Chyba: ${ApiManager.jsonToStringMsg(data)}")
            setPositiveButton("OK") { infoDialog.dismiss() }
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
        }
        binding.rlProgressMinibar.visibility = View.GONE
    }

    override fun itemClick(item: MinibarItem) {
        // minibarChanged follows whether the adapter holds any edited count after each click.
        model.minibarChanged = rvAdapter.getChangedItems().isNotEmpty()
    }

    override fun itemLongClick(item: MinibarItem) {}


    private fun loadItems(restart: Boolean = false) {
        if (rvAdapter.itemCount == 0 || restart) {
            // Clearing the flag first makes a forced reload happen only once.
            model.minibarClear = false
            rvAdapter.clearItems()
            binding.rlProgressMinibar.visibility = View.VISIBLE
            ApiManager.getMinibarItems(model.room.minibar, this)
        }
    }

    private fun updateItemsCount() {
        val data = JsonObject()
        data.addProperty("evnId", model.room.minibar)
        data.addProperty("recPokoj", model.room.name)
        data.addProperty("uic", model.getLoggedUserUIC())

        val polozkyJson = JsonArray()
        val changedItems = rvAdapter.getChangedItems()
        // changesMade is set only when something changed, but the request is sent even with an
        // empty evnPolozky array.
        if (changedItems.isNotEmpty()) model.changesMade = true

        for (item in changedItems) polozkyJson.add(item.toJson())

        data.add("evnPolozky", polozkyJson)

        startInfoDialog()
        ApiManager.updateMinibarPolozkyCount(data, this)
    }

    private fun uploadFilledToRoom() {
        val data = JsonObject()
        data.addProperty("evnId", model.room.minibar)
        data.addProperty("uic", model.getLoggedUserUIC())

        startInfoDialog()
        ApiManager.uploadMinibarFilledToRoom(data, this)
    }

    //endregion

    //region info dialogs

    private fun startInfoDialog() {
        // A new dialog is created on each save; finishInfoDialog and finishInfoDialogClose use
        // this instance, so this must run before them.
        infoDialog = RoomDetailFinishDialog()
        infoDialog.setMessage("Ukládám změny...")
        infoDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.PROGRESS)
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    private fun finishInfoDialog(minibarClear: Boolean = false) {
        infoDialog.setMessage("<b>Úspěšně uloženo!</b><br>Dialog se automaticky zavře.")
        infoDialog.setPositiveButton("") {}
        infoDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.SUCCESS)

        // finishInfoDialogClose runs one second later, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ finishInfoDialogClose(minibarClear) }, Constants.HIDE_CONFIRMATION_DIALOG_AFTER)

    }

    private fun finishInfoDialogClose(minibarClear: Boolean) {
        // The screen may have been left or stopped in that second.
        if (infoDialog.isAdded) infoDialog.dismissAllowingStateLoss()

        // Only a confirmed fill-to-room passes true. It marks the list for reload on the next
        // resume, then closes the detail if roomKeepingDone is true or swipes to the detail page
        // otherwise.
        if (minibarClear) {
            model.minibarClear = true
            model.changesMade = true
            model.minibarChanged = false

            if (model.roomKeepingDone()) model.shouldCloseDetail.postValue(true)
            else model.swipeToDetail.postValue(true)
        }
    }

    //endregion

    private fun setUpRecycler() {
        // The adapter starts empty and reports clicks back to this fragment. Nested scrolling is
        // off so the list scrolls with its parent.
        rvAdapter = MinibarItemsAdapter(ArrayList(), this)
        rvMinibar.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
            adapter = rvAdapter
        }
    }

}
