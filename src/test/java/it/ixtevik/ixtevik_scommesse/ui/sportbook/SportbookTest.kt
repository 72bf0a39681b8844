/*
 * Drives the sportbook tab on a fixed-size screen and also checks adapters and view holders
 * outside it. The first test browses sports, period, nations and leagues, opens a league and
 * switches its proposition, then refreshes it with changed odds and opens a game's markets by
 * group. Its refresh checks rely on an outcome added to the betslip before the odds change. The
 * second test binds recycled holders twice, checking that state from the first binding does not
 * leak. The third checks that a game's detail recovers after failed markets and game requests.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesNation
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailFragment
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailGamesPropositionsOutcomesAdapter
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailOutcomeListener
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.OneViewHolder
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailFragment
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.SportbookOutcomeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config

/** Sports, period, nations and leagues; a league's games by proposition, their refresh; a game's markets by group. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SportbookTest : ScreenTest() {

    /**
     * League names and game counts, alternating in list order.
     */
    private fun leagues() = texts(view(R.id.manif_recyclerview))

    @Test
    fun browseTheLeaguesOpenALeagueRefreshItAndOpenAGame() {
        startApp()
        controller.visible()
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_sportbook
        // Each league name is followed by its game count.
        waitFor(listOf("Serie A", "4", "Premier League", "2", "LaLiga", "1")) { leagues() }
        val sports = view<RecyclerView>(R.id.discipline_selector_recyclerview)
        assertEquals(listOf("Calcio", "7", "Basket", "3", "Tennis", "1"), texts(sports))
        // The first sport is selected by default, shown by its bottom line.
        assertEquals(View.VISIBLE, sports.getChildAt(0).findViewById<View>(R.id.bottom_line).visibility)

        // The period filter fetches the leagues again.
        tap(::screen, "Tutti")
        // Opening the period picker by its current value and choosing "24 ore" fetches the leagues
        // again, now with fewer games.
        tap({ view(R.id.filters_container_recyclerview) }, "24 ore")
        waitFor(listOf("Serie A", "1", "Premier League", "1", "LaLiga", "1")) { leagues() }
        tap(::screen, "24 ore")
        tap({ view(R.id.filters_container_recyclerview) }, "Tutti")
        waitFor(listOf("Serie A", "4", "Premier League", "2", "LaLiga", "1")) { leagues() }

        // The nations of the sport's leagues, then the leagues of one nation.
        tap(::screen, "Tutte")
        // The nations are those of the chosen sport's leagues, after "Tutte".
        waitFor(listOf("Tutte", "Italia", "Inghilterra", "Spagna")) { texts(view(R.id.nation_recyclerview)) }
        tap({ view(R.id.nation_recyclerview) }, "Italia")
        waitFor(listOf("Serie A", "4")) { leagues() }

        // A league: its games with the first proposition, then another proposition, then all games.
        tap({ view(R.id.manif_recyclerview) }, "Serie A")
        waitUntil { shown() is ManifDetailFragment && find(screen(), "Roma - Lazio") != null }
        // A league opens on the 1X2 Finale proposition.
        assertEquals("1X2 Finale", view<TextView>(R.id.filter_odd_text).text.toString())
        // The game's row is the parent of the text that shows its name.
        val game = { find(screen(), "Roma - Lazio")!!.parent as View }
        // Texts shorter than five characters are the outcome labels and odds, which leaves out the
        // game's name.
        waitFor(listOf("1", "2.10", "X", "3.20", "2", "3.40")) { texts(game()).filter { it.length < 5 } }
        tap(::screen, "1X2 Finale")
        tap({ view(R.id.manif_bet_group_recyclerview) }, "Goal/No Goal")
        // The limit grows to eight so that "No Goal", at seven characters, is kept.
        waitFor(listOf("Goal", "1.70", "No Goal", "2.05")) { texts(game()).filter { it.length < 8 } }
        tap(::screen, "Tutti gli eventi")
        waitFor(listOf("Roma - Lazio", "Inter - Napoli", "Torino - Genoa", "Bologna - Fiorentina")) { texts(view(R.id.manif_detail_all_events)).filter { it.isNotEmpty() } }
        tap(::screen, "Goal/No Goal")

        // A refresh marks the odd that moved and updates it in the betslip; a suspended odd is grey and takes no tap.
        tap(game, "Goal")
        gateway.setOdd("1001", "30_1", "GG", 1.9)
        // An odd of 0.0 leaves No Goal suspended, as checked below.
        gateway.setOdd("1001", "30_1", "NG", 0.0)
        pull(view(R.id.manif_detail_filtered_events_swipe_refresh))
        waitFor(listOf("Goal", "1.90", "No Goal", "0.00")) { texts(game()).filter { it.length < 8 } }
        // The odd that moved gets a fluctuation mark as its background.
        assertNotNull((find(game(), "1.90")!!.parent as View).findViewById<View>(R.id.odd_fluctuation).background)
        // The betslip's outcome takes the new odd.
        waitFor(listOf(1.9)) { activity.betslipViewModel.Bets.value?.map { it.odd } }
        val suspended = find(game(), "No Goal")!!
        assertEquals(activity.getColor(R.color.disabled_outcome), suspended.currentTextColor)
        // The suspended outcome's cell keeps no click listener.
        assertFalse((suspended.parent as View).hasOnClickListeners())

        // A game: its markets by group, a group without "_" taking every proposition of its type.
        tap(::screen, "Roma - Lazio")
        waitUntil { shown() is EventDetailFragment && texts(screen()).containsAll(listOf("Principali", "1X2 Finale", "Goal/No Goal")) }
        tap(::screen, "Principali")
        tap({ view(R.id.event_bet_group_recyclerview) }, "Under/Over")
        // "Under/Over" has no "_", so it keeps both Under/Over propositions and drops the 1X2 of
        // the main group.
        waitUntil { texts(view(R.id.event_detail_odds)).containsAll(listOf("Under/Over 2.5", "Under/Over 3.5")) && "1X2 Finale" !in texts(view(R.id.event_detail_odds)) }
    }

    @Test
    fun recycledRowsShowTheirOwnFlagOutcomeCountAndTaps() {
        startApp()
        val parent = FrameLayout(activity)
        // A flag hidden for a nation without an icon shows again for one with it.
        SportbookNationsAdapter.NationViewHolder.from(parent).apply {
            bind(SportbookLeaguesNation(name = "Tutte"), null, SportbookNationListener { })
            bind(SportbookLeaguesNation(id = "1", name = "Italia", icon = "AAAA"), null, SportbookNationListener { })
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.flag).visibility)
        }
        // While a game's new propositions are diffed, the row types follow the rows on show.
        fun proposition(vararg odds: Double) = SportbookGamesProposition(id = "${odds.size}", outcomes = odds.map { SportbookGamesOutcome(id = "$it", odd = it) })
        // The listeners are stubs, since only the row types are read.
        val outcomes = ManifDetailGamesPropositionsOutcomesAdapter(ManifDetailOutcomeListener({ _, _, _ -> true }, { _, _, _ -> true }, { _, _, _ -> false }))
        outcomes.game = SportbookGamesGame(propositions = listOf(proposition(2.1, 3.2, 3.4), proposition(1.7, 2.05)))
        outcomes.game = SportbookGamesGame(propositions = listOf(proposition(1.5)))
        // While the new list is diffed, the count and types still follow the first game's two
        // propositions, whose types 3 and 2 match their outcome counts.
        assertEquals(listOf(3, 2), (0 until outcomes.itemCount).map { outcomes.getItemViewType(it) })
        // A card bound to a playable outcome, then to a suspended one, takes no tap.
        val card = OneViewHolder(LayoutInflater.from(activity).inflate(R.layout.one_odd_container, parent, false))
        val listener = SportbookOutcomeListener({ _, _ -> true }, { _, _ -> true }, { _, _ -> false })
        card.bind("", proposition(1.5), null, listener)
        card.bind("", proposition(0.0), null, listener)
        // Binding to the suspended outcome removes the tap that the playable one had set.
        assertFalse(card.itemView.findViewById<View>(R.id.odd_one).hasOnClickListeners())
    }

    @Test
    fun aGameLoadsItsMarketsAndOddsAgainAfterFailedRequests() {
        startApp()
        controller.visible()
        // The game's propositions request fails while its detail opens.
        gateway.failing = "1001/propositions"
        tap({ view(R.id.event_list) }, "Roma - Lazio")
        waitFor(true) { shown() is EventDetailFragment && "Roma - Lazio" in texts(screen()) }
        val swipe = { view<SwipeRefreshLayout>(R.id.event_detail_swipe_refresh) }
        // The spinner must stop after the failure instead of staying on.
        waitFor(false) { swipe().isRefreshing }
        // Now the game request fails on the pull.
        gateway.failing = "games/1001"
        pull(swipe())
        waitFor(false) { swipe().isRefreshing }
        gateway.failing = null
        gateway.setOdd("1001", "10_1", "1", 2.5)
        pull(swipe())
        // The new odd 2.50 shows only if the pull after recovery fetches both the markets and the
        // odds.
        waitUntil { texts(screen()).containsAll(listOf("Principali", "2.50")) }
    }
}
