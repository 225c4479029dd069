/*
 * Welcome page of onboarding that binds the shared BoardingViewModel into its layout and moves
 * forward one page when its next button is pressed.
 */
package cz.renmeren.bp.mpokojska.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cz.renmeren.bp.mpokojska.databinding.BoardingFirstScreenBinding
import cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel

class FirstScreen : Fragment() {

    private lateinit var binding: BoardingFirstScreenBinding
    private lateinit var model: BoardingViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the default provider on the activity, so it relies on BoardingFragment having
        // already created the model with its factory; the provider then returns that same
        // instance.
        model = ViewModelProvider(requireActivity())[BoardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BoardingFirstScreenBinding.inflate(inflater, container, false).apply {
           // Gives the layout's binding expressions access to the model.
           model = this@FirstScreen.model
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBoardingNext.setOnClickListener {model.moveBy(1)}
    }
}
