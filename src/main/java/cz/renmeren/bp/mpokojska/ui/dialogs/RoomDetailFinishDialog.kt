/*
 * Provides a reusable dialog with four modes (alert, progress, success and error). Callers fill
 * the title, the HTML body, the button texts and the callbacks through setters, then call display.
 * onViewCreated copies these fields into the views through propagateChangesToUI. changeDialogType
 * can later switch the mode of a dialog that is already shown, and every field is reapplied when
 * it does. The success and error modes show a GIF that a timer stops after one playthrough.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cz.renmeren.bp.mpokojska.databinding.RoomDetailFinishDialogBinding
import pl.droidsonroids.gif.GifDrawable

class RoomDetailFinishDialog : DialogFragment() {

    private lateinit var binding: RoomDetailFinishDialogBinding

    private var _dialogType = DialogType.ALERT
    private var _title = "Nadpis"
    private var _bodyContent = "Obsah těla"
    private var _positiveBtnText = "Potvrdit"
    private var _neutralBtnText = "Zrušit"
    /**
     * The callbacks are read only when a button is tapped, so the matching setter must be called
     * before that button can be clicked.
     */
    private lateinit var _positiveBtnFunc: () -> Any
    private lateinit var _neutralBtnFunc: () -> Any

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then. It makes the dialog full width
        // with height fitted to its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomDetailFinishDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies everything set through the setters before the view existed.
        propagateChangesToUI()
    }

    fun display(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    fun setTitle(title: String) { _title = title }

    fun setMessage(msg: String) { _bodyContent = msg }

    fun setPositiveButton(text: String, func: () -> Any) {
        _positiveBtnText = text
        _positiveBtnFunc = func
    }

    fun setNeutralButton(text: String, func: () -> Any) {
        _neutralBtnText = text
        _neutralBtnFunc = func
    }

    fun changeDialogType(type: DialogType) {
        _dialogType = type
        // Before inflation only the field is stored. Calling propagateChangesToUI then would touch
        // an uninitialized binding, and onViewCreated applies the type later anyway.
        if (this::binding.isInitialized) propagateChangesToUI()
    }

    private fun propagateChangesToUI() {
        binding.tvDialogHeader.text = _title
        // The message is parsed as HTML in legacy mode, so tags in it render as formatting.
        binding.tvDialogBody.text = HtmlCompat.fromHtml(_bodyContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnPositiveDialog.text = _positiveBtnText
        binding.btnNeutralDialog.text = _neutralBtnText
        binding.btnPositiveDialog.setOnClickListener { _positiveBtnFunc.invoke() }
        binding.btnNeutralDialog.setOnClickListener { _neutralBtnFunc.invoke() }

        when (_dialogType) {
            DialogType.ALERT -> {
                binding.gifIvSuccess.visibility = View.GONE
                binding.gifIvError.visibility = View.GONE
                binding.tvDialogHeader.visibility = View.VISIBLE
                binding.progressDialog.visibility = View.GONE
                binding.btnPositiveDialog.visibility = View.VISIBLE
                binding.btnNeutralDialog.visibility = View.VISIBLE
            }
            DialogType.PROGRESS -> {
                binding.gifIvSuccess.visibility = View.GONE
                binding.gifIvError.visibility = View.GONE
                binding.tvDialogHeader.visibility = View.GONE
                binding.progressDialog.visibility = View.VISIBLE
                binding.btnPositiveDialog.visibility = View.GONE
                binding.btnNeutralDialog.visibility = View.GONE

                // Blocks dismissal by back press or outside touch. No other branch sets
                // isCancelable, so the flag stays false after leaving PROGRESS.
                isCancelable = false
            }
            DialogType.SUCCESS -> setGifSuccessError(DialogType.SUCCESS)
            DialogType.ERROR -> setGifSuccessError(DialogType.ERROR)
        }
    }

    private fun setGifSuccessError(type: DialogType) {
        // Exactly one GIF view is visible. For SUCCESS the error GIF is GONE and the success GIF
        // VISIBLE, and for ERROR it is the reverse.
        binding.gifIvError.visibility = if (type == DialogType.SUCCESS) View.GONE else View.VISIBLE
        binding.gifIvSuccess.visibility = if (type == DialogType.ERROR) View.GONE else View.VISIBLE
        val gifIv = if (type == DialogType.SUCCESS) binding.gifIvSuccess else binding.gifIvError

        // Stop the animation shortly after it has played through once
        val drawable = gifIv.drawable as GifDrawable
        // For a GIF lasting 1500 ms, stop is called at 1600 ms on the main thread, just after the
        // first loop ends.
        Handler(Looper.getMainLooper()).postDelayed({ drawable.stop() }, (drawable.duration + 100).toLong())

        binding.tvDialogHeader.visibility = View.GONE
        binding.progressDialog.visibility = View.GONE
        binding.btnPositiveDialog.visibility = View.VISIBLE
        // Result modes leave only the positive button for the user to acknowledge.
        binding.btnNeutralDialog.visibility = View.GONE
    }

    companion object {
        const val TAG = "RoomDetailFinishDialogTag"

        enum class DialogType { ALERT, PROGRESS, SUCCESS, ERROR }
    }
}
