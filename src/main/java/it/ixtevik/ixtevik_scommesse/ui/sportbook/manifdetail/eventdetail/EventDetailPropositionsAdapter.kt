/*
 * Shows a list of propositions and picks the row layout from each one's outcome count. One, two or
 * three outcomes get dedicated holders, and any other count, including none or a null list, gets
 * the multi holder. Binding looks up the proposition's fluctuation animations by its id in
 * oddFluctuations and passes them, with the shared click listener, to the holder's bind. List
 * changes are diffed with SportbookGamesPropositionDiffCallback.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.MultiViewHolder
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.OneViewHolder
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.SportbookGamesPropositionDiffCallback
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.SportbookOddViewHolder
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ThreeViewHolder
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.TwoViewHolder
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation

class EventDetailPropositionsAdapter(val clickListener: SportbookOutcomeListener) : ListAdapter<SportbookGamesProposition, RecyclerView.ViewHolder>(
    SportbookGamesPropositionDiffCallback()
) {
    private val TYPE_ONE = 1
    private val TYPE_TWO = 2
    private val TYPE_THREE = 3
    private val TYPE_MULTI = 4

    /**
     * Keyed first by proposition id; TwoViewHolder reads the inner map by outcome id. Assigning a
     * new map does not refresh rows already shown; they see it on their next bind.
     */
    var oddFluctuations: Map<String, Map<String, FluctuationAnimation>> = mapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_THREE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.three_odds_container, parent, false)
                ThreeViewHolder(view)
            }
            TYPE_TWO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.two_odds_container, parent, false)
                TwoViewHolder(view)
            }
            TYPE_ONE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.one_odd_container, parent, false)
                OneViewHolder(view)
            }

            TYPE_MULTI -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_odd_container, parent, false)
                MultiViewHolder(view)
            }
            else -> throw Error("Invalid view holder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val fluctuations = oddFluctuations[item.id]
        // item.name must be non-null here, otherwise the non-null assertion throws. A holder that
        // does not implement SportbookOddViewHolder fails with an Error instead of being bound.
        if (holder is SportbookOddViewHolder) holder.bind(item.name!!, item, fluctuations, clickListener)
        else throw Error("Try to bind a view holder which does not implement Sportbook view holder")
    }

    override fun getItemViewType(position: Int): Int {
        // For example, 2 outcomes gives TYPE_TWO, while 0, 4 or a null list (whose size is null)
        // falls through to TYPE_MULTI.
        return when (getItem(position).outcomes?.size) {
            1 -> TYPE_ONE
            2 -> TYPE_TWO
            3 -> TYPE_THREE
            else -> TYPE_MULTI
        }

    }
}
