/*
 * Searches the sportbook from its tab on a fixed-size screen, typing queries into the search field
 * and reading event names from the result rows. It checks a two-letter query and its results, a
 * query with no match, and a failed request followed by one that succeeds. Last, it checks that
 * tapping a result opens that game's detail.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailFragment
import it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch.SportbookSearchFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Each query fetches the matching games, with the hint under three letters and the empty result; a result opens the game. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SportbookSearchTest : ScreenTest() {

    /**
     * Reads the event names of the rows currently attached to the list, not of the whole adapter.
     */
    private fun results() = view<RecyclerView>(R.id.searched_games_recyclerview).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.event_name).text.toString() }
    }
    private fun shows(id: Int) = view<View>(id).visibility == View.VISIBLE

    @Test
    fun searchShowsTheMatchingGamesAndOpensOne() {
        startApp()
        controller.visible()
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_sportbook
        tap(::screen, "Cerca")
        // Before any query the start hint is shown.
        waitFor(true) { shown() is SportbookSearchFragment && shows(R.id.start_search_text) }
        val query = view<SearchView>(R.id.search_field)

        query.setQuery("la", false)
        // The lists are compared sorted, since only which games appear matters; a two-letter query
        // still fetches results while the hint stays on.
        waitFor(listOf("Roma - Lazio", "Virtus Bologna - Olimpia Milano", "Lakers - Celtics", "Real Madrid - Sevilla").sorted()) { results().sorted() }
        waitFor(listOf(true, false)) { listOf(shows(R.id.start_search_text), shows(R.id.empty_search_result)) }

        query.setQuery("xyz", false)
        // A query with no match hides the hint, shows the empty text and leaves no rows.
        waitFor(listOf(false, true, 0)) { listOf(shows(R.id.start_search_text), shows(R.id.empty_search_result), results().size) }

        // After a failed search, the next one fetches again.
        gateway.failing = "search"
        query.setQuery("roma", false)
        // Waits until the failing request has actually reached the gateway.
        waitUntil { gateway.failed == 1 }
        Thread.sleep(200)
        gateway.failing = null
        query.setQuery("lazio", false)
        waitFor(listOf("Roma - Lazio")) { results() }
        // With results for a longer query, both the hint and the empty text are hidden.
        waitFor(listOf(false, false)) { listOf(shows(R.id.start_search_text), shows(R.id.empty_search_result)) }
        val row = texts(view(R.id.searched_games_recyclerview))
        // A result row also carries its sport and league before the rest of its text.
        assertTrue(row.toString(), row.any { it.startsWith("Calcio Serie A ") })

        tap({ view(R.id.searched_games_recyclerview) }, "Roma - Lazio")
        waitFor(true) { shown() is EventDetailFragment && "Roma - Lazio" in texts(screen()) }
    }
}
