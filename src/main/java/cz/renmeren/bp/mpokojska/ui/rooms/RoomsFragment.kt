/*
 * Shows the list of rooms and keeps it up to date. Rooms are loaded through the activity-scoped
 * RoomsViewModel, which reports back to this fragment through roomsLoaded or roomsLoadingFailed.
 * roomsLoaded then gives the adapter the user UIC, the rooms and the current filters. The
 * shouldLoadRooms flag in MainActivityViewModel decides when to reload: onStop sets it true, and
 * the observer added in onResume loads the rooms and sets it back to false, so each return to the
 * screen reloads once. Pull-to-refresh, closing a room detail and the options menu (filters, help,
 * minibar storage) are the other entry points.
 */
package cz.renmeren.bp.mpokojska.ui.rooms

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.adapters.RoomsAdapter
import cz.renmeren.bp.mpokojska.databinding.FragmentRoomsBinding
import cz.renmeren.bp.mpokojska.interfaces.RoomItemType
import cz.renmeren.bp.mpokojska.listeners.DetailClosedListener
import cz.renmeren.bp.mpokojska.listeners.FiltersApplyListener
import cz.renmeren.bp.mpokojska.listeners.clicks.RoomItemClickListener
import cz.renmeren.bp.mpokojska.listeners.loading.RoomsLoadedListener
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.ui.dialogs.DocDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomsFiltersDialog
import cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.RoomDetailDialog
import cz.renmeren.bp.mpokojska.utils.DocumentationFiles
import cz.renmeren.bp.mpokojska.utils.NotificationMaker
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import cz.renmeren.bp.mpokojska.viewmodels.RoomsModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel

/**
 * Hlavní strana aplikace, která obsahuje seznam pokojů.
 */
