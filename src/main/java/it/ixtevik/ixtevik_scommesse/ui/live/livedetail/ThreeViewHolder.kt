/*
 * Binds a proposition with exactly three outcomes into a row whose three odd cells are fixed in
 * the layout. The cells and the header are found once at construction. Each bind writes the
 * formatted name and the min/max header, then fills the cells in list order: outcome 0 into
 * odd_one, 1 into odd_two and 2 into odd_three. Each cell goes through the same OddViewBuilder
 * chain, which clears the stale handlers of the reused view, and then gets the fluctuation
 * animation stored under its outcome id.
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

class ThreeViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), OddFluctuation {

    /**
     * Looked up once per holder; the same views are rebound for every proposition this recycled
     * holder shows.
     */
    private val oddOne = itemView.findViewById<View>(R.id.odd_one)
    private val oddTwo = itemView.findViewById<View>(R.id.odd_two)
    private val oddThree = itemView.findViewById<View>(R.id.odd_three)
    private val extraInfo = itemView.findViewById<View>(R.id.extra_info)

    fun setProposition(
        proposition: LiveGameProposition,
        fluctuations: Map<String, FluctuationAnimation?>?,
        clickListener: LiveOutcomeListener) {
        val propName = extraInfo.findViewById<TextView>(it.ixtevik.ixtevik_scommesse.R.id.odd_header_extra_info)
        propName.text = FormatterService.formatString(proposition.name)
        val propMinMax = extraInfo.findViewById<TextView>(it.ixtevik.ixtevik_scommesse.R.id.odd_header_min_max)
        propMinMax.text = "MIN ${proposition.min} : MAX ${proposition.max}"
        val odds = proposition.outcomes ?: listOf()
        // Any count other than three skips the cells, so the indexed reads below never go out of
        // range; the header is still updated.
        if (odds.size == 3) {
            val oddOneOutcome = odds[0]
            val oddViewOne =
                OddViewBuilder(oddOne, clickListener)
                    .outcome(oddOneOutcome)
                    .outcomeClickListener(clickListener, proposition, oddOneOutcome)
                    .outcomeLongClickListener(proposition, oddOneOutcome)
                    .build()
            val oddOneFluctuation = oddViewOne.findViewById<View>(it.ixtevik.ixtevik_scommesse.R.id.odd_fluctuation)
            // fluctuations may be null, and get returns null for an unknown id; in either case
            // setFluctuationBackground receives null.
            setFluctuationBackground(oddOneFluctuation, fluctuations?.get(oddOneOutcome.id))

            val oddTwoOutcome = odds[1]
            val oddViewTwo =
                OddViewBuilder(oddTwo, clickListener)
                    .outcome(oddTwoOutcome)
                    .outcomeClickListener(clickListener, proposition, oddTwoOutcome)
                    .outcomeLongClickListener(proposition, oddTwoOutcome)
                    .build()
            val oddTwoFluctuation = oddViewTwo.findViewById<View>(it.ixtevik.ixtevik_scommesse.R.id.odd_fluctuation)
            setFluctuationBackground(oddTwoFluctuation, fluctuations?.get(oddTwoOutcome.id))

            // The last outcome fills odd_three, and its fluctuation view is found inside that
            // cell, the same way as for the other two.
            val oddThreeOutcome = odds[2]
            val oddViewThree =
                OddViewBuilder(oddThree, clickListener)
                    .outcome(oddThreeOutcome)
                    .outcomeClickListener(clickListener, proposition, oddThreeOutcome)
                    .outcomeLongClickListener(proposition, oddThreeOutcome)
                    .build()
            val oddThreeFluctuation = oddViewThree.findViewById<View>(it.ixtevik.ixtevik_scommesse.R.id.odd_fluctuation)
            setFluctuationBackground(oddThreeFluctuation, fluctuations?.get(oddThreeOutcome.id))
        }
    }

}
