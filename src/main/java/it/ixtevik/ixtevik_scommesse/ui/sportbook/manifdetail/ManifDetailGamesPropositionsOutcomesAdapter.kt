/*
 * Shows the propositions of one game as rows whose layout depends on how many outcomes each
 * proposition has. Each created row is a proposition frame. A one-, two-, three- or multi-outcome
 * container is inflated into its odds_container and wrapped in the matching
 * SportbookOddViewHolder. Assigning game submits that game's propositions. Binding looks up each
 * proposition's fluctuations and wraps the three outcome callbacks so they also report the game.
 * oddFluctuations should be set before game so that rows bound from the new list see matching
 * fluctuations.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.SportbookOutcomeListener
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation

class ManifDetailGamesPropositionsOutcomesAdapter(
    val clickListener: ManifDetailOutcomeListener
) : ListAdapter<SportbookGamesProposition, ManifDetailGamesPropositionsOutcomesAdapter.GamesPropositionViewHolder>(
    SportbookGamesPropositionDiffCallback()
) {
    /**
     * getItemViewType returns these type codes and onCreateViewHolder matches them; each one maps
     * to one container layout.
     */
    private val TYPE_ONE = 1
    private val TYPE_TWO = 2
    private val TYPE_THREE = 3
    private val TYPE_MULTI = 4

    var oddFluctuations: Map<String, Map<String, FluctuationAnimation>>? = null

    /**
     * Starts as an empty game. The setter stores the value before submitting, so callbacks of rows
     * bound afterwards report it. A null propositions list clears the rows.
     */
    var game: SportbookGamesGame = SportbookGamesGame()
        set(value) {
            field = value
            submitList(value.propositions)
        }

    override fun getItemViewType(position: Int): Int {
        // Reads the displayed item, so the type follows it while an async diff of a new list is
        // still pending.
        return when (getItem(position)?.outcomes?.size) {
            // Outcome counts map directly, so 2 outcomes give TYPE_TWO; zero, four or more
            // outcomes all fall to TYPE_MULTI.
            1 -> TYPE_ONE
            2 -> TYPE_TWO
            3 -> TYPE_THREE
            else -> TYPE_MULTI
        }
    }

    override fun onBindViewHolder(holder: GamesPropositionViewHolder, position: Int) {

        // The lambdas read the adapter's game property when a click happens, not when the row
        // binds, so they report whichever game is current at that moment.
        holder.bind(
            getItem(position),
            oddFluctuations?.get(getItem(position).id),
            clickListener = SportbookOutcomeListener(
                clickListener = { proposition, outcome ->
                    clickListener.onClick(
                        game,
                        proposition,
                        outcome
                    )
                },
                longClickListener = { proposition, outcome ->
                    clickListener.onLongClick(
                        game,
                        proposition,
                        outcome
                    )
                },
                selected = { proposition, outcome ->
                    clickListener.selected(
                        game,
                        proposition,
                        outcome
                    )
                },
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesPropositionViewHolder {
        // Each branch of the when assigns this; the !! at the return holds because every accepted
        // type assigns it and any other type throws.
        var oddViewHolder: SportbookOddViewHolder? = null
        val view = LayoutInflater.from(parent.context).inflate(R.layout.manif_detail_game, parent, false).also {
            when (viewType) {
                TYPE_ONE -> {
                    // With attachToRoot true, inflate returns the odds_container it was given, so
                    // the extra_info lookup and the odd view holder below both work on that
                    // container rather than on the inflated child.
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.one_odd_container,
                        it.findViewById<LinearLayout>(R.id.odds_container), true
                    ).also {
                        it.findViewById<View>(R.id.extra_info).visibility = View.GONE
                        oddViewHolder = OneViewHolder(it)
                    }

                }
                TYPE_TWO -> {

                    LayoutInflater.from(parent.context).inflate(
                        R.layout.two_odds_container,
                        it.findViewById<LinearLayout>(R.id.odds_container), true
                    ).also {
                        it.findViewById<View>(R.id.extra_info).visibility = View.GONE
                        oddViewHolder = TwoViewHolder(it)
                    }
                }
                TYPE_THREE -> {
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.three_odds_container,
                        it.findViewById<LinearLayout>(R.id.odds_container), true
                    ).also {
                        it.findViewById<View>(R.id.extra_info).visibility = View.GONE
                        oddViewHolder = ThreeViewHolder(it)
                    }
                }
                TYPE_MULTI -> {
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_odd_container,
                        it.findViewById<LinearLayout>(R.id.odds_container), true
                    ).also {
                        it.findViewById<View>(R.id.extra_info).visibility = View.GONE
                        oddViewHolder = MultiViewHolder(it)
                    }
                }
                else -> throw Error("Invalid view holder")
            }
        }
        return GamesPropositionViewHolder(view, oddViewHolder!!)
    }

    /**
     * Pairs the proposition frame with the odd view holder built for its container; that holder
     * stays with the row when it is rebound to other propositions of the same view type.
     */
    class GamesPropositionViewHolder(itemView: View, private val oddViewHolder: SportbookOddViewHolder) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            proposition: SportbookGamesProposition?,
            fluctuations: Map<String, FluctuationAnimation>?,
            clickListener: SportbookOutcomeListener
        ) {
            // A null proposition skips binding, so the row keeps showing whatever it last held.
            proposition?.let { prop ->
                itemView.findViewById<TextView>(R.id.proposition_name).text = prop.name
                oddViewHolder.bind("", prop, fluctuations, clickListener)
            }
        }

        companion object {
            /**
             * Inflates item_manif_detail and pairs it with the given odd view holder; unlike
             * onCreateViewHolder, it inflates no odds container.
             */
            fun from(parent: ViewGroup, oddViewHolder: SportbookOddViewHolder): GamesPropositionViewHolder {
                return GamesPropositionViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_manif_detail, parent, false
                    )

                    , oddViewHolder
                )
            }

        }

    }
}
