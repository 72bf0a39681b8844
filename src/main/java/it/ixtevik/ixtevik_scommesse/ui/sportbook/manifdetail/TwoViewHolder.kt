/*
 * Fills a row for a proposition with two outcomes. It shows the formatted header and the min/max
 * limits, then passes each of the two outcomes to build, along with its fluctuation animation
 * (looked up by outcome id) and the click listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.SportbookOutcomeListener
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class TwoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SportbookOddViewHolder {
    override fun bind(
        header: String,
        proposition: SportbookGamesProposition,
        fluctuations: Map<String, FluctuationAnimation>?,
        clickListener: SportbookOutcomeListener
    ) {
        val extra = itemView.findViewById<View>(R.id.extra_info)
        val extraText = extra.findViewById<TextView>(R.id.odd_header_extra_info)
        extraText.text = FormatterService.formatString(header)

        val minMax = extra.findViewById<TextView>(R.id.odd_header_min_max)
        // With min 1 and max 10 this shows "MIN 1 : MAX 10".
        minMax.text = "MIN ${proposition.min} : MAX ${proposition.max}"

        // A null outcome list becomes an empty list, so the size check below fails and neither odd
        // container is filled.
        val outcomes: List<SportbookGamesOutcome> = proposition.outcomes ?: listOf()
        // Only exactly two outcomes are bound; with any other count both containers are left
        // untouched.
        if (outcomes.size == 2) {
            val oddContainer1 = itemView.findViewById<View>(R.id.odd_one)
            // When fluctuations is null, each outcome also gets null here.
            build(itemView, oddContainer1, proposition, outcomes[0], fluctuations?.get(outcomes[0].id), clickListener)
            val oddContainer2 = itemView.findViewById<View>(R.id.odd_two)
            build(itemView, oddContainer2, proposition, outcomes[1], fluctuations?.get(outcomes[1].id), clickListener)
        }
    }
}
