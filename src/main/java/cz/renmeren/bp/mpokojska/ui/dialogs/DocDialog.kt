/*
 * Shows help for one documentation entry. onCreateView inflates the binding, and onViewCreated,
 * which runs after it, titles the toolbar with the entry's file name and makes the navigation
 * button dismiss the dialog.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cz.renmeren.bp.mpokojska.databinding.DocDialogLayoutBinding
import cz.renmeren.bp.mpokojska.utils.DocumentationFiles

class DocDialog(private val docName: DocumentationFiles) : GeneralDialog() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DocDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DocDialogLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.docDialogToolbar.title = "Nápověda: " + docName.fileName

        binding.docDialogToolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun getTAG(): String {
        return "DocDialogTag"
    }
}
