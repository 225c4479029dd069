/*
 * Loads the minibar items the rooms need from storage, lists them with checkboxes, and confirms to
 * the server that they were picked up once every item is checked. Once the view exists, the
 * toolbar and adapter are set up and the summary is requested through ApiManager. The loaded list
 * goes into the dialog's own view model's LiveData, which the observer set in onResume binds to
 * the adapter. The confirm button shows a progress info dialog and posts the user's uic. The JSON
 * callbacks then turn that same info dialog into a success or error state and close both dialogs.
 */
package cz.renmeren.bp.mpokojska.ui.rooms

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.adapters.MinibarItemsAdapter
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.MinibarStorageDialogBinding
import cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCheckedListener
import cz.renmeren.bp.mpokojska.listeners.loading.JsonDataLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.MinibarItemsLoadedListener
import cz.renmeren.bp.mpokojska.models.MinibarItem
import cz.renmeren.bp.mpokojska.ui.dialogs.GeneralDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.utils.Constants
import cz.renmeren.bp.mpokojska.viewmodels.MinibarStorageModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.MinibarStorageViewModel
import java.util.ArrayList

/**
 * Dialog for obtaining minibar items from storage.
 *
 * - Implements following listeners:
 *   [MinibarItemsLoadedListener], [MinibarItemCheckedListener], [JsonDataLoadedListener]
 * @param uic identification of the user for whose rooms the items are obtained
 */
