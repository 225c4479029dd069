/*
 * Second onboarding page: the hotel server's address is entered, saved and tested here through the
 * shared BoardingViewModel, which shows the result of the connection test; the page is left only
 * with a saved address going forward.
 */
package cz.renmeren.bp.mpokojska.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cz.renmeren.bp.mpokojska.databinding.BoardingSecondScreenBinding
import cz.renmeren.bp.mpokojska.listeners.TestConnectionListener
import cz.renmeren.bp.mpokojska.utils.Constants
import cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel

class SecondScreen : Fragment(), TestConnectionListener {

    private lateinit var binding: BoardingSecondScreenBinding
    private lateinit var model: BoardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped instance BoardingFragment created with its factory.
        model = ViewModelProvider(requireActivity())[BoardingViewModel::class.java]
        model.loadSettings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BoardingSecondScreenBinding.inflate(inflater, container, false).apply {
            model = this@SecondScreen.model
            constants = Constants()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTestComm.setOnClickListener {
            if (model.saveSettings(binding.ilSettingsUrl, requireContext())) model.testServerConnection(this)
        }
        binding.btnBoardingNext.setOnClickListener {
            if (model.saveSettings(binding.ilSettingsUrl, requireContext())) model.moveBy(1)
        }
        binding.btnBoardingPrev.setOnClickListener { model.moveBy(-1) }
    }

    override fun connectionOk() {
        model.commTestOk()
    }

    override fun connectionFailed(msg: String) {
        model.commTestFailed(msg)
    }
}
