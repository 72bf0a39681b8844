/*
 * Shows the home games in a RecyclerView, inflating each row from item_event and filling it in
 * bind. Assigning games replaces the whole list and redraws every row. Tapping a row hands the
 * view and its game to navigateFromHomeToGame, which picks the destination from the start time.
 * The live stream label, its icon and the favourite toggle are hidden on every row.
 */
package it.ixtevik.ixtevik_scommesse.ui.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesGame
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class HomeGamesAdapter : RecyclerView.Adapter<HomeGamesAdapter.HomeGameViewHolder>() {
    /**
     * Replaced as a whole; there is no per-item diffing, so each assignment rebinds all visible
     * rows.
     */
    var games: List<HomeGamesGame> = emptyList()
        set(value) {
            // The field is set before notifying, so getItemCount and onBindViewHolder already read
            // the new list.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGameViewHolder {
        return HomeGameViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: HomeGameViewHolder, position: Int) {
        holder.bind(games[position])
    }

    class HomeGameViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Passing the parent lets the row take layout params from the RecyclerView, while
             * attachToRoot false leaves attaching to the RecyclerView itself.
             */
            fun from(parent: ViewGroup): HomeGameViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event, parent, false)

                return HomeGameViewHolder(view)
            }
        }

        fun bind(game: HomeGamesGame) {
            val league = game.league
            val sport = league?.sport
            // White is the fallback when the league, its sport or the sport's color is null.
            val color = league?.sport?.color ?: "#FFFFFF"
            (view.findViewById<TextView>(R.id.event_name)).text = game.name

            (view.findViewById<TextView>(R.id.event_live_stream_label)).visibility = View.GONE
            (view.findViewById<ImageView>(R.id.event_live_stream_ico)).visibility = View.GONE

            (view.findViewById<View>(R.id.sport_stripe_color)).setBackgroundColor(Color.parseColor(color))

            (view.findViewById<TextView>(R.id.eventDateTime)).text =
                sport?.name + " " + league?.name + " " + FormatterService.formatDate(game.date)

            (view.findViewById<ToggleButton>(R.id.fav_event)).visibility =
                View.GONE

            // Each bind replaces the previous listener, so a recycled row navigates to the game it
            // currently shows.
            view.setOnClickListener {
                navigateFromHomeToGame(it, game)
            }
        }
    }
}