class MinibarStorageDialog(private val uic: Int) : GeneralDialog(),
    MinibarItemsLoadedListener, JsonDataLoadedListener, MinibarItemCheckedListener {

    private lateinit var binding: MinibarStorageDialogBinding
    private lateinit var rvMinibarItems: RecyclerView
    private lateinit var rvAdapter: MinibarItemsAdapter
    /**
     * Reassigned every time an info dialog is shown; finishInfoDialog relies on showInfoDialog
     * having assigned it before the post response arrives.
     */
    private lateinit var infoDialog: RoomDetailFinishDialog
    private lateinit var model: MinibarStorageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = MinibarStorageModelFactory(requireActivity().application as PokojskaApplication)
        // The dialog is the owner, so its items outlive the dialog's view but no earlier dialog's
        // items are shown before this one's load arrives.
        model = ViewModelProvider(this, factory)[MinibarStorageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MinibarStorageDialogBinding.inflate(inflater, container, false)
        // Must be assigned here, before setUpRecycler in onViewCreated configures it.
        rvMinibarItems = binding.rvMinibarStorage
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Initialises rvAdapter, which the button click, the onResume observer and
        // minibarItemChecked all use.
        setUpRecycler()

        // if all items checked, post items obtained
        binding.btnMinibarGotFromStorage.setOnClickListener {
            // The post is sent only when the adapter reports every item checked; otherwise a short
            // snackbar asks the user to confirm all items.
            if (rvAdapter.allItemsChecked())
                postItemsGotten()
            else Snackbar.make(
                binding.btnMinibarGotFromStorage,
                "Potvrďte příjem všech položek",
                Snackbar.LENGTH_SHORT)
                .show()
        }
        // items on storage loaded after dialog is created
        loadItemsSummary()
    }

    override fun onResume() {
        super.onResume()
        // LiveData hands the latest value to a newly registered observer, so a list loaded earlier
        // is bound again when the dialog resumes.
        model.items.observe(viewLifecycleOwner) { items ->
            if (items.isNotEmpty()) {
                // bind storage items data to recycler
                rvAdapter.setItems(items)
                binding.progressMinibarStorage.visibility = View.GONE
                binding.tvMinibarStorageNoneAdded.visibility = View.GONE
                // when no item has a positive count, hide obtain button
                binding.btnMinibarGotFromStorage.visibility =
                    if (items.firstOrNull { item -> item.evnPolPoc > 0 } == null)
                        // Example: counts 0 and 0 give INVISIBLE; counts 0 and 2 give VISIBLE.
                        // INVISIBLE keeps the button's space in the layout.
                        View.INVISIBLE else View.VISIBLE
            } else {
                binding.progressMinibarStorage.visibility = View.GONE
                // An empty list hides the progress bar and shows the "none added" text instead of
                // the recycler content.
                binding.tvMinibarStorageNoneAdded.visibility = View.VISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the adapter is emptied; the list stays in the view model, so the observer can
        // refill the adapter on the next resume.
        rvAdapter.clearItems()
    }

    override fun getTAG(): String {
        return "MinibarStorageDialogTag"
    }

    /**
     * Callback method for [MinibarItemsLoadedListener]
     *
     * Items from the storage are stored in the model
     */
    override fun minibarItemsLoaded(items: List<MinibarItem>) {
        // postValue may be called from any thread and delivers the value on the main thread, so
        // the API callback needs no thread switch.
        model.items.postValue(items)
    }

    /**
     * Callback method for [MinibarItemsLoadedListener]
     *
     * Displays an error dialog with a returned message
     */
    override fun minibarItemsLoadingFailed(msg: String) {
        infoDialog = RoomDetailFinishDialog().apply {
            setMessage(msg)
            setPositiveButton("OK") {
                infoDialog.dismiss()
                // The OK button closes the error dialog and then this dialog, because there is
                // nothing to show without items.
                this@MinibarStorageDialog.dismiss()
            }
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
        }
        // Shown through the child fragment manager, so it belongs to this dialog rather than to
        // the activity.
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    /**
     * Callback method for [JsonDataLoadedListener]
     *
     * After successfully obtaining items from the storage, a success dialog is displayed
     * Small delay is assigned before closing to let the user visually approve that it was successful
     * @param data response JSON
     */
    override fun jsonDataLoaded(data: JsonObject) {
        // success message is returned, finish info dialog
        if (data.has("itemsGotten"))
            // call with empty message
            finishInfoDialog(true, "")
    }

    /**
     * Callback method for [JsonDataLoadedListener]
     *
     * Error dialog is displayed with returned message
     * User can close the dialog from this thrown error
     * @param data response JSON
     */
    override fun jsonDataFailed(data: JsonObject) {
        // error message is returned, finish info dialog
        val msg = data.get("msg").asString
        // call with this message
        finishInfoDialog(false, msg)
    }

    /**
     * Callback method for [MinibarItemCheckedListener]
     *
     * If all items are marked as obtained, the button color is changed
     * so it is visually apparent that the action can be performed
     */
    override fun minibarItemChecked(item: MinibarItem) {
        // change button color when all items in the recycler are checked
        val color = if (rvAdapter.allItemsChecked()) R.color.blue_primary else R.color.dark_gray
        // Runs on every check change. For example, with two of three items checked the button is
        // dark gray, and it turns blue_primary when the third is checked.
        binding.btnMinibarGotFromStorage.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * Method for loading obtainable items from the storage
     *
     * After loading, the RecyclerView is updated
     */
    private fun loadItemsSummary() {
        binding.progressMinibarStorage.visibility = View.VISIBLE
        // Passes this as the listener, so the result arrives in minibarItemsLoaded or
        // minibarItemsLoadingFailed. The progress bar shown here is hidden by the observer.
        ApiManager.getMinibarItemsSummary(uic, this)
    }

    /**
     * Method for posting obtaining items from the storage
     *
     * After posting is successful, the dialogs get closed automatically
     */
    private fun postItemsGotten() {
        val body = buildBody()
        // The progress dialog is created before the request so that infoDialog exists when the
        // response callback reaches finishInfoDialog.
        showInfoDialog()
        ApiManager.postMinibarItemsGottenFromStorage(body, this)
    }

    /**
     * Builder method for storing data to be posted
     *
     * When we post obtaining items from the storage,
     * we only need to know identification of the user for whose rooms the items are obtained
     * @return [JsonObject] containing data to post
     */
    private fun buildBody(): JsonObject = JsonObject().apply {
        // The only field sent is the user's uic.
        addProperty("uic", uic)
    }

    /**
     * Method for showing info dialog while posting obtaining items from the storage
     */
    private fun showInfoDialog() {
        infoDialog = RoomDetailFinishDialog().apply {
            setMessage("Vyzvedávám položky ze skladu...")
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.PROGRESS)
        }
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    /**
     * Method for closing [RoomDetailFinishDialog] and [MinibarStorageDialog]
     */
    private fun closeInfoDialog(dialog: MinibarStorageDialog) {
        // The info dialog is dismissed first because it is a child of this dialog.
        dialog.infoDialog.dismiss()
        dialog.dismiss()
    }

    /**
     * When items are successfully obtained and posted,
     * display success dialog and close both dialogs after a short delay
     *
     * When items are unsuccessfully obtained, display error dialog
     * which the user can close
     *
     * - @param success true if items are posted successfully
     * - @param msg error message
     */
    private fun finishInfoDialog(success: Boolean, msg: String) {
        if (success) {
            infoDialog.apply {
                // The message contains HTML tags, so its formatting depends on
                // RoomDetailFinishDialog rendering HTML.
                setMessage("<b>Úspěšně vyzvednuto!</b><br>Dialog se automaticky zavře.")
                // The button gets an empty label and a no-op handler, because closing is left to
                // the timer below.
                setPositiveButton("") {}
                changeDialogType(RoomDetailFinishDialog.Companion.DialogType.SUCCESS)
            }
            // Runs once, after 1000 ms, on the main thread, and then closes both dialogs.
            Handler(Looper.getMainLooper()).postDelayed({
                closeInfoDialog(this@MinibarStorageDialog)
            }, Constants.HIDE_CONFIRMATION_DIALOG_AFTER)
        } else {
            infoDialog.apply {
                // The server's message is appended after a fixed prefix and followed by a period.
                setMessage("Něco se nepovedlo: $msg.")
                // On failure the dialog stays open until the user presses OK, which closes both
                // dialogs.
                setPositiveButton("OK") {
                    closeInfoDialog(this@MinibarStorageDialog)
                }
                changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
            }
        }
    }

    /**
     * - Set up the toolbar
     * - Set title of the toolbar and close the dialog on navigation click
     */
    private fun setUpToolbar() {
        binding.minibarStorageToolbar.apply {
            title = "Sklad minibary"
            setNavigationOnClickListener {
                // Closes the dialog without posting anything.
                dismiss()
            }
        }
    }

    /**
     * Sets up rvMinibarItems [RecyclerView]
     *    - Data is set to [MinibarItemsAdapter]
     *    - Data is represented by [LinearLayoutManager]
     *    - Item animator is set to [DefaultItemAnimator]
     */
    private fun setUpRecycler() {
        // The adapter starts empty and is filled later by the observer. Registering this as the
        // check listener routes every check change to minibarItemChecked.
        rvAdapter = MinibarItemsAdapter(
            mItems = ArrayList(),
            checkedListener = this,
            onlyDisplay = true)
        rvMinibarItems.apply {
            // set data to recycler
            layoutManager = (LinearLayoutManager(requireContext()))
            itemAnimator = DefaultItemAnimator()
            // Tells RecyclerView that changes to the adapter's content do not change the
            // RecyclerView's own size, which avoids extra layout passes.
            setHasFixedSize(true)
            adapter = rvAdapter
        }
    }
}
