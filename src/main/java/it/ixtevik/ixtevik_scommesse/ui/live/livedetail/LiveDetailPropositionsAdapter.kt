/*
 * Shows a game's betting propositions in a RecyclerView and picks each row's layout from how many
 * outcomes the proposition has. ListAdapter diffs each submitted list with
 * LiveGamePropositionDiffCallback. getItemViewType maps the outcome count to a type, and
 * onCreateViewHolder inflates the matching holder for that type. onBindViewHolder casts the holder
 * back by the same type and hands it the proposition, its fluctuation map and the click listener.
 * The adapter also keeps odd fluctuations and the current outcome, both set from outside.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation

class LiveDetailPropositionsAdapter(
    private val clickListener: LiveOutcomeListener
) : ListAdapter<LiveGameProposition, RecyclerView.ViewHolder>(LiveGamePropositionDiffCallback()) {

    /*
     * Data variables
     */
    private val TYPE_ONE = 1
    private val TYPE_TWO = 2
    private val TYPE_THREE = 3
    private val TYPE_ONE_DIA = 4
    private val TYPE_TWO_DIA = 5
    private val TYPE_MULTI = 6

    /**
     * Keyed by proposition id, and each bind passes that row's inner map on unchanged. Assigning
     * it does not notify the adapter, so rows pick up new values only when they are next bound.
     */
    private var oddFluctuations: Map<String, Map<String, FluctuationAnimation>>? = null

    fun getOddFluctuations(): Map<String, Map<String, FluctuationAnimation>>? {
        return oddFluctuations
    }

    fun setOddFluctuations(value: Map<String, Map<String, FluctuationAnimation>>?) {
        this.oddFluctuations = value
    }

    private var currentOutcome: LiveGameOutcome? = null

    fun getCurrentOutcome(): LiveGameOutcome? {
        return currentOutcome
    }
    /**
     * notifyDataSetChanged rebinds every visible row without diffing, so each row is redrawn after
     * the outcome changes.
     */
    fun setCurrentOutcome(value: LiveGameOutcome?) {
        this.currentOutcome = value
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_THREE -> ThreeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                R.layout.three_odds_container,
                parent,
                false
            ))
            TYPE_TWO -> TwoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                R.layout.two_odds_container,
                parent,
                false
            ))
            TYPE_ONE -> OneViewHolder(
                LayoutInflater.from(parent.context).inflate(
                R.layout.one_odd_container,
                parent,
                false
            ))
            TYPE_MULTI -> MultiViewHolder(
                LayoutInflater.from(parent.context).inflate(
                R.layout.item_odd_container,
                parent,
                false
            ))
            else -> throw Error("Invalid view holder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val proposition = getItem(position)
        val fluctuations = oddFluctuations?.get(proposition.id)

        // The cast holds because getItemViewType returns the same type that onCreateViewHolder
        // used to build this position's holder.
        when(getItemViewType(position)) {
            TYPE_THREE -> (holder as ThreeViewHolder).setProposition(proposition, fluctuations, clickListener)
            TYPE_TWO -> (holder as TwoViewHolder).setProposition(proposition, fluctuations, clickListener)
            TYPE_ONE -> (holder as OneViewHolder).setProposition(proposition, fluctuations, clickListener)
            TYPE_MULTI -> (holder as MultiViewHolder).setProposition(proposition, fluctuations, clickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null outcomes list gives a null count and falls to else, as do zero or four or more
        // outcomes; for example, 3 outcomes give TYPE_THREE and 5 give TYPE_MULTI.
        return when(getItem(position).outcomes?.count()) {
            1 -> TYPE_ONE
            2 -> TYPE_TWO
            3 -> TYPE_THREE
            else -> TYPE_MULTI
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<LiveGameProposition>,
        currentList: MutableList<LiveGameProposition>
    ) {
    }
}
