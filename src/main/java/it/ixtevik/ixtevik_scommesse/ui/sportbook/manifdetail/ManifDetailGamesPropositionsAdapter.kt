/*
 * Lists the games of an event detail screen, one row per game, and each row holds its own nested
 * outcomes adapter. A row shows the game name framed by a stroked rectangle in the sport color,
 * the formatted date, and the min/max of the first proposition. It then hands the game and its
 * fluctuation map to the nested adapter, which submits the game's propositions. sportColor and
 * oddFluctuations are read only when a row binds, so new values reach only rows bound afterwards.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class ManifDetailGamesPropositionsAdapter(val navigationListener: ManifDetailGameListener, val clickListener: ManifDetailOutcomeListener) :
    ListAdapter<SportbookGamesGame, ManifDetailGamesPropositionsAdapter.GamesPropositionViewHolder>(
        SportbookGamesGameDiffCallback()
    ) {

    /**
     * Must be a string that Color.parseColor accepts, such as a named color or "#RRGGBB"; any
     * other value makes binding throw IllegalArgumentException.
     */
    var sportColor: String = "white"

    /**
     * The outer key is the game id; a game's inner map goes unchanged to that row's nested
     * adapter.
     */
    var oddFluctuations: Map<String, Map<String, Map<String, FluctuationAnimation>>> = emptyMap()

    override fun onBindViewHolder(holder: GamesPropositionViewHolder, position: Int) {

        holder.bind(
            sportColor,
            getItem(position),
            oddFluctuations[getItem(position).id],
            navigationListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesPropositionViewHolder {
        // The nested adapter created for each inflated row captures the outcome listener, so
        // recycled rows keep it.
        return GamesPropositionViewHolder.from(parent, clickListener)
    }

    class GamesPropositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            sportColor: String?,
            game: SportbookGamesGame,
            fluctuations: Map<String, Map<String, FluctuationAnimation>>?,
            navigationListener: ManifDetailGameListener
        ) {
            itemView.findViewById<TextView>(R.id.manif_detail_event_name).text = game.name
            if (sportColor != null) {
                val drawable = ShapeDrawable()
                drawable.apply {
                    shape = RectShape()
                    paint.color = Color.parseColor(sportColor)
                    paint.strokeWidth = 10f
                    paint.style = Paint.Style.STROKE
                }

                itemView.findViewById<TextView>(R.id.manif_detail_event_name).background = drawable
            }

            val date = FormatterService.formatDate(game.date)
            // Only the first proposition's limits are shown: min 1 and max 20 give "MIN 1 : MAX
            // 20". An empty list leaves the text blank, and a null list throws here.
            val minMaxString = if (game.propositions!!.isNotEmpty()) {
                "MIN ${game.propositions!!.first().min} : MAX ${game.propositions!!.first().max}"
            } else {
                ""
            }
            itemView.findViewById<View>(R.id.event_extra_info).apply {
                findViewById<TextView>(R.id.odd_header_extra_info).text = date
                findViewById<TextView>(R.id.odd_header_min_max).text = minMaxString
            }
            (itemView.findViewById<TextView>(R.id.manif_detail_event_name)).setOnClickListener(navigationListener.onClick(game))
            val propsAdapter = itemView.findViewById<RecyclerView>(R.id.propositions_recyclerview).adapter as ManifDetailGamesPropositionsOutcomesAdapter
            // Fluctuations are set before game because the game setter submits the proposition
            // list, and the rows bound from that list read oddFluctuations.
            propsAdapter.also {
                it.oddFluctuations = fluctuations
                it.game = game
            }
        }

        companion object {
            /**
             * Creates the nested adapter once per inflated row; bind later casts to this type and
             * only swaps its data.
             */
            fun from(parent: ViewGroup, clickListener: ManifDetailOutcomeListener): GamesPropositionViewHolder {

                return GamesPropositionViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.item_manif_detail, parent, false
                ).also { root ->
                    root.findViewById<RecyclerView>(R.id.propositions_recyclerview).adapter =
                        ManifDetailGamesPropositionsOutcomesAdapter(
                            clickListener
                        )
                }
                )
            }
        }

    }
}
