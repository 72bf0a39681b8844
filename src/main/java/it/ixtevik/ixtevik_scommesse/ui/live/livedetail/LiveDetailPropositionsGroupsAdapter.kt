/*
 * Lists proposition group names as tappable rows and highlights the group that is currently
 * selected. The adapter reads the groups list and the selected group each time it binds a row.
 * Each holder looks up its colours and divider drawable once, when it is created. bind then sets
 * the name, the background and a click handler that reports the row's group to the listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsPropositionGroup

class LiveDetailPropositionsGroupsAdapter(val itemClickListener: LiveDetailPropositionGroupListener) : RecyclerView.Adapter<LiveDetailPropositionsGroupsAdapter.PropositionGroupViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the rows change only after a rebind.
     */
    var propositionsGroups: List<LivePropositionsPropositionGroup> = listOf()

    /**
     * Setting the selection rebinds all rows, so both the old and the new selection repaint.
     */
    var currentPropositionGroup: LivePropositionsPropositionGroup? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropositionGroupViewHolder {
        return PropositionGroupViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return propositionsGroups.count()
    }

    override fun onBindViewHolder(
        holder: PropositionGroupViewHolder,
        position: Int
    ) {
        val propositionGroup = propositionsGroups[position]

        return holder.bind(
            propositionGroup,
            currentPropositionGroup?.name == propositionGroup.name,
            itemClickListener
        )
    }

    class PropositionGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val defaultColor: Int
        private val selectedColor: Int
        private val decorationBkg: Drawable?

        init {
            // Resources are looked up once per holder rather than on every bind.
            val resources = itemView.context.resources
            defaultColor = ResourcesCompat.getColor(resources, R.color.sportbook_detail_market_cell_inner_bkg, null)
            selectedColor = ResourcesCompat.getColor(resources, R.color.sportbook_detail_market_cell_inner_slc_bkg, null)
            decorationBkg = ResourcesCompat.getDrawable(resources, R.drawable.divider_decoration_group_list, null)
        }

        fun bind(
            propositionGroup: LivePropositionsPropositionGroup,
            isSelected: Boolean,
            itemClickListener: LiveDetailPropositionGroupListener
        ) {
            val textView = itemView.findViewById<TextView>(R.id.element_name)
            textView.text = propositionGroup.name
            textView.background = decorationBkg
            textView.setBackgroundColor(if(isSelected) selectedColor else defaultColor)
            // The listener is replaced on every bind, so a recycled row reports the group it
            // currently shows.
            textView.setOnClickListener {
                itemClickListener.onClick(propositionGroup)
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot set to false because RecyclerView attaches the view
             * itself.
             */
            fun from(parent: ViewGroup): PropositionGroupViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_group_element,
                    parent,
                    false
                )
                return PropositionGroupViewHolder(view)
            }
        }

    }
}
