/*
 * Renders each live game found by a search as a list row showing the teams, the score, the partial
 * scores per period, a streaming marker and a running match clock. ListAdapter receives whole new
 * lists and uses LiveSearchGamesDiffCallback to decide which rows to rebind, and onBindViewHolder
 * passes each game to the holder's bind. bind first derives the clock start from generateTime and
 * the partial columns from generatePartials, then writes every view. Tapping a row navigates to
 * that game's detail by id.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livesearch

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesInfoLive
import it.ixtevik.ixtevik_scommesse.util.FormatterService

import kotlinx.android.synthetic.main.item_live_event.view.*

import org.threeten.bp.OffsetDateTime

class LiveSearchGamesAdapter : ListAdapter<LiveGamesGame, LiveSearchGamesAdapter.LiveSearchGamesViewHolder>(LiveSearchGamesDiffCallback()) {

    /**
     * Holds one inflated item_live_event row. Rows are reused, so bind sets or clears every view
     * it touches and no value from a previous game survives.
     */
    class LiveSearchGamesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(game: LiveGamesGame) {
            val infoLive = game.infoLive
            // The == true check treats a null hasStreaming as no stream.
            val isLiveStream = game.hasStreaming == true
            val gamePeriod: String? = infoLive?.period
            val (minutes, seconds) = generateTime(infoLive)
            val homeTeamName = infoLive?.teams?.home
            val awayTeamName = infoLive?.teams?.away
            // A missing score leaves its text empty.
            val homeScore = infoLive?.score?.home?.toInt()?.toString()
            val awayScore = infoLive?.score?.away?.toInt()?.toString()
            val (partialHomeList, partialAwayList) = generatePartials(infoLive)

            if (!isLiveStream) {
                view.event_live_stream_label.visibility = View.GONE
                view.event_live_stream_ico.visibility = View.GONE
            } else {
                view.event_live_stream_label.visibility = View.VISIBLE
                view.event_live_stream_ico.visibility = View.VISIBLE
            }

            val date = FormatterService.formatDate(game.date)
            view.eventDateTime.text = date.toString()

            // The clock runs only when generateTime found a game time, since it returns -1 for
            // each part otherwise.
            if (minutes >= 0 && seconds >= 0) {
                view.game_period.setLines(1)
                view.game_time.setLines(1)
                view.game_time.stop()
                // Backdating the base by the game time makes the chronometer show that time as
                // already elapsed: 46 min 80 s gives 2760000 + 80000 = 2840000 ms, shown as 47:20.
                view.game_time.base =
                    SystemClock.elapsedRealtime() - (minutes * 60000 + seconds * 1000)
                view.game_time.format = "%s"
                view.game_time.start()

                // Show the elapsed time as total minutes and zero-padded seconds
                view.game_time.setOnChronometerTickListener { chronometer ->
                    val cTime = chronometer.text.toString()
                    // The check accepts the chronometer's own MM:SS or H:MM:SS text before it is
                    // replaced; past an hour the default text shows hours, which the rewrite folds
                    // into minutes.
                    val nnPad = "^(?:([0-9]?\\d):([0-5]?\\d):)?([0-5]?\\d)$".toRegex()
                    if (cTime.contains(nnPad)) {
                        val tTime: Long = SystemClock.elapsedRealtime() - chronometer.base
                        // This is total minutes: 3725000 ms gives 62, so the text reads "62:05".
                        val elapsedMinutes = tTime / 1000 / 60
                        val elapsedSeconds = (SystemClock.elapsedRealtime() - chronometer.base) / 1000 % 60
                        chronometer.text = elapsedMinutes.toString() + ":" + elapsedSeconds.toString().padStart(2, '0')
                    }
                }

            } else {
                view.game_time.stop()
                view.game_period.setLines(2)
                view.game_time.setLines(0)
                // The empty listener replaces one left from an earlier binding of this reused row,
                // which would otherwise keep rewriting the stopped clock's text.
                view.game_time.setOnChronometerTickListener {}
            }

            view.game_period.text = gamePeriod
            view.home_team.text = homeTeamName
            view.away_team.text = awayTeamName
            view.home_score.text = homeScore
            view.away_score.text = awayScore
            // These are cleared first because the loop appends, and a reused row still holds the
            // previous game's partials.
            view.partial_home.text = ""
            view.partial_away.text = ""

            // Both lists hold one entry per partial, so the same index is valid for each; two
            // spaces separate the columns.
            for (i in partialHomeList.indices) {
                view.partial_home.append(partialHomeList[i])
                view.partial_away.append(partialAwayList[i])
                view.partial_home.append("  ")
                view.partial_away.append("  ")
            }

            // The detail destination needs the game id, and a null id throws here.
            val action = LiveSearchFragmentDirections.actionLiveSearchFragmentToLiveDetail(game.id!!)
            view.setOnClickListener(Navigation.createNavigateOnClickListener(action))
        }

        /**
         * Returns the current game clock as (minutes, seconds): the feed's time plus how long ago
         * lastUpdate was, or (-1, -1) when the feed has no time.
         */
        private fun generateTime(infoLive: LiveGamesInfoLive?): Pair<Int, Int> {
            val now = OffsetDateTime.now().toString()

            val endTimeEpoch =
                java.time.OffsetDateTime.parse(now).getLong(java.time.temporal.ChronoField.INSTANT_SECONDS)
            var diff = 0
            var seconds = 0
            var minutes = 0

            // Time since lastUpdate is counted only when its minute and second are present. For
            // example, an update 90 s ago gives diff 90, seconds 30 and minutes 1, so a feed time
            // of 45:50 becomes 46 min 80 s.
            if(infoLive?.lastUpdate?.minute != null && infoLive.lastUpdate.second != null) {
                diff = (endTimeEpoch - infoLive.lastUpdate.getLong(org.threeten.bp.temporal.ChronoField.INSTANT_SECONDS)).toInt()
                seconds = diff % 60
                minutes = (diff - seconds) / 60
            } else {
                seconds = 0
                minutes = 0
            }

            var gameMinutes = -1
            var gameSeconds = -1

            if(infoLive?.time?.minutes != null && infoLive.time.seconds != null) {
                gameMinutes = infoLive.time.minutes + minutes
                // gameSeconds can exceed 59, e.g. 50 + 30 = 80; the chronometer base math still turns
                // that into the right offset.
                gameSeconds = infoLive.time.seconds + seconds
            }

            return Pair(gameMinutes, gameSeconds)
        }

        /**
         * Builds matching home and away lists of partial scores as text, one pair per partial, in
         * feed order.
         */
        private fun generatePartials(infoLive: LiveGamesInfoLive?): Pair<List<String>, List<String>> {
            val partialHomeList = mutableListOf<String>()
            val partialAwayList = mutableListOf<String>()

            infoLive?.partials?.forEach { partial ->
                if (partial.home != null && partial.away != null) {
                    // toInt drops any fractional part before the value is formatted.
                    var tempHome = partial.home.toInt().toString()
                    var tempAway = partial.away.toInt().toString()

                    // Allineo con gli 0 iniziali i partial
                    if (tempHome.length > tempAway.length) {
                        // For example, home 10 and away 3 give "10" and "03".
                        tempAway = tempAway.padStart(tempHome.length, '0')
                    } else if (tempAway.length > tempHome.length) {
                        tempHome = tempHome.padStart(tempAway.length, '0')
                    }

                    partialHomeList.add(tempHome)
                    partialAwayList.add(tempAway)
                } else {
                    // A partial with no home or away value shows "-" on both sides so the columns
                    // stay aligned.
                    partialHomeList.add("-")
                    partialAwayList.add("-")
                }
            }

            return Pair(partialHomeList.toList(), partialAwayList.toList())
        }

        companion object {
            /**
             * The row is inflated without attaching, because RecyclerView adds it to the parent
             * itself.
             */
            fun from(parent: ViewGroup): LiveSearchGamesViewHolder {
                val layout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_live_event, parent, false)
                return LiveSearchGamesViewHolder(layout)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSearchGamesViewHolder {
        return LiveSearchGamesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LiveSearchGamesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
