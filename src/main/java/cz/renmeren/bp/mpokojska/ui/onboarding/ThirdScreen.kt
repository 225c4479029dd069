/*
 * Last onboarding page; its buttons go back one page, finish onboarding, or start an update
 * download, all without touching the pager directly.
 */
package cz.renmeren.bp.mpokojska.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cz.renmeren.bp.mpokojska.databinding.BoardingThirdScreenBinding
import cz.renmeren.bp.mpokojska.utils.DownloadUpdateUtil
import cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel

class ThirdScreen : Fragment() {

    private lateinit var binding: BoardingThirdScreenBinding


    private lateinit var model: BoardingViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gets the activity-scoped instance that BoardingFragment already created, so moves and
        // finishing reach the host dialog.
        model = ViewModelProvider(requireActivity())[BoardingViewModel::class.java]   }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BoardingThirdScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Steps back to the second page through the shared model.
        binding.btnBoardingPrev.setOnClickListener { model.moveBy(-1) }
        // The host BoardingFragment observes the model's boardingFinished LiveData and then calls
        // its finishListener or dismisses.
        binding.btnBoardingDone.setOnClickListener { model.boardingFinished() }
        binding.btnBoardingUpdate.setOnClickListener { DownloadUpdateUtil.downloadUpdate(requireContext()) }

    }
}
