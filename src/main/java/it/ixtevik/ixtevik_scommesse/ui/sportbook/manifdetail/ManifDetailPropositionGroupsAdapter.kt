/*
 * Shows proposition groups as rows, each holding a nested list of that group's propositions; the
 * current group is highlighted and its nested list can be collapsed. Setting currentProposition
 * looks up the first group containing a proposition with the same id and makes it current, while
 * tapping a row makes that group current and flips or opens its expansion. Both paths rebind every
 * row through notifyDataSetChanged. Item clicks in the nested lists go to the listener given at
 * construction.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup

class ManifDetailPropositionGroupsAdapter(val itemClickListener: ManifDetailPropositionItemListener) :
    RecyclerView.Adapter<ManifDetailPropositionGroupsAdapter.PropositionGroupViewHolder>() {

    /**
     * Assigning this does not refresh the list, and currentProposition's setter searches it, so it
     * must be filled before currentProposition is set.
     */
    var propositions: List<SportbookPropositionsPropositionGroup> = listOf()

    private var currentPropositionGroup: SportbookPropositionsPropositionGroup? = null

    /**
     * One flag shared by all rows but applied only to the current group's row; it starts true, so
     * the first group made current opens expanded.
     */
    private var expanded: Boolean = true
    private fun setCurrentPropositionGroup(value: SportbookPropositionsPropositionGroup?) {
        currentPropositionGroup = value
        notifyDataSetChanged()
    }

    /**
     * If propositions is empty, the group and the display are left unchanged. If no group contains
     * the id, the current group becomes null and no row is highlighted. The expanded flag is not
     * reset here.
     */
    var currentProposition: SportbookPropositionsProposition? = null
        set(value) {
            field = value
            if (propositions.isNotEmpty()) {
                val group = propositions.firstOrNull {
                    it.propositions?.any { prop ->
                        prop.id == value?.id
                    } ?: false
                }
                setCurrentPropositionGroup(group)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropositionGroupViewHolder {
        return PropositionGroupViewHolder.from(parent, itemClickListener)
    }

    override fun getItemCount() = propositions.size

    override fun onBindViewHolder(holder: PropositionGroupViewHolder, position: Int) {
        val item = propositions[position]
        // Groups are matched by name, not by reference, so every group with the current group's
        // name is highlighted.
        val isSelected = currentPropositionGroup?.name == item.name

        holder.bind(
            group = item,
            isSelected = isSelected,
            expanded = expanded,
            currentProposition = currentProposition,
            groupClickListener = ManifDetailPropositionGroupListener {
                // Tapping the current group toggles it: expanded, then collapsed, then expanded
                // again. Tapping any other group always opens it expanded.
                if (currentPropositionGroup?.name == it.name) expanded = !expanded else expanded = true

                setCurrentPropositionGroup(it)
            }
        )
    }

    class PropositionGroupViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Both colours are resolved once when the holder is created and reused on every bind.
         */
        private val defaultColor = ResourcesCompat.getColor(
            itemView.context.resources, R.color.sportbook_detail_market_cell_bkg, null
        )

        private val selectedColor = ResourcesCompat.getColor(
            itemView.context.resources, R.color.sportbook_detail_market_cell_slc_bkg, null
        )

        fun bind(
            group: SportbookPropositionsPropositionGroup?,
            isSelected: Boolean,
            expanded: Boolean,
            currentProposition: SportbookPropositionsProposition?,
            groupClickListener: ManifDetailPropositionGroupListener
        ) {
            group?.let {

                itemView.findViewById<TextView>(R.id.group_name).text = it.name

                if (isSelected) {
                    itemView.findViewById<LinearLayout>(R.id.group_ll)
                        .setBackgroundColor(selectedColor)
                    toggleSubmenu(expanded)
                } else {
                    itemView.findViewById<LinearLayout>(R.id.group_ll)
                        .setBackgroundColor(defaultColor)
                    // Rows that are not current always hide their nested list and show the open
                    // icon, whatever the expanded flag says.
                    itemView.findViewById<RecyclerView>(R.id.subgroub_recyclerview).visibility =
                        View.GONE
                    itemView.findViewById<ImageView>(R.id.expand_collapse_icon)
                        .setImageResource(R.drawable.a28_betopen)
                }

                itemView.findViewById<LinearLayout>(R.id.group_ll).setOnClickListener { _ ->

                    groupClickListener.onClick(it)
                }

                // The cast relies on from() having installed a ManifDetailPropositionsAdapter on
                // this RecyclerView.
                val adapter =
                    itemView.findViewById<RecyclerView>(R.id.subgroub_recyclerview).adapter as ManifDetailPropositionsAdapter
                adapter.propositions = it.propositions ?: listOf()
                // The current proposition is passed on only when it belongs to this group.
                if (it.propositions?.any { prop ->
                        prop.id == currentProposition?.id
                    } == true) {
                    adapter.currentProposition = currentProposition
                }
            }
        }

        private fun toggleSubmenu(expanded: Boolean) {
            if (!expanded) {
                itemView.findViewById<RecyclerView>(R.id.subgroub_recyclerview).visibility =
                    View.GONE
                itemView.findViewById<ImageView>(R.id.expand_collapse_icon)
                    .setImageResource(R.drawable.a28_betopen)
            } else {

                itemView.findViewById<RecyclerView>(R.id.subgroub_recyclerview).visibility =
                    View.VISIBLE
                itemView.findViewById<ImageView>(R.id.expand_collapse_icon)
                    .setImageResource(R.drawable.a28_betclose)
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                clickListener: ManifDetailPropositionItemListener
            ): PropositionGroupViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val view = layoutInflater.inflate(R.layout.item_group, parent, false)
                view.findViewById<RecyclerView>(R.id.subgroub_recyclerview).apply {
                    setHasFixedSize(true)
                    // Each holder gets its own nested adapter, which is reused across binds. All
                    // nested adapters share the same item listener.
                    adapter = ManifDetailPropositionsAdapter(clickListener)
                }
                return PropositionGroupViewHolder(view)
            }
        }
    }
}
