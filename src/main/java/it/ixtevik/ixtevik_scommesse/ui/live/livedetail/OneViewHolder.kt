/*
 * Binds a proposition with a single outcome into a list row that has one fixed odd cell. The
 * header and the cell views are looked up once when the holder is created and reused on each bind.
 * The name and the min/max header are always written. The cell is filled through OddViewBuilder,
 * and its fluctuation indicator is set from the entry under the outcome's id.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.OddFluctuation
import it.ixtevik.ixtevik_scommesse.R

class OneViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), OddFluctuation {

    private val oddOne = itemView.findViewById<View>(R.id.odd_one)
    private val extraInfo = itemView.findViewById<View>(R.id.extra_info)

    fun setProposition(
        proposition: LiveGameProposition,
        fluctuations: Map<String, FluctuationAnimation?>?,
        clickListener: LiveOutcomeListener) {
        val propName = extraInfo.findViewById<TextView>(it.ixtevik.ixtevik_scommesse.R.id.odd_header_extra_info)
        propName.text = FormatterService.formatString(proposition.name)
        val propMinMax = extraInfo.findViewById<TextView>(it.ixtevik.ixtevik_scommesse.R.id.odd_header_min_max)
        // Example: min 1 and max 20 produce "MIN 1 : MAX 20".
        propMinMax.text = "MIN ${proposition.min} : MAX ${proposition.max}"
        val odds = proposition.outcomes ?: listOf()
        // With any other outcome count, including none, the cell keeps whatever the previous bind
        // put there.
        if (odds.size == 1) {
            val oddOneOutcome = odds.first()
            val oddViewOne =
                OddViewBuilder(oddOne, clickListener)

                    .outcome(oddOneOutcome)
                    .outcomeClickListener(clickListener, proposition, oddOneOutcome)
                    .outcomeLongClickListener(proposition, oddOneOutcome)
                    .build()
            val oddOneFluctuation = oddViewOne.findViewById<View>(it.ixtevik.ixtevik_scommesse.R.id.odd_fluctuation)
            // A null map, or an id missing from it, passes null to setFluctuationBackground.
            setFluctuationBackground(oddOneFluctuation, fluctuations?.get(oddOneOutcome.id))
        }
    }

}
