/*
 * Shows betslip entries grouped by game, one row per inner list, each with a framed game header
 * and a nested BetslipOddAdapter for that game's odds. Assigning betsByGame redraws every row, and
 * row backgrounds alternate by position. The nested adapter is made once per view holder in from,
 * together with the shared remove listener, and bind then reuses it by casting. Pressing the fixed
 * button passes the game id to SystemGameFixedListener.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import kotlinx.android.synthetic.main.item_betslip.view.*

class BetslipSystemAdapter (val removeListener: BetslipOddRemoveListener, val systemGameFixedListener: SystemGameFixedListener) :
    RecyclerView.Adapter<BetslipSystemAdapter.BetslipSystemOddViewHolder>() {
    // Each inner list is one game. The header reads only the first entry's game fields.
    var betsByGame: List<List<BetslipEntry>> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetslipSystemOddViewHolder {
        return BetslipSystemOddViewHolder.from(parent, removeListener)
    }

    override fun onBindViewHolder(holder: BetslipSystemOddViewHolder, position: Int) {
        // Even positions (0, 2, …) get betslip_cell_header_bkg_1 and odd positions get
        // betslip_cell_header_bkg_2.
        holder.bind(betsByGame[position], position % 2 == 0, systemGameFixedListener)
    }

    override fun getItemCount() = betsByGame.size

    class BetslipSystemOddViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(
            betsByGame: List<BetslipEntry>,
            whiteBackground: Boolean,
            systemGameFixedListener: SystemGameFixedListener
        ) {
            // An empty game list skips all binding, so the row keeps whatever a recycled view
            // showed before.
            if (betsByGame.isNotEmpty()) {
                val item = betsByGame.first()
                // A null game name clears the previous text on a recycled view.
                itemView.event_name.text = item.gameName
                // A stroked rectangle in the primary colour frames the header. A new drawable is
                // built on each bind.
                val shapeDrawable = ShapeDrawable()
                shapeDrawable.shape = RectShape();
                shapeDrawable.paint.color = ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPrimary
                )
                shapeDrawable.paint.strokeWidth = 10f
                shapeDrawable.paint.style = Paint.Style.STROKE
                itemView.header.background=shapeDrawable
                // Underscores in gameId become slashes, so "12_345" shows as "12/345". The sport,
                // league and formatted date follow it.
                itemView.event_info.text =
                    item.gameId.replace(
                        "_",
                        "/"
                    ) + " - " + item.sportName + " - " + item.leagueName + " " + FormatterService.formatDate(
                        item.gameDate
                    )

                (itemView.odds_recyclerview.adapter as BetslipOddAdapter).entries =
                    betsByGame

                val bkgColor = if (whiteBackground) {
                    R.color.betslip_cell_header_bkg_1
                } else {
                    R.color.betslip_cell_header_bkg_2
                }
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context,bkgColor))

                // The first entry's isFixed must be non-null, because !! throws otherwise. The
                // selected state marks a fixed game.
                itemView.fixed_button.setSelected(item.isFixed!!)
                itemView.fixed_button.setOnClickListener{
                    // Only the game id is passed on. The button's state changes only when a new
                    // betsByGame is assigned and the row is bound again.
                    systemGameFixedListener.onClick(item.gameId)
                }
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                removeListener: BetslipOddRemoveListener
            ): BetslipSystemOddViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_betslip, parent, false)
                val recyclerView = view.odds_recyclerview
                // Tells the nested list that its size does not depend on adapter content changes.
                recyclerView.setHasFixedSize(true)
                // Every row's odds adapter shares this removeListener, so removal works the same
                // whatever the game.
                recyclerView.adapter =
                    BetslipOddAdapter(
                        removeListener
                    )
                return BetslipSystemOddViewHolder(
                    view
                )
            }
        }
    }
}
