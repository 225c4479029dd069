/*
 * Lists notifications and picks each row's icon from the item's evnTyp. setItems swaps the content
 * by reporting the old rows as removed and the new rows as inserted.
 */
package cz.renmeren.bp.mpokojska.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.databinding.NotificationItemBinding
import cz.renmeren.bp.mpokojska.enums.EvnTyp
import cz.renmeren.bp.mpokojska.models.NotificationItem

class NotificationsAdapter(private val mItems: MutableList<NotificationItem>): RecyclerView.Adapter<NotificationsAdapter.NotificationItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemHolder {
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationItemHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationItemHolder, pos: Int) {
        holder.bind(mItems[pos])
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class NotificationItemHolder(private val binding: NotificationItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationItem) {
            binding.item = item
            // The icon is set on every bind because holders are reused, and a recycled row would
            // otherwise keep the previous item's icon.
            binding.ivNotifType.setBackgroundResource(getIcon(item.evnTyp))
        }

        private fun getIcon(evnTyp: Int): Int {
            // Only evnTyp DEFECT gets the defect icon. Every other value falls back to the generic
            // notification icon.
            return if (evnTyp == EvnTyp.DEFECT.value) R.drawable.ic_defect else R.drawable.ic_notifications_24
        }
    }

    fun setItems(items: List<NotificationItem>) {
        // The old size is captured before clear, so the removal range covers the rows that were
        // actually shown.
        val nItems = mItems.size
        mItems.clear()
        notifyItemRangeRemoved(0, nItems)
        mItems.addAll(items)
        notifyItemRangeInserted(0, items.size)
    }
}
