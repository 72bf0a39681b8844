/*
 * Shows search results in a RecyclerView list, with each game inflated from the shared item_event
 * layout. ListAdapter compares each submitted list through SportbookSearchGamesDiffCallback.
 * onBindViewHolder passes each game to its holder, which fills in the texts and sets a click that
 * navigates to that game's event detail.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookSearchGame
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class SportbookSearchGamesAdapter : ListAdapter<SportbookSearchGame, SportbookSearchGamesAdapter.SportbookSearchGamesViewHolder>(SportbookSearchGamesDiffCallback()) {

    class SportbookSearchGamesViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        fun bind(game: SportbookSearchGame) {

            val league = game.league
            val sport = league?.sport
            val sportColor = ContextCompat.getColor(view.context, R.color.colorPrimary)
            // The shared event row holds live-stream and favourite widgets that search results do
            // not use, so they are hidden on every bind.
            view.findViewById<TextView>(R.id.event_live_stream_label).visibility = View.GONE
            view.findViewById<ImageView>(R.id.event_live_stream_ico).visibility = View.GONE
            view.findViewById<ToggleButton>(R.id.fav_event).visibility = View.GONE
            view.findViewById<TextView>(R.id.event_name).text = game.name
            // The stripe always takes colorPrimary, whatever the sport.
            view.findViewById<View>(R.id.sport_stripe_color).setBackgroundColor(sportColor)

            view.findViewById<TextView>(R.id.eventDateTime).text = "${sport?.name} ${league?.name} ${FormatterService.formatDate(game.date)}"

            // Each bound game needs a league with a leagueId and a non-null id, because if any of
            // these is null, the !! throws NullPointerException during binding.
            val leagueId = league?.leagueId!!
            val gameId = game.id!!
            // On click, the listener finds the NavController from the clicked view and navigates
            // with these directions, passing both ids to event detail.
            view.setOnClickListener(
                    Navigation.createNavigateOnClickListener(
                            SportbookSearchFragmentDirections
                                    .actionSportbookSearchFragmentToEventDetailFragment(leagueId, gameId)
                    ))

        }

        companion object {
            fun from(parent: ViewGroup): SportbookSearchGamesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches holder views itself, and
                // passing parent still lets the layout params resolve.
                val view = layoutInflater.inflate(R.layout.item_event, parent, false)
                return SportbookSearchGamesViewHolder(view)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportbookSearchGamesViewHolder {
        return SportbookSearchGamesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SportbookSearchGamesViewHolder, position: Int) {
        val game = getItem(position)
        holder.bind(game)

    }

}