class RoomsFragment : Fragment(), RoomsLoadedListener, RoomItemClickListener, FiltersApplyListener,
    DetailClosedListener {
    private lateinit var binding: FragmentRoomsBinding
    private lateinit var model: RoomsViewModel
    /**
     * Assigned only in onResume, so onStop, roomsLoadingFailed, the filter defaults and the
     * options menu must not run before the first resume.
     */
    lateinit var mainModel: MainActivityViewModel

    private lateinit var rvRooms: RecyclerView
    private lateinit var rvAdapter: RoomsAdapter

    /**
     * First visible adapter position saved just before a reload, so roomsLoaded can scroll back to
     * it. It holds -1 when nothing was visible.
     */
    private var currentRvPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireActivity().application as PokojskaApplication
        val factory = RoomsModelFactory(app)
        // Scoping to the activity lets the filters and display settings outlive this fragment's
        // view and be compared again on each resume.
        model = ViewModelProvider(requireActivity(), factory).get(RoomsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentRoomsBinding.inflate(inflater, container, false)
        rvRooms = binding.rvRoomsList
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpOptionsMenu()
        setUpRecycler()
        // A filters sheet restored with this screen (after a rotation) gets its view and listener
        // again, as showFiltersDialog gives them.
        (childFragmentManager.findFragmentByTag(RoomsFiltersDialog.TAG) as? RoomsFiltersDialog)?.apply {
            rootView = binding.root
            applyListener = this@RoomsFragment
        }

        binding.swipeRefreshLayoutRooms.setOnRefreshListener {
            loadRooms()
        }

        // Every notification in a non-empty batch becomes its own system notification.
        model.newNotificationsLive.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                for (notification in it)
                    NotificationMaker.notify(notification.title, notification.message, requireContext())
                // Cleared, so that a view made anew (back from another screen) does not post them again.
                model.newNotificationsLive.postValue(listOf())
            }
        }

        model.newNotificationsError.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Snackbar.make(binding.root, "Nepodařilo se aktualizovat notifikace. Pro aktualizaci přejděte na stránku Upozornění.", Snackbar.LENGTH_LONG).show()
                // Clearing the error makes the Snackbar appear only once per failure. The empty
                // check above skips this reset value when it comes back through the observer.
                model.newNotificationsError.postValue("")
            }
        }

    }

    override fun onResume() {
        super.onResume()

        Log.w("warn", "getting main model")
        // Activity-scoped, so it is the same instance the activity and other screens use to
        // request a reload or logout.
        mainModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        Log.w("warn", "Should load rooms: ${mainModel.shouldLoadRooms.value}")

        // Observers from the previous resume were removed in onStop, so only one is active. A
        // pending true value (posted by onStop) fires it right away.
        mainModel.shouldLoadRooms.observe(viewLifecycleOwner) {
            if (it) {
                Log.w("warn", "Loading rooms")
                loadRooms()
                model.checkNewNotifications()
                // Resetting to false keeps later emissions from reloading again until the next
                // onStop.
                mainModel.shouldLoadRooms.postValue(false)
            }
        }

        // zkontroluju zmeny filtru a zobrazeni
        if (model.checkFiltersChange())
            rvAdapter.applyFilters(model.getCurrentFilters())
        // Regrouping by blok is needed only when the show/hide setting changed since the last
        // check, to avoid rebuilding the list on every resume.
        if (model.checkShowHideChange())
            rvAdapter.updateDistinctByBloks(model.getDistinctRoomsByBloks())
    }

    override fun onStop() {
        super.onStop()

        // Removing and then posting true makes the next onResume observer reload the rooms and
        // recheck notifications.
        mainModel.shouldLoadRooms.removeObservers(viewLifecycleOwner)
        mainModel.shouldLoadRooms.postValue(true)
    }

    private fun loadRooms() {
        // Example: if rows 0 to 6 were scrolled past, 7 is stored and roomsLoaded scrolls back to
        // row 7.
        currentRvPosition = (rvRooms.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        Log.w("warn", "Currently first visible item: $currentRvPosition")

        binding.swipeRefreshLayoutRooms.setRefreshing(true)
        model.loadRooms(this)
    }

    override fun roomsLoaded(rooms: List<RoomItem>) {
        adjustFiltersAppearanceAndSettings()

        rvAdapter.userUIC = model.getLoggedInUserUIC()
        rvAdapter.setRooms(rooms, true)
        rvAdapter.applyFilters(model.getCurrentFilters())
        binding.swipeRefreshLayoutRooms.setRefreshing(false)
        // LinearLayoutManager returns -1 when no item is visible (for example an empty list), and
        // scrolling to that is skipped.
        if (currentRvPosition > -1)
            (rvRooms.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentRvPosition, 10)
    }

    override fun roomsLoadingFailed(msg: String) {
        binding.swipeRefreshLayoutRooms.setRefreshing(false)
        val finishDialog = RoomDetailFinishDialog()
        finishDialog.setCancelable(false)
        finishDialog.setTitle("Pokoje nelze načíst")
        finishDialog.setMessage("Pokoje se nepodařilo načíst: $msg<br>Přihlaste se prosím znovu do aplikace.")
        finishDialog.setPositiveButton("Přihlásit se") {
            finishDialog.dismiss()
            // Setting shouldLogOut hands the logout to whoever observes the shared main model. The
            // dialog cannot be cancelled, so this button is the only way out.
            mainModel.shouldLogOut.postValue(true)
        }
        finishDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
        finishDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    private fun adjustFiltersAppearanceAndSettings() {
        // The adapter is made anew with the view and starts assigning, so it is told on every
        // load, filters changed or not, that the user has no assignment.
        if (mainModel.loggedUserData?.isAssignment == false) rvAdapter.assigningRooms = false
        // Once the user has changed filters themselves, these role-based defaults are no longer
        // applied on reload.
        if (model.filtersChanged)  // jestli uz nektere filtry zmenil
            return

        // A main maid sees all rooms by default. Everyone else, including a user whose data is
        // null, starts with only their own rooms.
        if (mainModel.loggedUserData?.mainMaid == true)
            model.setOnlyMineFilter(false)
        else
            model.setOnlyMineFilter(true)

        // Without assignment the "only mine" filter has no meaning, so it is forced off, its
        // toggle is hidden and the adapter stops showing assignment. A null user or null flag
        // leaves these settings unchanged.
        if (mainModel.loggedUserData?.isAssignment == false) {  // nema prirazovani?
            model.setOnlyMineFilter(false)
            model.onlyMineFilterVisibility.set(View.GONE)
            rvAdapter.assigningRooms = false
        }
    }

    override fun onRoomClick(room: RoomItem) {
        openRoomDetail(room)
    }

    override fun detailClosed() {
        // po uzavreni detailu mistnosti se opet provede nacteni v seznamu mistnosti
        loadRooms()
    }

    private fun openRoomDetail(room: RoomItem) {
        // Passing this fragment lets the dialog call detailClosed, which reloads the list so
        // changes made in the detail show up.
        val roomDetail = RoomDetailDialog(room, this)
        roomDetail.display(childFragmentManager)
    }

    override fun applyFilters() {
        binding.swipeRefreshLayoutRooms.setRefreshing(true)
        // The refresh indicator is only toggled around a synchronous filter pass over rooms
        // already loaded, and no network load happens here.
        rvAdapter.applyFilters(model.getCurrentFilters())
        binding.swipeRefreshLayoutRooms.setRefreshing(false)
    }

    private fun showFiltersDialog() {
        val filtersDialog = RoomsFiltersDialog()
        filtersDialog.rootView = binding.root
        filtersDialog.applyListener = this
        filtersDialog.show(childFragmentManager, RoomsFiltersDialog.TAG)
    }

    private fun setUpRecycler() {
        // The adapter starts empty and gets its rooms only from roomsLoaded.
        rvAdapter = RoomsAdapter(ArrayList<RoomItemType>(), this, model.getDisplayFullBlokName())
        rvAdapter.userUIC = model.getLoggedInUserUIC()
        rvAdapter.distinctByBlok = model.getDistinctRoomsByBloks()

        rvRooms.layoutManager = LinearLayoutManager(requireContext())
        rvRooms.itemAnimator = DefaultItemAnimator()
        rvRooms.setHasFixedSize(true)
        rvRooms.adapter = rvAdapter
    }

    private fun setUpOptionsMenu() {
        val activity = requireActivity()
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
                menuInflater.inflate(R.menu.rooms_menu, menu)
                // The second item of rooms_menu is taken to be the minibar entry and is hidden
                // when minibar is disabled, so the menu order must keep it at index 1.
                val minibarMenuItem = menu.getItem(1)
                if (!mainModel.minibarEnabled)
                    minibarMenuItem.isVisible = false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.rooms_menu_filter -> showFiltersDialog()
                    R.id.rooms_menu_help -> displayDoc()
                    R.id.rooms_menu_sklad -> displayMinibarStorage()
                    // Other items (the activity's, up navigation) are left to their own handlers.
                    else -> return false
                }
                return true
            }
        }
        activity.removeMenuProvider(menuProvider)
        activity.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun displayDoc() {
        DocDialog(DocumentationFiles.ROOMS).display(childFragmentManager)
    }

    private fun displayMinibarStorage() {
        MinibarStorageDialog(model.getLoggedInUserUIC()).display(childFragmentManager)
    }
}
