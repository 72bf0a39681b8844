/*
 * Binds a proposition with three outcomes into a fixed layout that has three cards: odd_one,
 * odd_two and odd_three. bind fills the header text and MIN/MAX line, then hands each outcome with
 * its fluctuation to the shared build method, which sets the card's text, colours and click
 * handlers.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.SportbookOutcomeListener
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class ThreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SportbookOddViewHolder {

    override fun bind(header: String, proposition: SportbookGamesProposition, fluctuations: Map<String, FluctuationAnimation>?, clickListener: SportbookOutcomeListener) {

        itemView.findViewById<View>(R.id.extra_info).apply {
            findViewById<TextView>(R.id.odd_header_extra_info).text = FormatterService.formatString(header)
            findViewById<TextView>(R.id.odd_header_min_max).text = "MIN ${proposition.min} : MAX ${proposition.max}"
        }

        val situsWagerOutcomes = proposition.outcomes ?: emptyList()

        // Only an outcome list with exactly three entries is bound. Any other size, or null
        // outcomes, leaves all three cards as an earlier bind left them.
        if(situsWagerOutcomes.size == 3) {

            val oddOne =
                itemView.findViewById<View>(R.id.odd_one)

            // Outcomes map to cards in list order: index 0 goes to odd_one, 1 to odd_two and 2 to
            // odd_three.
            this.build(itemView, oddOne, proposition, situsWagerOutcomes[0], fluctuations?.get(situsWagerOutcomes[0].id), clickListener)

            val oddTwo =
                itemView.findViewById<View>(R.id.odd_two)

            this.build(itemView, oddTwo, proposition, situsWagerOutcomes[1], fluctuations?.get(situsWagerOutcomes[1].id), clickListener)

            val oddThree =
                itemView.findViewById<View>(R.id.odd_three)

            this.build(itemView, oddThree, proposition, situsWagerOutcomes[2], fluctuations?.get(situsWagerOutcomes[2].id), clickListener)
        }
    }
}
