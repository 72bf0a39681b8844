/*
 * Fills one odd cell view and wires its selection, tap and long-press handling, and build()
 * returns that same view. The holders call the methods in the order outcome, outcomeClickListener,
 * outcomeLongClickListener. outcome() writes the texts and resets both backgrounds to the
 * unselected colours, and outcomeClickListener then recolours them from the listener's stored
 * selection. The listener methods first clear what an earlier bind of a reused view left behind,
 * so cells can be rebuilt without stale handlers.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class OddViewBuilder (
    private val oddView: View,
    private val clickListener: LiveOutcomeListener) {

    /**
     * Mirrors the colour state last applied to this view; it changes only through setSelected.
     */
    private var isSelected = false

    /**
     * Switches the label and value backgrounds between the selected and the normal colour pair.
     */
    private fun setSelected(value: Boolean) {
        isSelected = value
        if (isSelected) {

            oddView.findViewById<TextView>(R.id.label).setBackgroundColor(
                ResourcesCompat.getColor(oddView.context.resources, R.color.odd_desc_slc_bkg, null))
            oddView.findViewById<TextView>(R.id.odd_value).setBackgroundColor(
                ResourcesCompat.getColor(oddView.context.resources, R.color.odd_value_slc_bkg, null))

        } else {

            oddView.findViewById<TextView>(R.id.label).setBackgroundColor(
                ResourcesCompat.getColor(oddView.resources, R.color.odd_desc_bkg, null))
            oddView.findViewById<TextView>(R.id.odd_value).setBackgroundColor(
                ResourcesCompat.getColor(oddView.resources, R.color.odd_value_bkg, null))

        }
    }

    fun outcome(outcome: LiveGameOutcome): OddViewBuilder {
        oddBuilder(oddView, outcome)
        return this
    }

    fun outcomeClickListener(
        clickListener: LiveOutcomeListener,
        proposition: LiveGameProposition,
        outcome: LiveGameOutcome): OddViewBuilder {

        // Reads the current selection from the constructor's listener, while the tap handler below
        // uses the parameter; every caller in these holders passes the same listener to both.
        setSelected(this.clickListener.isSelected(proposition, outcome))
        // A reused view drops the listener and the grey text of its last bind; only a positive odd
        // sets the listener again.
        oddView.setOnClickListener(null)
        val enabled = ResourcesCompat.getColor(oddView.resources, android.R.color.black, null)
        oddView.findViewById<TextView>(R.id.label).setTextColor(enabled)
        oddView.findViewById<TextView>(R.id.odd_value).setTextColor(enabled)

        // A null odd leaves the cell black and not tappable; a zero or negative odd greys the text
        // and also leaves the cell not tappable.
        val odd = outcome.odd
        if (odd != null) {
            if (odd > 0) {
                oddView.setOnClickListener {
                    // The Boolean returned by onClick is taken as the new selected state, so the
                    // cell recolours right after the tap.
                    setSelected(
                        clickListener.onClick(
                            proposition, outcome
                        )
                    )
                }
            } else {
                val disabled = ResourcesCompat.getColor(
                    oddView.context.resources,
                    R.color.disabled_outcome,
                    null)
                oddView.findViewById<TextView>(R.id.label).setTextColor(disabled)
                oddView.findViewById<TextView>(R.id.odd_value).setTextColor(disabled)
            }
        }

        return this
    }

    fun outcomeLongClickListener(
        proposition: LiveGameProposition,
        outcome: LiveGameOutcome): OddViewBuilder {

        oddView.setOnLongClickListener(null)
        // A null odd counts as 0.0, so long presses are enabled only for positive odds, the same
        // rule as taps.
        if ((outcome.odd ?: 0.0) > 0) {
            oddView.setOnLongClickListener {
                Log.d("DevUser", "setOnLongClickListener")
                // The result of this call is handed back to Android as whether the long press was
                // consumed.
                clickListener.longClickListener.invoke(
                    proposition, outcome
                )
            }
        }

        return this
    }

    fun build(): View {
        return oddView
    }

    private fun oddBuilder(oddView: View, outcome: LiveGameOutcome) {
        val outcomeName = oddView.findViewById<TextView>(R.id.label)
        outcomeName.text = outcome.name
        outcomeName.setBackgroundColor(
            ResourcesCompat.getColor(oddView.resources, R.color.odd_desc_bkg, null))
        val outcomeValue = oddView.findViewById<TextView>(R.id.odd_value)
        // A null odd is shown formatted as 0.0.
        outcomeValue.text = FormatterService.formatCurrency(outcome.odd ?: 0.0)
        outcomeValue.setBackgroundColor(
                ResourcesCompat.getColor(oddView.resources, R.color.odd_value_bkg, null))
    }

}
