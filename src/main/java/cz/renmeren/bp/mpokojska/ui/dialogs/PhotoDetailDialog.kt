/*
 * Shows a list of image items one at a time, starting at startPos, and cycles through them with
 * the prev/next buttons or with swipes on the image. currPos is the only mutable state. moveToNext
 * and moveToPrev wrap it around the list, then setCurrentImageView redraws the image, its name and
 * the counter from it. Swipe handling is attached after the first render, and swipes only act
 * while the image is not zoomed.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundPhotoDetailBinding
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem
import cz.renmeren.bp.mpokojska.ui.custom.OnSwipeTouchListener

class PhotoDetailDialog(
    private val items: List<DefectLostImageItem>,
    private val startPos: Int,
) : GeneralDialog() {

    private lateinit var binding: DefectLostFoundPhotoDetailBinding
    /**
     * Index into items. It is never range-checked, so items must be non-empty and startPos within
     * its bounds, or getCurrentItem throws on the first render.
     */
    private var currPos: Int = 0

    init {
        currPos = startPos
    }

    override fun getTAG(): String = "DefectLostFoundPhotoDetailTag"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DefectLostFoundPhotoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClosePhotoDetail.setOnClickListener { dismiss() }
        binding.ivPrevPhotoDetail.setOnClickListener { moveToPrev() }
        binding.ivNextPhotoDetail.setOnClickListener { moveToNext() }

        // Draws the starting item before any navigation can change currPos.
        setCurrentImageView()

        // Swipes are ignored while the image is zoomed so they don't clash with panning
        binding.tivPhotoDetail.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeLeft() {
                if (!binding.tivPhotoDetail.isZoomed) moveToNext()
            }
            override fun onSwipeRight() {
                if (!binding.tivPhotoDetail.isZoomed) moveToPrev()
            }
            override fun onSwipeBottom() {
                if (!binding.tivPhotoDetail.isZoomed) dismiss()
            }
        })
    }

    private fun getCurrentItem(): DefectLostImageItem = items[currPos]
    private fun getCurrentImage(): Bitmap? = getCurrentItem().bitmap
    private fun getCurrentImageName(): String = getCurrentItem().imageName

    private fun moveToNext() {
        // Wraps forward: with 3 items at index 2, the increment gives 3, which is above lastIndex
        // 2, so it resets to 0.
        currPos++
        if (currPos > items.lastIndex) currPos = 0
        setCurrentImageView()
    }

    private fun moveToPrev() {
        // Wraps backward: from index 0 the decrement gives -1, so it jumps to lastIndex.
        currPos--
        if (currPos < 0) currPos = items.lastIndex
        setCurrentImageView()
    }

    private fun setCurrentImageView() {
        val bitmap = getCurrentImage()
        // An item without a bitmap shows the error icon instead. The image view becomes INVISIBLE
        // rather than GONE, so it keeps its place in the layout.
        if (bitmap == null) {
            binding.ivError.visibility = View.VISIBLE
            binding.tivPhotoDetail.visibility = View.INVISIBLE
        } else {
            binding.ivError.visibility = View.GONE
            binding.tivPhotoDetail.visibility = View.VISIBLE
            binding.tivPhotoDetail.setImageBitmap(bitmap)
        }
        binding.tvPhotoName.text = getCurrentImageName()
        // The counter is 1-based: index 0 of 5 items shows "1/5".
        binding.tvPhotoCounter.text = "${currPos + 1}/${items.size}"
    }
}
