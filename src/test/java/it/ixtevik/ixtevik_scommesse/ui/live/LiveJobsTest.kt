/*
 * Exercises the live section in the started app against the test gateway: the live list with its
 * discipline, nation and favourite filters, the live search, and the live detail with its odd
 * groups, betslip taps, odd moves, suspended outcomes and web widgets. Views are read as lists of
 * texts, and row picks the first child of a RecyclerView whose texts hold a given text. Refreshes
 * come from idling the main looper over long spans, which brings the gateway's moved odds into the
 * list, the detail and the betslip view model. Dialog fragments are located with find, which also
 * searches child fragment managers.
 */
package it.ixtevik.ixtevik_scommesse.ui.live

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetDialogFragment
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The live list, the live search and the live detail, as a user meets them in the started app (on a tall screen). */
@Config(qualifiers = "w411dp-h1400dp")
class LiveJobsTest : AppTestBase() {

    /**
     * Shadows the imported texts so a view id can be passed.
     */
    private fun texts(id: Int) = texts(activity.findViewById<View>(id))
    /**
     * First attached child whose texts contain the given text; first throws when none does.
     */
    private fun row(id: Int, text: String) = activity.findViewById<RecyclerView>(id).children.first { text in texts(it) }

    private fun openLiveTab() {
        startApp()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_live
        // The first live games have arrived once Juventus is listed.
        waitUntil { "Juventus" in texts(R.id.live_event_list) }
    }

