/*
 * Shows a room's event history as a list in a dialog, and opens a defect or lost-and-found detail
 * dialog when one of those events is tapped. onCreate gets the activity's main view model and
 * this dialog's history view model, and onCreateView inflates the binding. onViewCreated then
 * sets up the toolbar and recycler, starts observing the history LiveData and asks ApiManager for
 * the room's history, passing this dialog as the listener. Loaded items arrive in
 * historyItemsLoaded and are posted into the view model.
 * The observer then either shows the empty-state animation or hands the list to the adapter, and
 * taps come back from the adapter through historyItemClick. A failed load shows its message.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.adapters.RoomHistoryAdapter
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.RoomHistoryDialogBinding
import cz.renmeren.bp.mpokojska.enums.EvnTyp
import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType
import cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener
import cz.renmeren.bp.mpokojska.listeners.loading.HistoryItemsLoadedListener
import cz.renmeren.bp.mpokojska.models.DefectItem
import cz.renmeren.bp.mpokojska.models.HistoryEventItem
import cz.renmeren.bp.mpokojska.models.LostFoundItem
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts.DefectLostFoundDetailDialog
import cz.renmeren.bp.mpokojska.utils.DefectLostFoundDialogType
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import cz.renmeren.bp.mpokojska.viewmodels.RoomHistoryModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.RoomHistoryViewModel
import pl.droidsonroids.gif.GifDrawable

class RoomHistoryDialog(private val room: RoomItem) : GeneralDialog(), HistoryItemsLoadedListener, HistoryEventClickListener {

    private lateinit var binding: RoomHistoryDialogBinding
    private lateinit var rvEvents: RecyclerView
    private lateinit var rvAdapter: RoomHistoryAdapter

    private lateinit var model: RoomHistoryViewModel
    private lateinit var mainModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main model comes from the activity and is shared with other screens. The history
        // model is this dialog's own, so no other room's history is shown before this room's
        // arrives. It needs the factory because it is built from the application.
        mainModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        val application = requireActivity().application as PokojskaApplication
        val factory = RoomHistoryModelFactory(application)
        model = ViewModelProvider(this, factory).get(RoomHistoryViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RoomHistoryDialogBinding.inflate(inflater, container, false)
        rvEvents = binding.rvHistoryEvents
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        setUpRecycler()

        // The observer is bound to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed. Any delivered value, even an empty list, hides the progress bar.
        model.historyItems.observe(viewLifecycleOwner, { historyItems ->
            binding.progressRoomHistory.visibility = View.GONE
            Log.w("warn", "items empty: " + historyItems.isEmpty())
            if (historyItems.isEmpty()) {
                showItemsEmptyAnim()
                // Clears any events shown before.
                rvAdapter.setItems(historyItems)
            } else {
                hideItemsEmpty()
                rvAdapter.setItems(historyItems)
            }
        })
            
        // A missing logged-user record counts as not main maid, and that flag goes with the room
        // name into the history request.
        val isMainMaid = mainModel.loggedUserData?.mainMaid ?: false
        // The request starts only after the recycler and observer exist, so items posted by the
        // callback reach an adapter that is ready.
        ApiManager.getRoomHistory(room.name, isMainMaid, this)
    }

    override fun historyItemsLoaded(items: List<HistoryEventItem>) {
        // postValue may be called from any thread, and the observer receives the value on the main
        // thread.
        model.historyItems.postValue(items)
    }

    override fun historyItemsLoadFailed(msg: String) {
        // The failure is told in the place of the empty state's text.
        binding.progressRoomHistory.visibility = View.GONE
        binding.tvHistoryEventsNoneAdded.text = "Historii pokoje se nepodařilo načíst: $msg"
        binding.tvHistoryEventsNoneAdded.visibility = View.VISIBLE
    }

    override fun historyItemClick(item: HistoryEventItem) {
        // Taps on any other event type do nothing, because only these two types have a detail
        // dialog.
        if (item.evnTyp == EvnTyp.DEFECT.value || item.evnTyp == EvnTyp.LOST_FOUND.value) {
            val defectLostItem = createDefectLostFoundItem(item)
            // The dialog type follows the concrete class built by createDefectLostFoundItem, so it
            // always agrees with the evnTyp check above.
            val type = if (defectLostItem is DefectItem) DefectLostFoundDialogType.DEFECT else DefectLostFoundDialogType.LOST_FOUND
            val dialog = DefectLostFoundDetailDialog(false, defectLostItem, type, room, null, null, false)
            dialog.display(childFragmentManager)
        }
    }

    /**
     * Both branches copy the same fields. A null first date, time or note becomes an empty string,
     * while the second-user fields stay nullable. Any evnTyp other than DEFECT yields a
     * LostFoundItem, so only the two types checked in historyItemClick should reach here.
     */
    private fun createDefectLostFoundItem(historyItem: HistoryEventItem): DefectLostFoundType {
        return if (historyItem.evnTyp == EvnTyp.DEFECT.value) {
            DefectItem(
                historyItem.evnId,
                historyItem.evnDat1 ?: "",
                historyItem.evnCas1 ?: "",
                historyItem.evnUic1,
                historyItem.evnUic1Username,
                historyItem.evnPozn ?: "",
                historyItem.evnDat2,
                historyItem.evnCas2,
                historyItem.evnUic2,
                historyItem.evnUic2Username,
                historyItem.photoCount,
                historyItem.photoNames)
        } else {
            LostFoundItem(
                historyItem.evnId,
                historyItem.evnDat1 ?: "",
                historyItem.evnCas1 ?: "",
                historyItem.evnUic1,
                historyItem.evnUic1Username,
                historyItem.evnPozn ?: "",
                historyItem.evnDat2,
                historyItem.evnCas2,
                historyItem.evnUic2,
                historyItem.evnUic2Username,
                historyItem.photoCount,
                historyItem.photoNames)
        }
    }

    private fun showItemsEmptyAnim() {
        binding.gifNoHistoryEventsFound.visibility = View.VISIBLE
        binding.tvHistoryEventsNoneAdded.visibility = View.VISIBLE
        // The GIF is stopped after its duration plus 100 ms, so it plays roughly one loop.
        // For example, a 2000 ms GIF stops at about 2100 ms.
        val drawable = binding.gifNoHistoryEventsFound.drawable as GifDrawable
        Handler(Looper.getMainLooper()).postDelayed({
            drawable.stop()
        }, (drawable.duration + 100).toLong())
    }

    private fun hideItemsEmpty() {
        binding.gifNoHistoryEventsFound.visibility = View.GONE
        binding.tvHistoryEventsNoneAdded.visibility = View.GONE
    }

    private fun setUpToolbar() {
        binding.roomHistoryToolbar.title = "Historie pokoje " + room.formatName()
        binding.roomHistoryToolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setUpRecycler() {
        // The adapter starts empty and gets data only from the observer; this dialog receives its
        // item clicks.
        rvAdapter = RoomHistoryAdapter(arrayListOf(), this)
        rvEvents.layoutManager = LinearLayoutManager(requireContext())
        rvEvents.itemAnimator = DefaultItemAnimator()
        rvEvents.setHasFixedSize(true)
        rvEvents.adapter = rvAdapter
    }

    override fun getTAG(): String = "RoomHistoryDialogTag"
}
