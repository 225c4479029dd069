/*
 * Shows a mixed list of defect entries and lost-and-found entries in one RecyclerView, each with
 * its own layout. getItemViewType maps each element's runtime class to an integer,
 * onCreateViewHolder inflates the matching binding for that integer, and onBindViewHolder casts
 * the element back to its concrete class. Both holder kinds share the adapter's single click
 * listener. setItems replaces the whole content and reports it as one removal followed by one
 * insertion.
 */
package cz.renmeren.bp.mpokojska.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.renmeren.bp.mpokojska.databinding.DefectItemBinding
import cz.renmeren.bp.mpokojska.databinding.LostFoundItemBinding
import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType
import cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener
import cz.renmeren.bp.mpokojska.models.DefectItem
import cz.renmeren.bp.mpokojska.models.LostFoundItem

/**
 * mItems is held by reference and mutated in place, so the caller's list changes whenever setItems
 * runs.
 */
class DefectsLosesFoundAdapter(private val mItems: MutableList<DefectLostFoundType>, private val clickListener: DefectLostTypeClickListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The integers are the only link between getItemViewType and onCreateViewHolder, so both must
     * use the same values.
     */
    private enum class ViewTypes(val value: Int) {
        DEFECT_ITEM(0), LOST_FOUND_ITEM(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ViewTypes.DEFECT_ITEM.value) {
            val binding = DefectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DefectHolder(binding)
        } else if(viewType == ViewTypes.LOST_FOUND_ITEM.value) {
            val binding = LostFoundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LostFoundHolder(binding)
        } else {
            throw IllegalArgumentException("Invalid viewType")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The holder class was chosen from this position's element in getItemViewType, so the cast
        // matches while mItems is unchanged between the two calls.
        if(holder is DefectHolder) {
            val item = mItems[pos]
            holder.bind(item as DefectItem)
        } else if(holder is LostFoundHolder) {
            val item = mItems[pos]
            holder.bind(item as LostFoundItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is neither DefectItem nor LostFoundItem throws here, before a holder is
        // ever created.
        return when (mItems[position]){
            is DefectItem ->
                ViewTypes.DEFECT_ITEM.value
            is LostFoundItem ->
                ViewTypes.LOST_FOUND_ITEM.value
            else ->
                throw IllegalArgumentException("Unknown type")
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class DefectHolder(private val binding: DefectItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(defect: DefectItem) {
            binding.defectItem = defect
            binding.clickListener = clickListener
        }
    }

    inner class LostFoundHolder(private val binding: LostFoundItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(lostFound: LostFoundItem) {
            binding.lostFoundItem = lostFound
            binding.clickListener = clickListener
        }
    }

    /**
     * With 3 old and 5 new items, this reports range 0..3 removed and then range 0..5 inserted.
     */
    fun setItems(items: List<DefectLostFoundType>) {
        clearItems()
        mItems.addAll(items)
        notifyItemsInserted()
    }

    private fun clearItems() {
        // The size is read before clear, because clear drops it to zero and the removal range
        // would then be empty.
        val nItems = mItems.size
        mItems.clear()
        notifyItemRangeRemoved(0, nItems)
    }

    private fun notifyItemsInserted() {
        notifyItemRangeInserted(0, mItems.size)
    }
}
