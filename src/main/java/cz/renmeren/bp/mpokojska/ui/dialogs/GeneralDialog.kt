/*
 * Base of the app's full-screen dialogs: each names its fragment tag through getTAG, and display
 * shows the dialog under that tag in the given FragmentManager.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cz.renmeren.bp.mpokojska.R

abstract class GeneralDialog : DialogFragment() {

    abstract fun getTAG(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun display(fragmentManager: FragmentManager) {
        show(fragmentManager, getTAG())
    }
}
