/*
 * Binds a proposition with a single outcome into a fixed layout. The layout has one odd_one card,
 * which is filled by the shared build method after the header text and MIN/MAX line are set.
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

class OneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SportbookOddViewHolder {

    override fun bind(header: String, proposition: SportbookGamesProposition, fluctuations: Map<String, FluctuationAnimation>?, clickListener: SportbookOutcomeListener) {

        itemView.findViewById<View>(R.id.extra_info).apply {
            findViewById<TextView>(R.id.odd_header_extra_info).text = FormatterService.formatString(header)
            findViewById<TextView>(R.id.odd_header_min_max).text = "MIN ${proposition.min} : MAX ${proposition.max}"
        }

        val situsWagerOutcomes = proposition.outcomes ?: emptyList()

        // With any other count, including null outcomes, odd_one is left alone. A recycled holder
        // then keeps the labels, colours and listeners from its earlier bind.
        if(situsWagerOutcomes.size == 1) {

            val oddOne =
                itemView.findViewById<View>(R.id.odd_one)

            this.build(itemView, oddOne, proposition, situsWagerOutcomes[0], fluctuations?.get(situsWagerOutcomes[0].id), clickListener)
        }
    }
}
