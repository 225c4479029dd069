/*
 * Shows a dialog for creating or viewing a defect or lost-and-found record of one room, backed by
 * a DefectLostFoundViewModel shared at activity scope. Setup pushes the room, type, editability
 * and any existing item into that model, then builds the toolbar and a one-page ViewPager2 that
 * hosts DefectLostFoundDetailFragment. The child fragment reports photo uploads and deletions back
 * here, which adjust the item's photo count and refresh the toolbar. LiveData flags in the model
 * ask the dialog to close or to resize the pager, and dismissal resets the model and notifies the
 * optional listeners.
 */
package cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson

import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.adapters.GeneralViewPagerAdapter
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundItemDetailLayoutBinding
import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType
import cz.renmeren.bp.mpokojska.listeners.ChangesDoneListener
import cz.renmeren.bp.mpokojska.listeners.DetailClosedListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostPhotoDeleteListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostPhotoUploadListener
import cz.renmeren.bp.mpokojska.models.DefectItem
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem
import cz.renmeren.bp.mpokojska.models.LostFoundItem
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.ui.dialogs.GeneralDialog
import cz.renmeren.bp.mpokojska.utils.DefectLostFoundDialogType
import cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel

/**
 * When isNew is false, item must be a DefectItem for the DEFECT type and a LostFoundItem
 * otherwise, because onViewCreated casts it without checking. The values are also kept in the
 * arguments, so the system can recreate the dialog; the listeners are then the parent fragment,
 * if it is one.
 */
class DefectLostFoundDetailDialog() : GeneralDialog(), DefectLostPhotoUploadListener, DefectLostPhotoDeleteListener {

    constructor(
        isNew: Boolean,
        item: DefectLostFoundType? = null,
        type: DefectLostFoundDialogType,
        room: RoomItem,
        closedListener: DetailClosedListener? = null,
        changesDoneListener: ChangesDoneListener? = null,
        contentEditable: Boolean = true
    ) : this() {
        this.item = item
        this.room = room
        this.closedListener = closedListener
        this.changesDoneListener = changesDoneListener
        arguments = Bundle().apply {
            putBoolean("isNew", isNew)
            putString("item", Gson().toJson(item))
            putSerializable("type", type)
            putString("room", Gson().toJson(room))
            putBoolean("contentEditable", contentEditable)
        }
    }

    private val isNew get() = requireArguments().getBoolean("isNew")
    private var item: DefectLostFoundType? = null
    private val type get() = requireArguments().getSerializable("type") as DefectLostFoundDialogType
    private lateinit var room: RoomItem
    private var closedListener: DetailClosedListener? = null
    private var changesDoneListener: ChangesDoneListener? = null
    private val contentEditable get() = requireArguments().getBoolean("contentEditable")

    lateinit var viewPagerAdapter: GeneralViewPagerAdapter

    /**
     * Activity-scoped, so its state outlives this dialog until resetData runs in onDismiss.
     */
    private lateinit var model: DefectLostFoundViewModel

    /**
     * Stays false until onViewCreated derives it from type, so nothing that reads it may run
     * earlier.
     */
    private var isDefect = false

    private lateinit var binding: DefectLostFoundItemDetailLayoutBinding

    /**
     * The model comes from the activity's ViewModelProvider, so every fragment of that activity
     * asking for DefectLostFoundViewModel receives this same instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::room.isInitialized) {
            room = Gson().fromJson(requireArguments().getString("room"), RoomItem::class.java)
            item = Gson().fromJson(requireArguments().getString("item"),
                if (type == DefectLostFoundDialogType.DEFECT) DefectItem::class.java else LostFoundItem::class.java)
        }
        // get shared vm
        model = ViewModelProvider(
            requireActivity(),
            DefectLostFoundModelFactory(requireActivity().application as PokojskaApplication)
        ).get(DefectLostFoundViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DefectLostFoundItemDetailLayoutBinding.inflate(inflater, container, false)
        binding.model = model
        // Set here because setUpToolbar later reads model.room for the title and description.
        model.room = room
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Type, editability and the item are written into the model before the toolbar and pager
        // are built, since those steps and the bound layout read them.
        model.type = type
        isDefect = type == DefectLostFoundDialogType.DEFECT
        model.contentEditable = contentEditable

        if (!isNew) {
            if (isDefect) {
                model.defectItem = item as DefectItem
            } else {
                model.lostFoundItem = item as LostFoundItem
            }
        }

        setUpToolbar()
        setUpViewPager()

        // The flag is reset before dismissing because LiveData replays its last value to new
        // observers, and a stale true would close the next dialog at once.
        model.shouldCloseDetail.observe(viewLifecycleOwner) {
            if (it) {
                model.shouldCloseDetail.postValue(false)
                dismiss()
            }
        }

        // The same reset pattern applies here, so the pager is re-measured once per request.
        model.remeasureViewPager.observe(viewLifecycleOwner) {
            if (it) {
                Log.w("warn", "remeasuring viewpager")
                setRemeasureViewPager()
                model.remeasureViewPager.postValue(false)
            }
        }
    }

    override fun getTAG(): String {
        return "DefectLostFoundDetailDialogTag"
    }


    /**
     * Listeners are notified after resetData, so changesDone receives whatever itemAdded holds
     * once the model has been reset.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        model.resetData()
        (closedListener ?: parentFragment as? DetailClosedListener)?.detailClosed()
        (changesDoneListener ?: parentFragment as? ChangesDoneListener)?.changesDone(model.itemAdded)
    }


    // photo added/deleted in child fragment
    override fun photoUploaded(item: DefectLostImageItem) {
        // The count lives on the model's item, and the !! throws if no item is set. For example,
        // with photoCount at 2 an upload makes it 3, and a new item shows "3x".
        val photoCount: Int
        if (isDefect) {
            model.defectItem!!.photoCount += 1
            photoCount = model.defectItem!!.photoCount
        } else {
            model.lostFoundItem!!.photoCount += 1
            photoCount = model.lostFoundItem!!.photoCount
        }

        updateToolbarInfo(photoCount)
    }

    /**
     * Mirrors photoUploaded, so a deletion at 3 leaves 2 and refreshes the toolbar.
     */
    override fun photoDeleted(photoName: String) {
        val photoCount: Int
        if (isDefect) {
            model.defectItem!!.photoCount -= 1
            photoCount = model.defectItem!!.photoCount
        } else {
            model.lostFoundItem!!.photoCount -= 1
            photoCount = model.lostFoundItem!!.photoCount
        }

        updateToolbarInfo(photoCount)
    }

