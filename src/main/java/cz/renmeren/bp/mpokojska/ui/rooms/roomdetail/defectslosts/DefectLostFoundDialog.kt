/*
 * Shows either a room's defects or its lost-and-found items, depending on the dialog type given at
 * construction. Items are fetched through ApiManager on resume, on swipe refresh and after a
 * detail dialog closes. They come back through defectLostLoaded, which fills the adapter, toggles
 * the empty-state GIF and text, updates the room's matching flag and asks the shared room model to
 * redraw. Tapping a row or the add button opens a detail dialog that reports back through the
 * closed and changes-done callbacks.
 */
package cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.adapters.DefectsLosesFoundAdapter
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundDialogLayoutBinding
import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType
import cz.renmeren.bp.mpokojska.listeners.ChangesDoneListener
import cz.renmeren.bp.mpokojska.listeners.DetailClosedListener
import cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostfoundLoadedListener
import cz.renmeren.bp.mpokojska.ui.dialogs.GeneralDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.utils.DefectLostFoundDialogType
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel
import pl.droidsonroids.gif.GifDrawable

/**
 * Implements its own listener interfaces so it can pass itself to the adapter, ApiManager and the
 * detail dialog. The dialog type is kept in the arguments, so the system can recreate the dialog.
 */
class DefectLostFoundDialog() : GeneralDialog(),
    DefectLostfoundLoadedListener, DefectLostTypeClickListener, DetailClosedListener,
    ChangesDoneListener {

    constructor(dialogType: DefectLostFoundDialogType) : this() {
        arguments = Bundle().apply { putSerializable("dialogType", dialogType) }
    }

    private val dialogType get() = requireArguments().getSerializable("dialogType") as DefectLostFoundDialogType

    private lateinit var binding: DefectLostFoundDialogLayoutBinding
    private lateinit var model: RoomDetailViewModel
    private lateinit var mainModel: MainActivityViewModel

    override fun getTAG(): String {
        return "ZavadyZtratyDialogTag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both models are activity-scoped, so model.room must already be set by the opening screen
        // before this dialog builds its title or loads items.
        model = ViewModelProvider(requireActivity()).get(RoomDetailViewModel::class.java)
        mainModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    private lateinit var rvItems: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DefectLostFoundDialogLayoutBinding.inflate(inflater, container, false)
        rvItems = binding.rvDefectsLostFound
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The room name follows a label chosen by dialog type, for example "Závady - " plus the
        // formatted room name.
        binding.docDialogToolbar.title = "${if (dialogType == DefectLostFoundDialogType.DEFECT) "Závady" else "Ztráty & nálezy"} - ${model.room.formatName()}"
        binding.docDialogToolbar.setNavigationOnClickListener{ dismiss() }

        setUpRecycler()
        binding.swipeRefreshDefectsLostFound.setOnRefreshListener { loadItems() }

        binding.fabDefectLostsAdd.setOnClickListener { openItemDetail(true) }
    }

    private lateinit var rvAdapter: DefectsLosesFoundAdapter

    private fun setUpRecycler() {
        // Starts with an empty list; real items only arrive later through defectLostLoaded.
        rvAdapter = DefectsLosesFoundAdapter(arrayListOf(), this)

        rvItems.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.itemAnimator = DefaultItemAnimator()
            it.setHasFixedSize(true)
            it.adapter = rvAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once in onViewCreated refetches every time the dialog returns
        // to the foreground, including its first display.
        loadItems()
    }

    /**
     * Called by the detail dialog on close, so an added or edited item appears without a manual
     * refresh.
     */
    override fun detailClosed() {
        loadItems()
    }

    override fun changesDone(done: Boolean) {
        // Only ever sets the flag; a later false report never clears a change recorded earlier.
        if (done) model.changesMade = true
    }

    override fun itemClicked(item: DefectLostFoundType) {
        openItemDetail(false, item)
    }

    override fun defectLostLoaded(items: List<DefectLostFoundType>) {
        rvAdapter.setItems(items)
        binding.swipeRefreshDefectsLostFound.isRefreshing = false
        // An empty result shows the empty-state text for the current type and clears the room's
        // flag.
        if (items.isEmpty()) {
            binding.gifNoItemsFound.visibility = View.VISIBLE
            binding.tvDefectsLostFoundNoneAdded.visibility = View.VISIBLE
            binding.tvDefectsLostFoundNoneAdded.text = getString(if (dialogType == DefectLostFoundDialogType.DEFECT) R.string.no_defects_added else R.string.no_lost_found_added)
            // The layout must supply a GifDrawable here, or the cast throws. It is stopped 100 ms
            // after one full play: a 2000 ms GIF stops at 2100 ms.
            val drawable = binding.gifNoItemsFound.drawable as GifDrawable
            // Stop the GIF once it has played through a single time
            Handler(Looper.getMainLooper()).postDelayed({ drawable.stop() }, (drawable.duration + 100).toLong())

            // The room's flag follows the list just loaded, so the room screen's marker matches
            // the latest fetched data.
            if (dialogType == DefectLostFoundDialogType.DEFECT) model.room.zavada = false
            else model.room.ztraty = false
        }
        else {
            binding.gifNoItemsFound.visibility = View.GONE
            binding.tvDefectsLostFoundNoneAdded.visibility = View.GONE
            if (dialogType == DefectLostFoundDialogType.DEFECT) model.room.zavada = true
            else model.room.ztraty = true
        }

        // postValue lets observers of the shared model redraw the room view.
        model.redrawUI.postValue(true)
    }

    override fun defectLostLoadingFailed(msg: String) {
        binding.swipeRefreshDefectsLostFound.isRefreshing = false
        RoomDetailFinishDialog().apply {
            setMessage("Nepodařilo se načíst data: $msg")
            setPositiveButton("OK") { dismiss() }
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
        }.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    private fun loadItems() {
        binding.swipeRefreshDefectsLostFound.isRefreshing = true
        // Falls back to 0 when no logged-in user data is available.
        val cisInst = mainModel.loggedUserData?.cisInst ?: 0
        if (dialogType == DefectLostFoundDialogType.DEFECT) ApiManager.getRoomsDefects(model.room.name, cisInst, this)
        else ApiManager.getRoomsLostFound(model.room.name, cisInst, this)
    }

    private fun openItemDetail(isNew: Boolean, data: DefectLostFoundType? = null) {
        val dialog =
            DefectLostFoundDetailDialog(isNew, data, dialogType, model.room, this, this)
        // Passing this twice wires both the close and the change callbacks back to this dialog.
        dialog.display(childFragmentManager)
    }
}
