/*
 * Fills a RecyclerView list that mixes league header rows and live game rows, using a separate
 * layout and view holder for each. Each row's rowType ordinal serves as its view type, and
 * onCreateViewHolder maps that ordinal back to a holder. A game row shows its teams, score and
 * period scores. It also shows a Chronometer started from the game's last known time plus the time
 * passed since its last update. Clicking the favourite toggle reports to the click listener, while
 * the delegate supplies the toggle's starting state. Clicking the row itself opens the game's
 * detail screen.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesInfoLive
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import java.util.ArrayList

class LiveGamesAdapter(
        private val clickListener: LiveGamesListener,
        private val delegate: LiveGamesDelegate
) : ListAdapter<LiveViewModel.GamesRow, RecyclerView.ViewHolder>(LiveGamesRowDiffCallback()) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Both checks compare whole rows for equality, so a row whose data changed counts as a
     * different item and is removed and reinserted rather than rebound.
     */
    class LiveGamesRowDiffCallback : DiffUtil.ItemCallback<LiveViewModel.GamesRow>() {
        override fun areItemsTheSame(
                oldItem: LiveViewModel.GamesRow,
                newItem: LiveViewModel.GamesRow
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
                oldItem: LiveViewModel.GamesRow,
                newItem: LiveViewModel.GamesRow
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder turns this ordinal back into a RowType with values(), so both sides
        // stay consistent as long as they use the same enum.
        return currentList[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (LiveViewModel.RowType.values()[viewType]) {
            LiveViewModel.RowType.Game -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_event, parent, false)
                LiveGamesViewHolder(view)
            }
            LiveViewModel.RowType.League -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_league_live_event, parent, false)
                LeagueViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getItem(position)
        // The holder casts rely on each row's rowType matching its subtype, since the holder was
        // created from rowType in onCreateViewHolder.
        if (element is LiveViewModel.GamesRow.Game) {
            (holder as LiveGamesViewHolder).bind(element, clickListener, delegate)
        } else if (element is LiveViewModel.GamesRow.League)
            (holder as LeagueViewHolder).bind(element)
    }

    class LiveGamesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
                game: LiveViewModel.GamesRow.Game,
                clickListener: LiveGamesListener,
                delegate: LiveGamesDelegate
        ) {
            val live = game.infoLive

            // The streaming label and icon are shown only when the game has streaming, and are
            // otherwise removed from the layout.
            val visibility = if (game.hasStreaming) View.VISIBLE else View.GONE
            val period = live.period

            // generateTime returns (-1, -1) when the game time is unknown, and the check below
            // uses that to pick the branch.
            val (minutes, seconds) = generateTime(live)
            val homeTeam: String?
            val awayTeam: String?
            val homeScore: Double?
            val awayScore: Double?

            homeTeam = live.teams?.home
            awayTeam = live.teams?.away
            homeScore = live.score?.home
            awayScore = live.score?.away

            val (partialHome, partialAway) = generatePartials(live)

            view.findViewById<TextView>(R.id.event_live_stream_label).visibility = visibility
            view.findViewById<ImageView>(R.id.event_live_stream_ico).visibility = visibility
            view.findViewById<TextView>(R.id.eventDateTime).text =
                    FormatterService.formatDate(game.date)

            // Show game time
            when (minutes >= 0 && seconds >= 0) {
                true -> {
                    view.findViewById<TextView>(R.id.game_period).setLines(1)
                    view.findViewById<Chronometer>(R.id.game_time).setLines(1)
                    // Holders are recycled, so the chronometer is stopped before its base is
                    // reset. For minutes 12 and seconds 30, the base becomes now minus 750,000 ms,
                    // so the display starts at 12:30 and keeps counting.
                    view.findViewById<Chronometer>(R.id.game_time).stop()
                    view.findViewById<Chronometer>(R.id.game_time).base =
                            SystemClock.elapsedRealtime() - (minutes * 60 * 1000 + seconds * 1000)
                    view.findViewById<Chronometer>(R.id.game_time).format = "%s"
                    view.findViewById<Chronometer>(R.id.game_time).start()
                    view.findViewById<Chronometer>(R.id.game_time)
                        .setOnChronometerTickListener { chronometer ->
                            val cs: CharSequence = chronometer.text
                            val regex: Regex =
                                Regex("^(?:([0-9]?\\d):([0-5]?\\d):)?([0-5]?\\d)\$")
                            // When the default text is in m:ss or h:mm:ss form, it is replaced
                            // with total minutes and padded seconds. For example, 4,503 seconds
                            // past the base shows as 75:03 instead of 1:15:03.
                            if (regex.containsMatchIn(cs)) {
                                chronometer.text =
                                    "${((SystemClock.elapsedRealtime() - chronometer.base) / 1000 / 60)}:${((SystemClock.elapsedRealtime() - chronometer.base) / 1000 % 60).toString().padStart(2, '0')}"
                            }
                        }
                }
                else -> {
                    // With no known time, the chronometer is stopped and its tick listener is
                    // replaced with a no-op, so a recycled view stops rewriting its text. The
                    // period then takes two lines and the time takes none.
                    view.findViewById<Chronometer>(R.id.game_time).stop()
                    view.findViewById<TextView>(R.id.game_period).setLines(2)
                    view.findViewById<Chronometer>(R.id.game_time).setLines(0)
                    view.findViewById<Chronometer>(R.id.game_time)
                        .setOnChronometerTickListener { _ -> }
                }
            }

            view.findViewById<TextView>(R.id.game_period).text = period
            view.findViewById<TextView>(R.id.home_team).text = homeTeam
            view.findViewById<TextView>(R.id.away_team).text = awayTeam
            if (homeScore != null && awayScore != null) {
                // Scores are converted to whole numbers, so 2.0 is shown as 2. If either side is
                // null, both score fields are cleared.
                view.findViewById<TextView>(R.id.home_score).text = homeScore.toInt().toString()
                view.findViewById<TextView>(R.id.away_score).text = awayScore.toInt().toString()
            } else {
                view.findViewById<TextView>(R.id.home_score).text = ""
                view.findViewById<TextView>(R.id.away_score).text = ""
            }

            // The fields are cleared before appending because a recycled holder still holds the
            // previous game's partials.
            view.findViewById<TextView>(R.id.partial_home).text = ""
            view.findViewById<TextView>(R.id.partial_away).text = ""
            // generatePartials fills both lists in step, so partialAway always has an entry at
            // each index of partialHome.
            partialHome.indices.forEach { i ->
                view.findViewById<TextView>(R.id.partial_home).append(partialHome[i])
                view.findViewById<TextView>(R.id.partial_away).append(partialAway[i])
                view.findViewById<TextView>(R.id.partial_home).append("  ")
                view.findViewById<TextView>(R.id.partial_away).append("  ")
            }
            val fav = view.findViewById<ToggleButton>(R.id.fav_event)
            // The toggle starts from the delegate's state. The click listener then reads the state
            // after the user's tap and passes it on with the game.
            fav.isChecked = delegate.isFavourite(game)
            fav.setOnClickListener { favourite ->
                val isFavorite = (favourite as ToggleButton).isChecked
                clickListener.onClick(game, isFavorite)
            }
            // The whole row navigates to the detail screen with this game's id, using the
            // NavController found from the clicked view.
            view.setOnClickListener(Navigation.createNavigateOnClickListener(LiveFragmentDirections.actionLiveFragmentToLiveDetail(game.id)))
        }

        /**
         * Generate the partial home and partial away strings having all the same length
         *
         * @param live LiveGamesInfoLive the live LiveGamesInfoLive object of a game
         * @return A Pair with the home and away partials generated
         */
        private fun generatePartials(live: LiveGamesInfoLive): Pair<List<String>, List<String>> {
            val partialHome = ArrayList<String>()
            val partialAway = ArrayList<String>()

            // A null partials list leaves both lists empty, so no partials are shown.
            live.partials?.forEach {
                if (it.home != null && it.away != null) {
                    var home: String = it.home.toInt().toString()
                    var away: String = it.away.toInt().toString()
                    // The shorter score is padded with leading zeros so that the two columns line
                    // up. For example, home 10 and away 3 become "10" and "03".
                    when {
                        home.length > away.length -> {
                            away = away.padStart(home.length, '0')
                        }
                        away.length > home.length -> home = home.padStart(away.length, '0')
                    }
                    partialHome.add(home)
                    partialAway.add(away)
                } else {
                    // A partial without a home or away score shows "-" on both sides so the two
                    // columns keep the same count.
                    partialHome.add("-")
                    partialAway.add("-")
                }

            }

            return Pair(partialHome, partialAway)
        }

        /**
         * Generate a pair of minutes and seconds for the specified game,
         * adding the time elapsed since its last update.
         *
         * @param live the LiveGamesInfoLive object of a game
         *
         * @return A Pair of minutes and seconds, or (-1, -1) if the game time is unknown
         */
        private fun generateTime(live: LiveGamesInfoLive): Pair<Int, Int> {
            var additionalMinutes = 0
            var additionalSeconds = 0

            // The current time is taken from threetenbp and parsed into java.time through its ISO
            // string, then reduced to epoch seconds.
            val now =
                java.time.OffsetDateTime.parse(
                    org.threeten.bp.OffsetDateTime.now().toString()
                )
            val nowSeconds: Long =
                now.getLong(java.time.temporal.ChronoField.INSTANT_SECONDS)

            if (live.lastUpdate != null) {
                // The seconds since the last update are split into minutes and seconds. A
                // difference of 125 gives 2 minutes and 5 seconds. The seconds are not carried
                // over into minutes, so 58 plus 5 returns 63, which the caller still turns into
                // the right number of milliseconds.
                val diff = (nowSeconds -
                            live.lastUpdate.getLong(org.threeten.bp.temporal.ChronoField.INSTANT_SECONDS)).toInt()
                additionalSeconds = diff % 60
                additionalMinutes = (diff - additionalSeconds) / 60
            }

            val minutes = live.time?.minutes
            val seconds = live.time?.seconds

            // If either the minutes or the seconds are missing, the result is (-1, -1), even when
            // lastUpdate is set.
            return when{
                minutes != null && seconds != null -> Pair(minutes + additionalMinutes, seconds + additionalSeconds)
                else -> Pair(-1, -1)
            }
        }
    }

    class LeagueViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(league: LiveViewModel.GamesRow.League) {
            // A league row only shows its name.
            view.findViewById<TextView>(R.id.leagueName).text = league.name
        }
    }
}
