/*
 * Shows propositions as clickable rows in a RecyclerView and highlights the row whose id matches
 * currentProposition. Assigning either observable property redraws every row through
 * notifyDataSetChanged, so callers replace values rather than mutate them. Rows are created by
 * PropositionViewHolder.from and filled by bind, which sends taps to the adapter's listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsProposition

import kotlin.properties.Delegates

class ManifDetailPropositionsAdapter(val itemClickListener: ManifDetailPropositionItemListener) :
    RecyclerView.Adapter<ManifDetailPropositionsAdapter.PropositionViewHolder>() {

    /**
     * Selection is compared by id, not by reference, so a newly fetched object with the same id
     * still shows as selected.
     */
    var currentProposition: SportbookPropositionsProposition? by Delegates.observable(null) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Only assigning a new list triggers the rebind; changes made inside the same list instance
     * are not observed.
     */
    var propositions: List<SportbookPropositionsProposition> by Delegates.observable(
        listOf()
    ) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = propositions.size

    override fun onBindViewHolder(holder: PropositionViewHolder, position: Int) {
        val proposition = propositions[position]
        // The selected flag is recomputed on every bind, so a recycled holder never keeps the
        // previous row's highlight.
        holder.bind(proposition, currentProposition?.id == proposition.id, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropositionViewHolder {
        return PropositionViewHolder.from(parent)
    }

    class PropositionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * These resources are resolved once per holder, when it is created, instead of on every
         * bind.
         */
        private val defaultColor =
            ResourcesCompat.getColor(itemView.context.resources, R.color.sportbook_detail_market_cell_inner_bkg, null)
        private val selectedColor =
            ResourcesCompat.getColor(itemView.context.resources, R.color.sportbook_detail_market_cell_inner_slc_bkg, null)
        private val decorationBkg =
            ResourcesCompat.getDrawable(
                itemView.context.resources,
                R.drawable.divider_decoration_group_list,
                null
            )

        fun bind(
            proposition: SportbookPropositionsProposition,
            isSelected: Boolean,
            itemClickListener: ManifDetailPropositionItemListener
        ) {
            itemView.findViewById<TextView>(R.id.element_name).apply {
                text = proposition.name
                background = decorationBkg
                setBackgroundColor(if (isSelected) selectedColor else defaultColor)
                // Each bind replaces the previous listener, so a recycled row always reports the
                // proposition it currently shows.
                setOnClickListener {
                    itemClickListener.onClick(proposition)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): PropositionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches rows itself, but the parent
                // is still passed so the row's layout params are built.
                val view = layoutInflater.inflate(R.layout.item_group_element, parent, false)
                return PropositionViewHolder(view)
            }
        }
    }
}
