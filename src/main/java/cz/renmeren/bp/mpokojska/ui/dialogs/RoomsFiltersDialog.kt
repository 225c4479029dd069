/*
 * Shows room filter controls in a bottom sheet whose layout is data-bound to the activity-scoped
 * RoomsViewModel, so the controls read and write filter state directly. Clear resets the filters
 * in the model only. Apply notifies applyListener, sets filtersChanged and closes the sheet.
 * onStart opens the sheet fully as soon as it is shown.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cz.renmeren.bp.mpokojska.databinding.RoomsFiltersDialogBinding
import cz.renmeren.bp.mpokojska.listeners.FiltersApplyListener
import cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel

class RoomsFiltersDialog : DialogFragment() {

    companion object {
        const val TAG = "RoomsFiltersDialog"
    }

    private lateinit var model: RoomsViewModel
    private lateinit var binding: RoomsFiltersDialogBinding

    /**
     * The caller must assign this before Apply is pressed; otherwise reading it throws.
     */
    lateinit var applyListener: FiltersApplyListener
    lateinit var rootView: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as scope lets this sheet and the rooms screen share one filter state.
        model = ViewModelProvider(requireActivity()).get(RoomsViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RoomsFiltersDialogBinding.inflate(inflater, container, false)
        binding.model = model
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClearFilters.setOnClickListener {
            model.clearAllFilters()
        }
        binding.btnApplyFilters.setOnClickListener {
            applyListener.applyFilters()
            // The flag is set after applyFilters returns, so the listener still sees its previous
            // value.
            model.filtersChanged = true
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        //no need to swipe up to display the dialog
        val bottomSheetView = requireView().parent as View
        // The parent of the fragment's view is the sheet container that holds the behavior.
        // STATE_EXPANDED shows it at full height instead of its collapsed peek height.
        val behavior = BottomSheetBehavior.from<View>(bottomSheetView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        rootView.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }
}
