/*
 * Shows each betslip entry as a row with its proposition, outcome and current odd, and colours the
 * odd by how it moved against a previous value. Assigning entries replaces the whole list and
 * redraws every row. Rows are built by the view holder's from factory and then filled by bind.
 * Each row's remove button hands its own entry to the listener given at construction.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import kotlinx.android.synthetic.main.item_odd_betslip.view.*

class BetslipOddAdapter(val clickListener: BetslipOddRemoveListener) :
    RecyclerView.Adapter<BetslipOddAdapter.BetslipOddViewHolder>() {
    // The setter redraws all rows through notifyDataSetChanged, so a changed list must be assigned
    // again to show up.
    var entries: List<BetslipEntry> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetslipOddViewHolder {
        return BetslipOddViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BetslipOddViewHolder, position: Int) {
        holder.bind(entries[position], clickListener)
    }

    override fun getItemCount() = entries.size

    class BetslipOddViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Holders are recycled, so both branches set the separator, the old odd text and the odd
         * colour, leaving nothing over from a previous row.
         */
        fun bind(entry: BetslipEntry, clickListener: BetslipOddRemoveListener) {
            itemView.proposition_name.text = entry.propositionName
            itemView.outcome_name.text = entry.outcomeName
            itemView.odd_value.text = FormatterService.formatCurrency(entry.odd ?: 0.0)
            // Only entries that carry an old odd show the separator, the previous value and a
            // coloured current odd.
            if (entry.oldOdd != null) {
                itemView.old_odd_separator.visibility = View.VISIBLE
                itemView.old_odd_value.text = FormatterService.formatCurrency(entry.oldOdd ?: 0.0)
                // A null current odd counts as 0.0, as shown above.
                val oddColorId = if ((entry.odd ?: 0.0) >= entry.oldOdd!!) {
                    // Equal odds count as a rise: odd 1.50 against old 1.50 gives
                    // ODD_VARIATION_UP, while 1.40 against 1.50 gives ODD_VARIATION_DOWN.
                    R.color.ODD_VARIATION_UP
                } else {
                    R.color.ODD_VARIATION_DOWN
                }
                itemView.odd_value.setTextColor(itemView.resources.getColor(oddColorId))
            } else {
                // INVISIBLE keeps the separator's space, so rows with and without an old odd lay
                // out the same.
                itemView.old_odd_separator.visibility = View.INVISIBLE
                itemView.old_odd_value.text = ""
                // This code never recolours the old odd view, so its colours bring the current odd
                // back to the unhighlighted look.
                val defaultTextColor = itemView.old_odd_value.getTextColors()
                itemView.odd_value.setTextColor(defaultTextColor)
            }
            // Each bind replaces the listener, so a click always reports the entry this row shows
            // now.
            itemView.remove_odd.setOnClickListener { clickListener.onClick(entry) }
        }

        companion object {

            fun from(parent: ViewGroup): BetslipOddViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = layoutInflater.inflate(R.layout.item_odd_betslip, parent, false)
                return BetslipOddViewHolder(view)
            }
        }
    }
}
