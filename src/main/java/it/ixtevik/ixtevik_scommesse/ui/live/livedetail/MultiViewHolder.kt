/*
 * Binds a proposition with any number of outcomes into a list row: a header with the formatted
 * name and min/max limits, then a grid of odd cells built at bind time. Outcomes are split into
 * horizontal rows whose size comes from the longest outcome name. Each cell is inflated, filled
 * and wired by OddViewBuilder, and its fluctuation indicator is set from the map keyed by outcome
 * id. Because the holder is recycled, the container is emptied and the whole grid is rebuilt on
 * every bind.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.OddFluctuation
import it.ixtevik.ixtevik_scommesse.util.dpToPixels

class MultiViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), OddFluctuation {

    fun setProposition(
        proposition: LiveGameProposition,
        fluctuations: Map<String, FluctuationAnimation?>?,
        clickListener: LiveOutcomeListener
    ) {
        val extrainfo = itemView.findViewById<View>(R.id.extra_info)
        val propName = extrainfo.findViewById<TextView>(R.id.odd_header_extra_info)
        propName.text = FormatterService.formatString(proposition.name)
        val propMinMax = extrainfo.findViewById<TextView>(R.id.odd_header_min_max)
        propMinMax.text = "MIN ${proposition.min} : MAX ${proposition.max}"
        val container = itemView.findViewById<LinearLayout>(R.id.multi_odds_container)
        // Clears the rows of whatever proposition this recycled holder showed before; without it
        // rows would pile up with each bind.
        container.removeAllViews()
        val odds = proposition.outcomes ?: listOf()
        // Example: a longest name of 11 characters gives 2 per row, so 5 outcomes become rows of
        // 2, 2 and 1; no outcomes give no rows, only the header.
        for (rowOdds in odds.chunked(getOddsPerRow(proposition.outcomes))) {
            val row = LinearLayout(container.context)
            row.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL
            rowOdds.forEachIndexed { index, outcome ->
                val oddView =
                    LayoutInflater.from(row.context).inflate(R.layout.element_odd, null)
                // The cell is added to the row before its params are cast. Inflated with no
                // parent, it has no layout params until addView gives it the row's default
                // LinearLayout params, and the casts below rely on those.
                row.addView(oddView)
                OddViewBuilder(oddView, clickListener)
                    .outcome(outcome)
                    .outcomeClickListener(clickListener, proposition, outcome)
                    .outcomeLongClickListener(proposition, outcome)
                    .build()
                val fluctuation = oddView.findViewById<View>(R.id.odd_fluctuation)
                setFluctuationBackground(fluctuation, fluctuations?.get(outcome.id))
                val mlp = oddView.layoutParams as ViewGroup.MarginLayoutParams
                mlp.width = ViewGroup.LayoutParams.MATCH_PARENT
                val lp = oddView.layoutParams as LinearLayout.LayoutParams
                // Equal weights share the row's width among its cells.
                lp.weight = 1.0f
                // A 2dp spacer goes only between neighbouring cells, not after the last one.
                if (index < rowOdds.size - 1) {
                    val marginView = View(row.context)
                    marginView.layoutParams = ViewGroup.LayoutParams(
                        2.dpToPixels(row.context),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    row.addView(marginView)
                }
            }
            // A 2dp-high spacer follows every row, including the last.
            val marginView = View(container.context)
            marginView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2.dpToPixels(container.context)
            )
            container.addView(row)
            container.addView(marginView)
        }
    }

    // Longer outcome names leave room for fewer odds per row
    private fun getOddsPerRow(outcomes: List<LiveGameOutcome>?): Int {
        // Null outcomes, an empty list or null names count as length 0, which yields 3 per row.
        val maxOutcomeNameLength = outcomes?.maxOfOrNull { outcome -> outcome.name?.length ?: 0 } ?: 0
        // Over 12 characters gives 1 per row, 10 to 12 gives 2, and 9 or fewer gives 3.
        return if (maxOutcomeNameLength > 12) {
            1
        } else if (maxOutcomeNameLength > 9) {
            2
        } else {
            3
        }
    }

}