    /**
     * A failed upload leaves the photo count and toolbar unchanged.
     */
    override fun photoUploadFail(item: DefectLostImageItem) {
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI changes
    ///////////////////////////////////////////////////////////////////////////

    private fun setUpToolbar() {
        binding.defectLostDetailToolbar.title =
            if (isDefect) {
                "Závada - pokoj: " + model.room.formatName()
            } else {
                "Ztráty & nálezy - " + model.room.formatName()
            }
        // zavirani dialogu
        binding.defectLostDetailToolbar.setNavigationOnClickListener { dismiss() }
        binding.tvRecPokText.text = model.room.description

        updateToolbarInfo()
    }

    /**
     * For existing items the model rebuilds the toolbar info itself and count is ignored. For new
     * items tvZadano and tvZadal are hidden and only the count shows, so the initial call from
     * setUpToolbar displays "0x".
     */
    private fun updateToolbarInfo(count: Int = 0) {
        if (!isNew) {
            model.updateToolbarInfo()
        } else {
            binding.tvZadano.visibility = View.GONE
            binding.tvZadal.visibility = View.GONE
            model.tvPhotoCount.set("${count}x")
        }
    }

    private fun setUpViewPager() {
        // The adapter is bound to childFragmentManager and this dialog's lifecycle and holds a
        // single untitled page.
        viewPagerAdapter = GeneralViewPagerAdapter(childFragmentManager, lifecycle)
        val detailFragment = DefectLostFoundDetailFragment()
        detailFragment.parentPhotoAddedListener = this
        detailFragment.parentPhotoDeletedListener = this
        detailFragment.isNew = isNew

        viewPagerAdapter.addFragment(detailFragment, "")

        binding.viewpagerDefectLostDetail.adapter = viewPagerAdapter
    }

    /**
     * Each call registers one more callback, which keeps the pager's height equal to the measured
     * height of the selected page.
     */
    private fun setRemeasureViewPager() {
        binding.viewpagerDefectLostDetail.apply {
            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                var pos = 0
                // Measures the fragment at the last selected position whenever that page's view
                // completes a global layout.
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    val view =
                        viewPagerAdapter.createFragment(pos).requireView()
                    updatePagerHeightForChild(view)
                }

                // Moves the layout listener off page 0's view and onto the newly selected page's
                // view, so only the current page drives the height.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val view =
                        viewPagerAdapter.createFragment(position).view
                    pos = position
                    viewPagerAdapter.createFragment(0).view?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        listener
                    )
                    view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                }

                private fun updatePagerHeightForChild(view: View) {
                    // Posting defers measuring until after the current layout pass. An exact width
                    // with an unspecified height gives the page's natural content height.
                    view.post {
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                view.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        // pouze pokud view nema vysku shodnou s aktualni vyskou viewpageru
                        if (layoutParams.height != view.measuredHeight) {
                            // The cast requires the pager's parent to be a ConstraintLayout.
                            // Writing the params only when the heights differ matters, because the
                            // write requests another layout and fires the global layout listener
                            // again. For example, a 600 px pager whose page measures 840 px
                            // becomes 840 px, after which the next pass makes no change.
                            layoutParams =
                                (layoutParams as ConstraintLayout.LayoutParams).also { lp ->
                                    lp.height = view.measuredHeight
                                }
                        }
                    }
                }
            })
        }
    }
}
