/*
 * Binds a live betting proposition with exactly two outcomes into a recycled row made of a header
 * view and two odd views. setProposition fills the header with the formatted name and the MIN/MAX
 * limits, then hands each outcome to an OddViewBuilder that wires click and long-click handling.
 * It then applies the fluctuation background found for that outcome's id, using
 * setFluctuationBackground from OddFluctuation.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.api.model.LiveGameOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.OddFluctuation
import it.ixtevik.ixtevik_scommesse.R

class TwoViewHolder(view: View) : RecyclerView.ViewHolder(view), OddFluctuation {

    private val oddOne: View = view.findViewById(R.id.odd_one)
    private val oddTwo: View = view.findViewById(R.id.odd_two)
    private val extraInfo: View = view.findViewById(R.id.extra_info)


    @SuppressLint("SetTextI18n")
    fun setProposition(
        proposition: LiveGameProposition,
        fluctuations: Map<String, FluctuationAnimation>?, clickListener: LiveOutcomeListener
    ) {
        val propName = extraInfo.findViewById<TextView>(it.ixtevik.ixtevik_scommesse.R.id.odd_header_extra_info)
        propName.text = FormatterService.formatString(proposition.name)
        val minMax = extraInfo.findViewById<TextView>(it.ixtevik.ixtevik_scommesse.R.id.odd_header_min_max)
        // Builds the limits label by concatenating the values, so a min of 1 and a max of 10 show
        // as "MIN 1 : MAX 10".
        minMax.text = "MIN " + proposition.min + " : MAX " + proposition.max
        // A null outcome list is treated as empty, so it falls through the size check below
        // without touching the odd views.
        val outcomes: List<LiveGameOutcome> = proposition.outcomes ?: ArrayList()

        // Only a two-outcome proposition is bound; with any other count this method leaves both
        // odd views unchanged.
        if (outcomes.size == 2) {
            val oddOneOutcome = outcomes[0]
            val oddOneView = OddViewBuilder(oddOne, clickListener)
                .outcome(oddOneOutcome)
                .outcomeClickListener(clickListener, proposition, oddOneOutcome)
                .outcomeLongClickListener(proposition, oddOneOutcome)
                .build()
            // The fluctuation is looked up by outcome id, so a null map or an id with no entry
            // passes null here.
            setFluctuationBackground(
                oddOneView.findViewById<View>(it.ixtevik.ixtevik_scommesse.R.id.odd_fluctuation),
                fluctuations?.get(oddOneOutcome.id)
            )
            val oddTwoOutcome = outcomes[1]
            val oddTwoView = OddViewBuilder(oddTwo, clickListener)
                .outcome(oddTwoOutcome)
                .outcomeClickListener(clickListener, proposition, oddTwoOutcome)
                .outcomeLongClickListener(proposition, oddTwoOutcome)
                .build()
            setFluctuationBackground(
                oddTwoView.findViewById<View>(it.ixtevik.ixtevik_scommesse.R.id.odd_fluctuation),
                fluctuations?.get(oddTwoOutcome.id)
            )
        }
    }

}
