/*
 * Lists minibar items whose current counts can be raised, lowered and marked as checked. Each
 * holder serves as the binding's count listener and checked listener. It changes the item in
 * place, refreshes the row, and then passes the item to the optional outer listener. setItems
 * resets each current count to evnPolPoc and sorts by cisPol. getChangedItems and allItemsChecked
 * later read that mutated state back.
 */
package cz.renmeren.bp.mpokojska.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.renmeren.bp.mpokojska.databinding.MinibarItemBinding
import cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCheckedListener
import cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemClickListener
import cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCountClickListener
import cz.renmeren.bp.mpokojska.models.MinibarItem

class MinibarItemsAdapter(private val mItems: MutableList<MinibarItem>,
                          private val clickListener: MinibarItemClickListener? = null, private val checkedListener: MinibarItemCheckedListener? = null,
                          private val onlyDisplay: Boolean = false): RecyclerView.Adapter<MinibarItemsAdapter.MinibarItemHolder>() {

    /**
     * The setter notifies before it assigns the field. Rebinding happens on a later layout pass,
     * and by then bind reads the new value.
     */
    var canEditCounts: Boolean = true
        set(value) {
            notifyItemsChanged()
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinibarItemHolder {
        val binding = MinibarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MinibarItemHolder(binding)
    }

    override fun onBindViewHolder(holder: MinibarItemHolder, pos: Int) {
        holder.bind(mItems[pos])
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class MinibarItemHolder(private val binding: MinibarItemBinding): RecyclerView.ViewHolder(binding.root),
        MinibarItemCountClickListener, MinibarItemCheckedListener {

        fun bind(item: MinibarItem) {
            binding.item = item
            binding.onlyDisplay = onlyDisplay
            binding.canEdit = canEditCounts
            binding.countClickListener = this
            binding.checkedListener = this
        }

        /**
         * indexOf finds the row by equality, so the first element equal to item is refreshed.
         */
        override fun itemInc(item: MinibarItem) {
            item.currEvnPolPoc += 1
            notifyItemChanged(mItems.indexOf(item))
            clickListener?.itemClick(item)
        }

        override fun itemDec(item: MinibarItem) {
            // The count never drops below zero. At zero, nothing changes and the outer listener is
            // not called.
            if(item.currEvnPolPoc > 0) {
                item.currEvnPolPoc -= 1
                notifyItemChanged(mItems.indexOf(item))
                clickListener?.itemClick(item)
            }
        }

        override fun minibarItemChecked(item: MinibarItem) {
            // The flag is flipped here first, so the outer listener already sees the new state.
            item.checked = !item.checked
            checkedListener?.minibarItemChecked(item)
        }
    }

    fun setItems(items: List<MinibarItem>) {
        clearItems()
        for(item in items) {
            // This writes into the caller's objects, so every edit starts from the stored
            // evnPolPoc count.
            item.currEvnPolPoc = item.evnPolPoc
        }
        // A sorted copy is added, so the caller's list keeps its own order while the adapter shows
        // cisPol order.
        mItems.addAll(items.sortedBy { it.cisPol })
        notifyItemsInserted()
    }

    fun getChangedItems(): List<MinibarItem> {
        return mItems.filter { it.countChanged() }
    }

    fun allItemsChecked(): Boolean {
        // Items whose current count is 0 are ignored, and an empty list gives true. For example,
        // counts [0, 2] with checked [false, true] give true.
        return mItems.filter { it.currEvnPolPoc > 0 }.all { it.checked }
    }

    /**
     * Public so that callers can empty the list without supplying new items.
     */
    fun clearItems() {
        val nItems = mItems.size
        mItems.clear()
        notifyItemRangeRemoved(0, nItems)
    }

    private fun notifyItemsInserted() {
        notifyItemRangeInserted(0, mItems.size)
    }

    private fun notifyItemsChanged() {
        notifyItemRangeChanged(0, mItems.size)
    }
}
