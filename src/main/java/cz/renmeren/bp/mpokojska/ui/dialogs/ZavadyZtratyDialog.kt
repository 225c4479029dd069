/*
 * A full-screen dialog whose toolbar title depends on the type passed in, ZAVADY or the other
 * value. The style is set in onCreate, before the dialog is built. The window is stretched to fill
 * its parent in onStart, once the dialog's window exists.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundDialogLayoutBinding as ZavadyZtratyDialogLayoutBinding
import cz.renmeren.bp.mpokojska.utils.ZavadyZtratyDialogType

class ZavadyZtratyDialog() : DialogFragment(){

    /**
     * The type goes into the arguments, so a dialog the system makes anew (rotation, process
     * restore) through the no-argument constructor keeps it.
     */
    constructor(dialogType: ZavadyZtratyDialogType) : this() {
        arguments = Bundle().apply { putSerializable("dialogType", dialogType) }
    }

    private val dialogType get() = requireArguments().getSerializable("dialogType") as ZavadyZtratyDialogType

    companion object {
        const val TAG = "ZavadyZtratyDialogTag"
    }

    private lateinit var binding: ZavadyZtratyDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called here.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ZavadyZtratyDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every type other than ZAVADY gets the lost-and-found title.
        binding.docDialogToolbar.title = if (dialogType == ZavadyZtratyDialogType.ZAVADY) "Závady" else "Ztráty & nálezy"
        setUpRecycler()
    }

    private fun setUpRecycler() {
    }

    override fun onStart() {
        super.onStart()
        // dialog and window may be null, so the safe calls skip resizing in that case rather than
        // throwing.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
