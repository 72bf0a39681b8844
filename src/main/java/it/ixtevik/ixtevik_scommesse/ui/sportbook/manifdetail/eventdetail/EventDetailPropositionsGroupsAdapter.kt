/*
 * Shows proposition groups as a tappable list and highlights the selected one. The adapter takes
 * its rows from propositionsGroups. On each bind it marks a row as selected when that row's name
 * equals the name of currentPropositionGroup. Assigning currentPropositionGroup rebinds every row
 * through notifyDataSetChanged. Each view holder is built by from, which inflates the row layout,
 * and bind sets the label and colour, and a click that hands the group to the listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup

class EventDetailPropositionsGroupsAdapter(
    val itemClickListener: EventDetailPropositionGroupListener
) : RecyclerView.Adapter<EventDetailPropositionsGroupsAdapter.PropositionGroupViewHolder>() {

    /**
     * Setting this redraws all rows, so the old and new selection update together; null leaves no
     * row highlighted.
     */
    var currentPropositionGroup: SportbookPropositionsPropositionGroup? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var propositionsGroups: List<SportbookPropositionsPropositionGroup> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropositionGroupViewHolder {
        return PropositionGroupViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return propositionsGroups.size
    }

    override fun onBindViewHolder(holder: PropositionGroupViewHolder, position: Int) {
        val group = propositionsGroups[position]
        // Selection matches by name, not by identity, so two groups that share a name are both
        // highlighted.
        holder.bind(group, currentPropositionGroup?.name == group.name, itemClickListener)
    }

    class PropositionGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The colours and the drawable are resolved once per holder and reused on every bind of a
         * recycled row.
         */
        private val defaultColor = ResourcesCompat.getColor(
            itemView.context.resources,
            R.color.sportbook_detail_market_cell_inner_bkg, null
        )
        private val selectedColor = ResourcesCompat.getColor(
            itemView.context.resources,
            R.color.sportbook_detail_market_cell_inner_slc_bkg, null
        )
        private val decorationBkg = ResourcesCompat.getDrawable(
            itemView.context.resources,
            R.drawable.divider_decoration_group_list, null
        )

        fun bind(
            group: SportbookPropositionsPropositionGroup,
            isSelected: Boolean,
            itemClickListener: EventDetailPropositionGroupListener
        ) {
            itemView.findViewById<TextView>(R.id.element_name).apply {
                text = group.name
                background = decorationBkg
                setBackgroundColor(if (isSelected) selectedColor else defaultColor)
                // The listener is set again on each bind, so a recycled row reports the group it
                // currently shows.
                setOnClickListener { itemClickListener.onClick(group) }
            }
        }

        companion object {
            fun from(parent: ViewGroup): PropositionGroupViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_group_element, parent, false)
                return PropositionGroupViewHolder(view)
            }
        }
    }
}
