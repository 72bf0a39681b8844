/*
 * Shows a proposition with any number of outcomes as a grid of odd cards that is rebuilt on every
 * bind. bind clears the container, fills the header with the formatted header text and the MIN/MAX
 * line, and picks how many cards go in a row from the longest outcome name. It then builds one
 * horizontal row per chunk of outcomes, inflating an element_odd card for each outcome and letting
 * the shared build method set its text, colours, click handlers and fluctuation. Rows are stacked
 * in the container with a 2dp spacer after each one.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.SportbookOutcomeListener
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.dpToPixels

class MultiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SportbookOddViewHolder {

    override fun bind(header: String, proposition: SportbookGamesProposition, fluctuations: Map<String, FluctuationAnimation>?, clickListener: SportbookOutcomeListener) {

        val layoutOddContainer =
            itemView.findViewById<LinearLayout>(R.id.multi_odds_container)

        // The holder is recycled, so the rows from an earlier proposition must go first, or the
        // new rows would be added below them.
        layoutOddContainer.removeAllViews()

        itemView.findViewById<View>(R.id.extra_info).apply {
            findViewById<TextView>(R.id.odd_header_extra_info).text = FormatterService.formatString(header)
            findViewById<TextView>(R.id.odd_header_min_max).text = "MIN ${proposition.min} : MAX ${proposition.max}"
        }

        // For example, if the longest name has 11 characters this gives 2, and 5 outcomes then
        // form rows of 2, 2 and 1. Null outcomes become an empty list, so no rows are built.
        // chunked needs a positive size, which getOddsPerRow always returns.
        val oddsPerRow = getOddsPerRow(proposition.outcomes)

        (proposition.outcomes ?: emptyList()).chunked(oddsPerRow)
            .forEach { oddOutcomes ->

                val layoutOddsContainer = LinearLayout(itemView.context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    orientation = LinearLayout.HORIZONTAL
                }

                // index is only used to decide whether a vertical spacer follows this card.
                oddOutcomes.forEachIndexed{ index, oddOutcome ->

                    val oddCardTxtVal =
                        LayoutInflater
                            .from(layoutOddsContainer.context)
                            .inflate(R.layout.element_odd, null)

                    // The card is inflated with no parent, so it gets layout params only when it
                    // is added here. Those default LinearLayout params are what the casts below
                    // change, so the casts must stay after addView.
                    layoutOddsContainer.addView(oddCardTxtVal)

                    // Each card looks up its own fluctuation by outcome id. A null map or a
                    // missing id passes null.
                    this.build(
                        itemView,
                        oddCardTxtVal,
                        proposition,
                        oddOutcome,
                        fluctuations?.get(oddOutcome.id),
                        clickListener
                    )

                    (oddCardTxtVal.layoutParams as ViewGroup.MarginLayoutParams).width = LinearLayout.LayoutParams.MATCH_PARENT
                    (oddCardTxtVal.layoutParams as LinearLayout.LayoutParams).weight = 1F

                    // Spacers go only between cards, so a row of 3 cards gets 2 spacers. With
                    // weight 1 on every card, the cards in a row share its width equally, and a
                    // short last row gets wider cards.
                    if(index + 1 < oddOutcomes.size) {
                        val vSpace = View(layoutOddsContainer.context)
                        vSpace.layoutParams = ViewGroup.LayoutParams(2.dpToPixels(layoutOddsContainer.context), ViewGroup.LayoutParams.MATCH_PARENT)
                        layoutOddsContainer.addView(vSpace)
                    }
                }

                // This spacer is added after every row, including the last one.
                val hSpace = View(layoutOddContainer.context)
                hSpace.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2.dpToPixels(layoutOddContainer.context))

                layoutOddContainer.addView(layoutOddsContainer)
                layoutOddContainer.addView(hSpace)
            }
    }

    // Longer outcome labels get fewer odds per row
    private fun getOddsPerRow(outcomes: List<SportbookGamesOutcome>?): Int {

        // Null outcomes, an empty list or null names all count as length 0, which gives 3 per row.
        val maxLabelLength = outcomes?.maxOfOrNull { it.name?.length ?: 0 } ?: 0

        return  when {
            // Lengths of 13 or more give 1 card per row, 10 to 12 give 2, and 0 to 9 give 3.
            maxLabelLength > 12 -> {
                1
            }
            maxLabelLength > 9 -> {
                2
            } else -> {
                3
            }
        }
    }
}
