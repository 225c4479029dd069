/*
 * Shows onboarding as a full-screen dialog with three pages in a ViewPager2 that ignores swipes.
 * Pages change only when a screen asks the activity-scoped BoardingViewModel, on which this
 * fragment registers itself as switchScreenListener. The model's boardingFinished LiveData ends the
 * flow, and dismissal resets the model because the model outlives the dialog.
 */
package cz.renmeren.bp.mpokojska.ui.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cz.renmeren.bp.mpokojska.MainActivity
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.adapters.BoardingViewPagerAdapter
import cz.renmeren.bp.mpokojska.databinding.BoardingFragmentBinding
import cz.renmeren.bp.mpokojska.listeners.BoardingFinishedListener
import cz.renmeren.bp.mpokojska.listeners.SwitchBoardingScreenListener
import cz.renmeren.bp.mpokojska.viewmodels.BoardingModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel

class BoardingFragment : DialogFragment(), SwitchBoardingScreenListener {

    companion object {
        const val TAG = "BoardingFragmentTag"
    }

    /**
     * Boolean, which indicates, that boarding will display login screen.
     */
    var isLoginHelp = false

    private lateinit var binding: BoardingFragmentBinding
    private lateinit var adapter: BoardingViewPagerAdapter
    private lateinit var model: BoardingViewModel
    /**
     * Optional; when it is left uninitialised, finishing just dismisses the dialog.
     */
    lateinit var finishListener: BoardingFinishedListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)

        // Scoped to the activity, so the page fragments that fetch the same model get this
        // instance built by the factory.
        model = ViewModelProvider(
            requireActivity(),
            BoardingModelFactory(requireActivity().application as PokojskaApplication)
        )
            .get(BoardingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BoardingFragmentBinding.inflate(inflater, container, false)
        model.switchScreenListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPager()
        if(isLoginHelp) model.setLoginHelpUI()
        // Resetting to false before acting stops the stored true from firing again when a later
        // dialog observes the same activity-scoped model.
        model.boardingFinished.observe(viewLifecycleOwner) { finished ->
            if (finished) {
                model.boardingFinished.postValue(false)
                if(this::finishListener.isInitialized) finishListener.boardingFinished()
                else dismiss()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the layout makes the dialog
        // fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        model.resetUI()
        isLoginHelp = false
    }

    override fun moveBy(by: Int) {
        // From page 1, moveBy(-1) smoothly scrolls to page 0; ViewPager2 clamps targets outside
        // 0..2.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + by, true)
    }

    private fun setUpViewPager() {
        adapter = BoardingViewPagerAdapter(requireActivity() as MainActivity).apply {
            addFragment(FirstScreen())
            addFragment(SecondScreen())
            addFragment(ThirdScreen())
        }
        binding.viewPager.adapter = adapter
        // Swiping is off, so the screens' buttons are the only way to move between pages.
        binding.viewPager.isUserInputEnabled = false
        binding.dotsIndicator.attachTo(binding.viewPager)
    }

}
