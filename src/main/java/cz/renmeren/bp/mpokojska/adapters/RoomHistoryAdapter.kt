/*
 * Shows room history events in a RecyclerView, with one inflated HistoryEventItemBinding row for
 * each entry of the list passed to the constructor. onBindViewHolder hands each item to the
 * holder's bind. bind pushes the item and the shared click listener into the binding, then shows
 * or hides the two date lines, the separators, the notes and the details button depending on which
 * fields are empty. The adapter works on the very list it was given, so setItems clears and
 * refills that list and reports a removed range and then an inserted range, both starting at
 * position 0.
 */
package cz.renmeren.bp.mpokojska.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.renmeren.bp.mpokojska.databinding.HistoryEventItemBinding
import cz.renmeren.bp.mpokojska.enums.EvnTyp
import cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener
import cz.renmeren.bp.mpokojska.models.HistoryEventItem

class RoomHistoryAdapter(private val mItems: MutableList<HistoryEventItem>, private val clickListener: HistoryEventClickListener) :
    RecyclerView.Adapter<RoomHistoryAdapter.HistoryEventItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryEventItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: HistoryEventItemBinding = HistoryEventItemBinding.inflate(inflater, parent, false)
        return HistoryEventItemHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryEventItemHolder, pos: Int) {
        val item: HistoryEventItem = mItems[pos]
        Log.w("warn", "history event: $item")
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class HistoryEventItemHolder(private val binding: HistoryEventItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: HistoryEventItem) {
            binding.item = item
            // Only DEFECT and LOST_FOUND rows are marked clickable and focusable, and every other
            // type gets false for both.
            binding.clickable = item.evnTyp == EvnTyp.DEFECT.value || item.evnTyp == EvnTyp.LOST_FOUND.value
            binding.focusable = item.evnTyp == EvnTyp.DEFECT.value || item.evnTyp == EvnTyp.LOST_FOUND.value
            binding.clickListener = clickListener
            // The first line appears only when evnDat1 is non-null and non-empty, and its labels
            // take the KEEPING wording for KEEPING events and the other wording for every other
            // type. Holders are reused, so the else branch must hide the line again for rows that
            // lack a date.
            if (!item.evnDat1.isNullOrEmpty()) {
                binding.llFirstLineHolder.visibility = View.VISIBLE
                setFirstLineFirstText(if (item.evnTyp == EvnTyp.KEEPING.value) "Uklizeno" else "Zadáno")
                setFirstLineFirst(item)
                setFirstLineSecondText(if (item.evnTyp == EvnTyp.KEEPING.value) "Uklidil" else "Zadal")
                setFirstLineSecond(item)
            } else {
                binding.llFirstLineHolder.visibility = View.GONE
            }
            if (!item.evnDat2.isNullOrEmpty()) {
                binding.llSecondLineHolder.visibility = View.VISIBLE
                // The label is a three-way choice: KEEPING first, then MINIBAR, and the third
                // wording for any other type, such as DEFECT.
                setSecondLineFirstText(if (item.evnTyp == EvnTyp.KEEPING.value) "Zkontrolováno" else if (item.evnTyp == EvnTyp.MINIBAR.value) "Doplněno" else "Odstraněno")
                setSecondLineFirst(item)
                setSecondLineSecondText(if (item.evnTyp == EvnTyp.KEEPING.value) "Zkontroloval" else if (item.evnTyp == EvnTyp.MINIBAR.value) "Doplnil" else "Odstranil")
                setSecondLineSecond(item)
            } else {
                binding.llSecondLineHolder.visibility = View.GONE
            }
            // The first separator disappears only when both dates and the notes are all null or
            // empty, so any one of them keeps it visible.
            binding.horSep.visibility = if (item.evnDat1.isNullOrEmpty() && item.evnDat2.isNullOrEmpty() && item.evnPozn.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The second separator needs a non-empty evnDat2, as the second line above does, and
            // non-empty notes.
            binding.horSep2.visibility = if (item.evnDat2.isNullOrEmpty() || item.evnPozn.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.llNotes.visibility = if (item.evnPozn.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The details button is hidden for KEEPING and MINIBAR and shown for every other type.
            binding.btnHistoryEventDetails.visibility = if (item.evnTyp == EvnTyp.KEEPING.value || item.evnTyp == EvnTyp.MINIBAR.value) View.GONE else View.VISIBLE
        }

        private fun setFirstLineFirstText(text: String?) {
            binding.tvFirstLineFirstText.text = text
        }

        private fun setFirstLineFirst(item: HistoryEventItem) {
            // This is reached only when evnDat1 is non-empty, and the text reads date, comma,
            // time.
            binding.tvFirstLineFirst.text = item.evnDat1 + ", " + item.evnCas1
        }

        private fun setFirstLineSecondText(text: String?) {
            binding.tvFirstLineSecondText.text = text
        }

        private fun setFirstLineSecond(item: HistoryEventItem) {
            binding.tvFirstLineSecond.text = item.evnUic1Username
        }

        private fun setSecondLineFirstText(text: String?) {
            binding.tvSecondLineFirstText.text = text
        }

        private fun setSecondLineFirst(item: HistoryEventItem) {
            binding.tvSecondLineFirst.text = item.evnDat2 + ", " + item.evnCas2
        }

        private fun setSecondLineSecondText(text: String?) {
            binding.tvSecondLineSecondText.text = text
        }

        private fun setSecondLineSecond(item: HistoryEventItem) {
            binding.tvSecondLineSecond.text = item.evnUic2Username
        }

    }

    /**
     * Clearing first lets the removal cover the old size before the insertion covers the new one.
     * For example, 3 old and 5 new items give removed(0, 3) and then inserted(0, 5).
     */
    fun setItems(items: List<HistoryEventItem>) {
        clearItems()
        mItems.addAll(items)
        notifyItemsInserted()
    }

    private fun clearItems() {
        // The size is captured before clear, because afterwards it would be 0 and the removed
        // range would be empty.
        val size: Int = mItems.size
        mItems.clear()
        notifyItemRangeRemoved(0, size)
    }

    private fun notifyItemsInserted() {
        notifyItemRangeInserted(0, mItems.size)
    }
}
