/*
 * Shows the photos of one record in a RecyclerView, with a trailing add-photo tile when
 * contentEditable is true. The adapter owns mItems; setImages, addImage and deleteImage mutate it
 * and send the matching notify calls. Each photo row is bound by ImageItemHolder, which either
 * uploads a newly taken bitmap through ApiManager or fetches an existing photo by name. The holder
 * receives the results back as its own load and upload listener. Loaded photos are counted across
 * all rows so that allImagesLoadedListener fires once every real photo has a bitmap.
 */
package cz.renmeren.bp.mpokojska.adapters

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundPhotoAddBinding
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundPhotoItemBinding
import cz.renmeren.bp.mpokojska.listeners.clicks.AddDefectLostPhotoClickListener
import cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener
import cz.renmeren.bp.mpokojska.listeners.loading.AllImagesLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostImageLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostPhotoUploadListener
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem

import pl.droidsonroids.gif.GifDrawable

/**
 * Adapter pro jednotlivé fotografie
 */
class DefectLostImagesAdapter(
        private val mItems: MutableList<DefectLostImageItem>,
        private val evnId: Int,
        private val contentEditable: Boolean,
        private val cisInst: Int,
        private val mAddPhotoListener: AddDefectLostPhotoClickListener,
        private val photoClickListener: DefectLostPhotoClickListener,
        private val allImagesLoadedListener: AllImagesLoadedListener,
        private val parentUploadListener: DefectLostPhotoUploadListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every ImageItemHolder: the photos in mItems that have a bitmap, recounted on each
     * load, so rebinds and a replaced list count each photo once.
     */
    private var photoLoadedCount = 0
    /**
     * When false, new photos are only displayed and not sent to the server.
     */
    var uploadPhotoOnAdd = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.IMAGE.type -> {
                val binding = DefectLostFoundPhotoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                ImageItemHolder(binding)
            }
            ViewType.ADD_IMAGE.type -> {
                val binding = DefectLostFoundPhotoAddBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                AddImageItemHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown ViewType")
        }
    }

    /**
     * The casts rely on getItemViewType using the same isAddingButton test, so each holder type
     * always matches its item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val item = mItems[pos]
        when {
            item.isAddingButton -> (holder as AddImageItemHolder).bind()
            else -> (holder as ImageItemHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int =
            if (mItems[position].isAddingButton)
                ViewType.ADD_IMAGE.type
            else
                ViewType.IMAGE.type

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * When editable, the list must end with the add tile, which is removed, then re-added after
     * the new image so it stays last.
     */
    fun addImage(imageItem: DefectLostImageItem) {
        val idx = mItems.size - 1
        if (contentEditable) {
            // remove adding button
            mItems.removeAt(idx)
            notifyItemRemoved(idx)
        }

        // add image
        mItems.add(imageItem)

        if (contentEditable) {
            // add adding button
            mItems.add(DefectLostImageItem(
                    "Přidání fotky",
                    isAddingButton = true))
        }

        // Example: editable [a, b, add] gives idx 2 and list [a, b, new, add], so the call passes
        // start 2 and count 2 (new image and tile); non-editable [a, b] passes start 2 and count 1.
        notifyItemRangeInserted(if (!contentEditable) idx + 1 else idx, if (!contentEditable) 1 else 2)
    }

    fun deleteImage(photoName: String) {
        val photo = mItems.firstOrNull { it.imageName == photoName }
        // Looks the match up again by equality to get its position; with no match photo is null
        // and idx ends up -1.
        val idx = mItems.indexOfFirst { it == photo }
        photo?.let { mItems.remove(it) }
        // Callers are expected to pass a name that exists, since idx is passed on without a check.
        notifyItemRemoved(idx)
    }

    /**
     * Returns the item's position and shallow data-class copies of every entry, add tile included,
     * so the receiver can read them without touching mItems.
     */
    fun getImageIdxAndImages(item: DefectLostImageItem): Pair<Int, List<DefectLostImageItem>> {
        return Pair(mItems.indexOf(item), mItems.map { it.copy() })
    }

    fun getPhotos(): List<DefectLostImageItem> {
        return mItems.filter { !it.isAddingButton }
    }

    fun getPhoto(photoName: String): DefectLostImageItem? {
        return mItems.firstOrNull { it.imageName == photoName }
    }

    /**
     * Replaces the whole list: removal is reported first, then insertion of the new images plus
     * the add tile when editable.
     */
    fun setImages(images: List<DefectLostImageItem>) {
        clearItems()
        mItems.addAll(images)
        if (contentEditable)
            mItems.add(
                    DefectLostImageItem(
                    "Přidání fotky",
                    isAddingButton = true))

        notifyItemsInserted()
    }

    private fun clearItems()  {
        // Taken before clearing because itemCount reads mItems.size, which becomes 0 after clear.
        val itemCount = itemCount

        mItems.clear()

        notifyItemRangeRemoved(0, itemCount)
    }

    private fun notifyItemsInserted() {
        notifyItemRangeInserted(0, itemCount)
    }

    inner class ImageItemHolder(private val binding: DefectLostFoundPhotoItemBinding)
        : RecyclerView.ViewHolder(binding.root), DefectLostImageLoadedListener, DefectLostPhotoUploadListener {
        fun bind(item: DefectLostImageItem) {
            binding.item = item
            binding.clickListener = photoClickListener

            // New items already carry their bitmap, which must be non-null; they are shown at once
            // and optionally uploaded.
            if (item.isNew) {
                photoLoaded(item, item.bitmap!!)
                if (uploadPhotoOnAdd) {
                    // The upload starts 500 ms later, on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ApiManager.uploadPhoto(item, evnId, this)
                    }, 500)
                } else {
                    binding.progressPhotoLoading.visibility = View.GONE
                }
            } else {
                // Existing photos are fetched by name; the result comes back through photoLoaded
                // or photoLoadFailed.
                ApiManager.getPhotoByName(item, cisInst, this)
            }
        }

        /**
         * Stores the bitmap on the item so later rebinds and copies carry it.
         */
        override fun photoLoaded(item: DefectLostImageItem, bmp: Bitmap) {
            item.bitmap = bmp

            Glide.with(binding.root.context).load(bmp).into(binding.ivPhoto)
            // Real photo count is the list size minus the add tile when editable, e.g. three
            // photos plus tile gives size 4, so the listener fires when the count reaches 3.
            photoLoadedCount = mItems.count { !it.isAddingButton && it.bitmap != null }
            if (photoLoadedCount == if (contentEditable) mItems.size - 1 else mItems.size) {
                allImagesLoadedListener.allImagesLoaded()
            }

            // New items keep the spinner until photoUploaded hides it, or until bind hides it when
            // upload is off.
            if (!item.isNew) {
                binding.progressPhotoLoading.visibility = View.GONE
            }
        }

        override fun photoLoadFailed(item: DefectLostImageItem) {
            binding.ivPhoto.setImageResource(R.drawable.ic_error)
            binding.progressPhotoLoading.visibility = View.GONE
        }

        /**
         * Marking the item as not new makes any later bind fetch it from the server instead of
         * uploading it again.
         */
        override fun photoUploaded(item: DefectLostImageItem) {
            item.isNew = false
            binding.progressPhotoLoading.visibility = View.GONE
            binding.gifIvPhotoSaved.visibility = View.VISIBLE
            parentUploadListener?.photoUploaded(item)

            val gifDrawable = binding.gifIvPhotoSaved.drawable as GifDrawable
            // Example: a 1000 ms GIF is stopped at 1100 ms on the main thread and its view is
            // hidden at 1900 ms by a post on the view.
            val loopLength = (gifDrawable.duration + 100).toLong()
            Handler(Looper.getMainLooper()).postDelayed({
                gifDrawable.stop()
            }, loopLength)

            binding.gifIvPhotoSaved.postDelayed({
                binding.gifIvPhotoSaved.visibility = View.GONE
            }, (gifDrawable.duration + 900).toLong())

        }

        /**
         * Upload failures leave the spinner and item state unchanged.
         */
        override fun photoUploadFail(item: DefectLostImageItem) {
        }
    }

    inner class AddImageItemHolder(private val binding: DefectLostFoundPhotoAddBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.clickListener = mAddPhotoListener
        }
    }

    /**
     * Numbers returned by getItemViewType and matched in onCreateViewHolder.
     */
    private enum class ViewType(val type: Int) {
        IMAGE(0),
        ADD_IMAGE(1)
    }
}
