/*
 * Feeds a RecyclerView from a list of ZavadaZtratyType entries, choosing a view type for each
 * entry and a matching holder for each view type. getItemViewType maps every ZavadaItem to the
 * ZAVADA_ITEM value, and onCreateViewHolder inflates a ZavadaItemBinding row for that value. Any
 * other entry or view type throws IllegalArgumentException. setItems replaces the contents of the
 * constructor's list in place and reports a removal and then an insertion, both at position 0.
 */
package cz.renmeren.bp.mpokojska.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.renmeren.bp.mpokojska.databinding.RoomItemBinding
import cz.renmeren.bp.mpokojska.databinding.DefectItemBinding as ZavadaItemBinding
import cz.renmeren.bp.mpokojska.interfaces.ZavadaZtratyType
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.models.ZavadaItem

class ZavadyZtratyAdapter(private val mItems: MutableList<ZavadaZtratyType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val allItems: List<ZavadaZtratyType> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the ZAVADA_ITEM value, 0, is accepted here.
        if (viewType == ViewTypes.ZAVADA_ITEM.getValue()) {
            val binding: ZavadaItemBinding = ZavadaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ZavadaHolder(binding)
        } else {
            throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The is-check smart-casts the holder. The item cast relies on getItemViewType having
        // already thrown for any entry that is not a ZavadaItem.
        if (holder is ZavadaHolder) {
            holder.bind(mItems[pos] as ZavadaItem)
        }
    }

    /**
     * RecyclerView asks for the view type before it creates or binds a holder, so an unsupported
     * entry throws here first.
     */
    override fun getItemViewType(position: Int): Int {
        if (mItems[position] is ZavadaItem) {
            return ViewTypes.ZAVADA_ITEM.getValue()
        } else {
            throw IllegalArgumentException("Unknown type")
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class ZavadaHolder(private val binding: ZavadaItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(zavada: ZavadaItem) {
        }
    }

    inner class ZtratyHolder(private val binding: RoomItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(room: RoomItem) {
        }
    }

    fun setItems(items: List<ZavadaZtratyType>) {
        clearItems()
        mItems.addAll(items)
        notifyItemsInserted()
    }

    private fun clearItems() {
        // The size is read before clear so that the removed range matches the old contents.
        val size: Int = mItems.size
        mItems.clear()
        notifyItemRangeRemoved(0, size)
    }

    private fun notifyItemsInserted() {
        notifyItemRangeInserted(0, mItems.size)
    }

    /**
     * Each constant carries the int that getItemViewType returns and that onCreateViewHolder
     * compares against, so the values must stay distinct.
     */
    private enum class ViewTypes constructor(value: Int) {
        ZAVADA_ITEM(0),
        ZTRATA_NAME(1);

        private val value: Int

        init {
            this.value = value
        }

        fun getValue(): Int {
            return value
        }
    }
}