    /**
     * Depth first over the activity's fragments: a fragment of the type is returned, otherwise its
     * child fragments are searched; null when nothing matches.
     */
    private fun <T : Fragment> find(type: Class<T>, fm: FragmentManager = activity.supportFragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager) }

    @Test
    fun liveListShowsSportsLeaguesGamesAndKeepsFavouritesOnRefresh() {
        openLiveTab()
        // Each discipline followed by its count of live games.
        assertEquals(listOf("Calcio", "2", "Basket", "1", "Tennis", "1"), texts(R.id.discipline_selector_recyclerview))
        val juventus = row(R.id.live_event_list, "Juventus")
        // Some score texts carry two trailing spaces, so they are matched as they are.
        assertTrue(texts(juventus).containsAll(listOf("Streaming", "1° Tempo", "Milan", "1  ", "0  ", "1", "0")))
        // The clock is compared by its minutes only.
        assertTrue(texts(juventus.findViewById(R.id.game_time)).single().startsWith("34:"))
        assertFalse("Streaming" in texts(row(R.id.live_event_list, "Manchester City")))
        // League headers in list order.
        assertEquals(listOf("Serie A", "Premier League"), activity.findViewById<RecyclerView>(R.id.live_event_list).children
            .filter { it.id == R.id.leagueName }.map { (it as TextView).text.toString() }.toList())

        activity.findViewById<View>(R.id.select_nation_button).performClick()
        // The nation selector offers Tutte and the two nations.
        waitUntil { texts(R.id.nations_selector_recyclerview) == listOf("Tutte", "Italia", "Inghilterra") }
        row(R.id.nations_selector_recyclerview, "Inghilterra").performClick()
        // Choosing a nation filters the list to its games.
        waitUntil { "Juventus" !in texts(R.id.live_event_list) }
        assertEquals(listOf("Inghilterra"), texts(R.id.current_nation))
        assertTrue("Manchester City" in texts(R.id.live_event_list))

        row(R.id.discipline_selector_recyclerview, "Basket").performClick()
        waitUntil { "Warriors" in texts(R.id.live_event_list) }
        // Changing discipline resets the nation to Tutte.
        assertEquals(listOf("Tutte"), texts(R.id.current_nation))
        row(R.id.live_event_list, "Warriors").findViewById<View>(R.id.fav_event).performClick()
        // A favourite puts a Preferiti entry with its count at the head of the selector.
        waitUntil { texts(R.id.discipline_selector_recyclerview).take(2) == listOf("Preferiti", "1") }

        Thread.sleep(1100) // the stand-in's lastUpdate (whole seconds) moves, so the refreshed games differ
        var refreshes = 0
        // Counts each refresh the view model publishes.
        activity.liveViewModel.updated.observeForever { refreshes++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Thirty seconds of looper time bring exactly one refresh.
        waitUntil { refreshes == 1 }
        // The favourite survives the refresh.
        assertEquals(listOf("Preferiti", "1"), texts(R.id.discipline_selector_recyclerview).take(2))
        // 4 is the 2 + 1 + 1 live games the selector counted.
        assertEquals(4, activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_live)!!.number)
    }

    @Test
    fun liveSearchFiltersTheLoadedGamesAndOpensTheDetail() {
        openLiveTab()
        activity.findViewById<View>(R.id.search_button).performClick()
        // The search field appears after the button press, so it is waited for.
        waitUntil { activity.findViewById<SearchView>(R.id.search_field) != null }
        activity.findViewById<SearchView>(R.id.search_field).setQuery("milan", false)
        // milan matches Juventus - Milan, not Manchester City.
        waitUntil { "Juventus" in texts(R.id.searched_games_recyclerview) }
        assertFalse("Manchester City" in texts(R.id.searched_games_recyclerview))
        row(R.id.searched_games_recyclerview, "Juventus").performClick()
        // The detail's nav bar shows the game.
        waitUntil { "Juventus - Milan" in texts(R.id.nav_bar) }
    }

    @Test
    fun liveSearchBeforeTheFirstGamesArriveFindsNothing() {
        // With live/games failing, no game is loaded before the search is submitted.
        gateway.failing = "live/games"
        startApp()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_live
        waitUntil { activity.findViewById<View>(R.id.search_button) != null }
        activity.findViewById<View>(R.id.search_button).performClick()
        waitUntil { activity.findViewById<SearchView>(R.id.search_field) != null }
        activity.findViewById<SearchView>(R.id.search_field).setQuery("milan", true)
        gateway.failing = null
        // The results are read right after the query, so they reflect a search made with no games
        // loaded.
        assertEquals(emptyList<String>(), texts(R.id.searched_games_recyclerview))
    }

    @Test
    fun liveDetailShowsGroupsAndOddsFollowsOddMovesAndOpensTheWidgets() {
        openLiveTab()
        row(R.id.live_event_list, "Juventus").performClick()
        // The detail is ready once the 1X2 market shows.
        waitUntil { "1X2 Finale" in texts(R.id.live_detail_odds) }
        assertTrue(texts(R.id.nav_bar).containsAll(listOf("Calcio - Serie A", "Juventus - Milan")))
        // Principali is the opening group and leaves Under/Over 2.5 out.
        assertEquals(listOf("Principali"), texts(R.id.live_current_group_name))
        assertFalse("Under/Over 2.5" in texts(R.id.live_detail_odds))
        // The score widget loads on opening, for game 5001.
        assertEquals("https://gateway-host.example/widget/score/5001", shadowOf(activity.findViewById<WebView>(R.id.webview_score)).lastLoadedUrl)

        row(R.id.live_detail_odds, "1X2 Finale").findViewById<View>(R.id.odd_one).performClick()
        // A tap on an outcome adds one game to the betslip.
        waitUntil { activity.betslipViewModel.BetsByGame.value?.size == 1 }
        // A long press opens the fast bet dialog instead.
        row(R.id.live_detail_odds, "Goal/No Goal").findViewById<View>(R.id.odd_two).performLongClick()
        waitUntil { find(FastbetDialogFragment::class.java) != null }
        find(FastbetDialogFragment::class.java)!!.dismiss()

        gateway.setOdd("5001", "10_1", "1", 3.25)
        gateway.setOdd("5001", "10_1", "X", 2.5)
        // Moved odds arrive only with a refresh, hence the longer wait; the betslip selection
        // follows the new odd.
        waitUntil(45000) { activity.betslipViewModel.BetsByGame.value?.single()?.single()?.odd == 3.25 }
        // Finds the first or second outcome view showing the formatted odd, waiting until it
        // appears.
        fun outcome(odd: Double): View {
            waitUntil { FormatterService.formatCurrency(odd) in texts(R.id.live_detail_odds) }
            return activity.findViewById<RecyclerView>(R.id.live_detail_odds).children.flatMap { listOf<View>(it.findViewById(R.id.odd_one), it.findViewById(R.id.odd_two)) }
                .first { FormatterService.formatCurrency(odd) in texts(it) }
        }
        // The fluctuation mark's background resource tells the direction of the last move.
        fun mark(odd: Double) = shadowOf(outcome(odd).findViewById<View>(R.id.odd_fluctuation).background).createdFromResId
        // The mark shows 3.25 as a rise and 2.5 as a fall.
        assertEquals(R.drawable.transition_odd_up, mark(3.25))
        assertEquals(R.drawable.transition_odd_down, mark(2.5))
        // Suspended on the next refresh, the outcome is bound into a reused row: a tap or a long press does nothing.
        gateway.setOdd("5001", "10_1", "2", 0.0)
        // Looked up afresh each time because the row's views are reused across refreshes.
        val suspended = { row(R.id.live_detail_odds, "1X2 Finale").findViewById<View>(R.id.odd_three) }
        waitUntil(45000) { FormatterService.formatCurrency(0.0) in texts(suspended()) }
        suspended().performClick()
        assertFalse(suspended().performLongClick())
        shadowOf(Looper.getMainLooper()).idle()
        // The betslip still holds the earlier 3.25, and no fast bet dialog opened.
        assertEquals(3.25, activity.betslipViewModel.BetsByGame.value?.single()?.single()?.odd)
        assertNull(find(FastbetDialogFragment::class.java))
        // One more move binds the row into the other reused row; back on offer, the outcome returns
        // to the row it was grey in and shows black text.
        gateway.setOdd("5001", "10_1", "X", 2.6)
        waitUntil(45000) { FormatterService.formatCurrency(2.6) in texts(R.id.live_detail_odds) }
        gateway.setOdd("5001", "10_1", "2", 3.1)
        waitUntil(45000) { FormatterService.formatCurrency(3.1) in texts(suspended()) }
        assertEquals(Color.BLACK, suspended().findViewById<TextView>(R.id.odd_value).currentTextColor)
        // Tapping the chosen outcome again removes it from the betslip.
        outcome(3.25).performClick()
        waitUntil { activity.betslipViewModel.BetsByGame.value?.isEmpty() == true }

        activity.findViewById<View>(R.id.live_current_group_container).performClick()
        // The group picker lists the three groups.
        waitUntil { texts(R.id.live_bet_group_recyclerview) == listOf("Principali", "Under/Over", "Speciali") }
        row(R.id.live_bet_group_recyclerview, "Speciali").performClick()
        // Speciali swaps the markets shown for its own.
        waitUntil { "Risultato esatto" in texts(R.id.live_detail_odds) }
        assertTrue(texts(R.id.live_detail_odds).containsAll(listOf("1-0", "1-2", "Gol nei prossimi 10 minuti", "Sì")))
        assertFalse("1X2 Finale" in texts(R.id.live_detail_odds))

        activity.findViewById<View>(R.id.stats_button).performClick()
        // The stats widget loads from its button.
        assertEquals("https://gateway-host.example/widget/stats/5001", shadowOf(activity.findViewById<WebView>(R.id.webview_stats)).lastLoadedUrl)
        activity.findViewById<View>(R.id.stream_button).performClick()
        // Streaming asks for login first.
        waitUntil { find(LoginDialog::class.java) != null }
        find(LoginDialog::class.java)!!.dismiss()
        // An observer is attached so the LiveData returned by login is active.
        ViewModelProvider(activity)[AuthenticationViewModel::class.java].login("mario.rossi", "Password1").observeForever { }
        waitUntil { ViewModelProvider(activity)[AuthenticationViewModel::class.java].isAuthenticated.value == true }
        activity.findViewById<View>(R.id.stream_button).performClick()
        assertEquals("https://gateway-host.example/widget/stream/5001", shadowOf(activity.findViewById<WebView>(R.id.webview_stream)).lastLoadedUrl)
        // Opening the stream leaves the stats webview not visible.
        assertNull(activity.findViewById<WebView>(R.id.webview_stats).takeIf { it.visibility == View.VISIBLE })
    }
}
