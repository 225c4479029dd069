/*
 * Settings screen: the stored filter defaults, the blok-name display (full name or abbreviation)
 * and grouping by bloks, saved with the floating button; the rooms list applies them when it
 * resumes. It also starts the download of a new app version.
 */
package cz.renmeren.bp.mpokojska.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.databinding.FragmentSettingsBinding
import cz.renmeren.bp.mpokojska.utils.Constants
import cz.renmeren.bp.mpokojska.utils.DownloadUpdateUtil
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import cz.renmeren.bp.mpokojska.viewmodels.SettingsModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var model: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this, SettingsModelFactory(requireActivity().application as PokojskaApplication))[SettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            model = this@SettingsFragment.model
            constants = Constants()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As on the rooms list: without assignment the "only mine" filter means nothing.
        if (ViewModelProvider(requireActivity())[MainActivityViewModel::class.java].loggedUserData?.isAssignment == false)
            model.onlyMineFilterVisibility.set(View.GONE)
        model.loadSettings(binding.btnDisplayBlokNameOptions)
        binding.fabSettingsSave.setOnClickListener {
            model.saveSettings(binding.btnDisplayBlokNameOptions.checkedButtonId, binding.btnDisplayBlokNameOptions)
        }
        binding.btnDownloadNewVersion.setOnClickListener { DownloadUpdateUtil.downloadUpdate(requireContext()) }
        model.snackBarMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        }
    }
}
