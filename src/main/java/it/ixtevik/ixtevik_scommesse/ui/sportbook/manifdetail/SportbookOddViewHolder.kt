/*
 * Defines the contract for odd view holders. Each layout implements bind, while build and
 * setBackgroundColorBySelection are shared default methods that fill a single odd card. build
 * writes the outcome name and formatted odd, paints the selection state that the listener reports,
 * and turns clicks on or off depending on whether the odd is positive. Last, it applies the
 * fluctuation through setFluctuationBackground from OddFluctuation. The listener holds the
 * selection state, and a card only mirrors it.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.SportbookOutcomeListener
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.OddFluctuation

interface SportbookOddViewHolder : OddFluctuation {

    fun bind(header: String, proposition: SportbookGamesProposition, fluctuations: Map<String, FluctuationAnimation>?, clickListener: SportbookOutcomeListener)

    /**
     * oddView must contain label, odd_value and odd_fluctuation views, because each of them is
     * looked up by id here.
     */
    fun build(itemView: View, oddView: View, proposition: SportbookGamesProposition, outcome: SportbookGamesOutcome, fluctuation: FluctuationAnimation?, clickListener: SportbookOutcomeListener) {

        val label = oddView.findViewById<TextView>(R.id.label)
        label.text = outcome.name

        val odd = oddView.findViewById<TextView>(R.id.odd_value)
        // A missing odd is formatted as 0.0, and the check below then treats it as disabled.
        odd.text = FormatterService.formatCurrency(outcome.odd ?: 0.0)

        // The background is recomputed from the listener on every bind, so a recycled card never
        // shows the selection of the outcome it held before.
        this.setBackgroundColorBySelection(oddView, clickListener.isSelected(proposition, outcome))

        // Only a positive odd gets click handlers and the plain text colour; zero or missing odds
        // drop the handlers of an earlier bind and get the disabled text colour instead.
        if((outcome.odd ?: 0.0) > 0.0) {
            val color = ResourcesCompat.getColor(oddView.context.resources, android.R.color.black, null)
            oddView.findViewById<TextView>(R.id.odd_value).setTextColor(color)
            oddView.findViewById<TextView>(R.id.label).setTextColor(color)
            oddView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The listener returns the new selection state, and the card is repainted at
                    // once without a rebind. proposition and outcome are the ones captured in this
                    // bind.
                    val isSelected = clickListener.onClick(proposition, outcome)
                    setBackgroundColorBySelection(oddView, isSelected)
                }
            })

            oddView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // The listener's result is returned, so the listener decides whether the long
                    // press is consumed.
                    return clickListener.longClickListener.invoke(proposition, outcome)
                }
            })

        } else {
            oddView.setOnClickListener(null)
            oddView.setOnLongClickListener(null)
            val color = ResourcesCompat.getColor(oddView.context.resources, R.color.disabled_outcome, null)
            oddView.findViewById<TextView>(R.id.odd_value).setTextColor(color)
            oddView.findViewById<TextView>(R.id.label).setTextColor(color)
        }

        val oddFluctuation = oddView.findViewById<View>(R.id.odd_fluctuation)
        // fluctuation comes from the caller's lookup by outcome id and may be null.
        this.setFluctuationBackground(oddFluctuation, fluctuation)
    }

    /**
     * Label and odd value get separate background colours, and each pair changes with the
     * selection state.
     */
    fun setBackgroundColorBySelection(oddView: View, isSelected: Boolean) {

        if(!isSelected) {
            val odd_desc_bkg = ResourcesCompat.getColor(oddView.context.resources, R.color.odd_desc_bkg, null)
            val odd_value_bkg = ResourcesCompat.getColor(oddView.context.resources, R.color.odd_value_bkg, null)

            oddView.findViewById<TextView>(R.id.label).setBackgroundColor(odd_desc_bkg)
            oddView.findViewById<TextView>(R.id.odd_value).setBackgroundColor(odd_value_bkg)
        } else {
            val odd_desc_slc_bkg = ResourcesCompat.getColor(oddView.context.resources, R.color.odd_desc_slc_bkg, null)
            val odd_value_slc_bkg = ResourcesCompat.getColor(oddView.context.resources, R.color.odd_value_slc_bkg, null)

            oddView.findViewById<TextView>(R.id.label).setBackgroundColor(odd_desc_slc_bkg)
            oddView.findViewById<TextView>(R.id.odd_value).setBackgroundColor(odd_value_slc_bkg)
        }
    }
}
