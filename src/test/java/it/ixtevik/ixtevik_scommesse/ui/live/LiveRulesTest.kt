/*
 * Checks the live section's filtering and change-tracking rules, partly through the started app
 * and partly on bare instances. The first two tests drive the activity's live view model against
 * the gateway, changing sport, nation and favourites and ending games, then read the rows it
 * publishes. The other three build a search view model, a detail fragment and a detail view model
 * directly and feed them hand-made lists. Two of those reach private methods through the
 * reflective helper call, so renaming filterPropositions or computeOddChanges breaks them only at
 * run time.
 */
package it.ixtevik.ixtevik_scommesse.ui.live

import org.robolectric.RuntimeEnvironment
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsProposition
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsPropositionGroup
import it.ixtevik.ixtevik_scommesse.data.source.LiveRepository
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService
import it.ixtevik.ixtevik_scommesse.data.source.remote.ErrorHandlerInterceptor
import it.ixtevik.ixtevik_scommesse.data.source.remote.NoCacheInterceptor
import it.ixtevik.ixtevik_scommesse.data.source.remote.SkinCodeInterceptor
import it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel.GamesRow
import it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailFragment
import it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailViewModel
import it.ixtevik.ixtevik_scommesse.ui.live.livesearch.LiveSearchViewModel
import it.ixtevik.ixtevik_scommesse.util.AlertService
import it.ixtevik.ixtevik_scommesse.util.BetslipService
import it.ixtevik.ixtevik_scommesse.util.EOddFluctuation
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules the live jobs rest on: sport, nation and favourites; the search; the group filter; the odd-change marks. */
class LiveRulesTest : AppTestBase() {

    /**
     * Takes the first method declared on the runtime class with that name, opens it and invokes it
     * with the arguments. Inherited methods are not searched, and with overloads the pick is
     * whichever comes first. The cast to T is unchecked, so a wrong type argument fails only where
     * the result is used.
     */
    private fun <T> call(target: Any, name: String, vararg args: Any?): T {
        val method = target.javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") return method.invoke(target, *args) as T
    }

    /**
     * Builds a proposition from pairs of outcome id and odd, so proposition("10_1", "1" to 2.0)
     * has one outcome "1" at 2.0.
     */
    private fun proposition(id: String, vararg odds: Pair<String, Double>) =
        LiveGameProposition(id = id, outcomes = odds.map { LiveGameOutcome(id = it.first, odd = it.second) })

    @Test
    fun sportAndNationChoicesFilterTheRowsAndFavouritesComeAndGo() {
        startApp()
        val live = activity.liveViewModel
        // Flattens the published rows into names, each league followed by its games; any row that
        // is not a Game is cast to League.
        fun rows() = live.games.value!!.map { if (it is GamesRow.Game) it.name else (it as GamesRow.League).name }
        fun game(name: String) = live.games.value!!.filterIsInstance<GamesRow.Game>().single { it.name == name }
        // The rows arrive asynchronously, and rows() and game() would fail on a null value before
        // this.
        waitUntil { live.games.value != null }
        assertEquals(listOf("Serie A", "Juventus - Milan", "Premier League", "Manchester City - Tottenham"), rows())
        // Marked while Calcio is chosen, and kept through the nation and sport changes below.
        live.toggleFavourite(game("Manchester City - Tottenham"), true)
        live.changeNation(live.nations.value!!.single { it.name == "Italia" })
        assertEquals(listOf("Serie A", "Juventus - Milan"), rows())
        live.changeSport(live.sports.value!!.single { it.name == "Tennis" })
        // The nation choices are rebuilt from the new sport's games, with "Tutte" first.
        assertEquals(listOf("Tutte", "Italia"), live.nations.value!!.map { it.name })
        assertEquals(listOf("ATP Roma", "Medvedev D. - Zverev A."), rows())
        live.toggleFavourite(game("Medvedev D. - Zverev A."), true)
        // Two favourites add "Preferiti" ahead of the sports, counting one game from each sport,
        // while Calcio still counts both its games.
        assertEquals(listOf("Preferiti" to 2, "Calcio" to 2), live.sports.value!!.take(2).map { it.name to it.gamesNumber })
        live.changeSport(live.sports.value!![0])
        // The favourites entry lists every favourite under its league, across sports, and the
        // Italia choice made earlier does not narrow it.
        assertEquals(listOf("Premier League", "Manchester City - Tottenham", "ATP Roma", "Medvedev D. - Zverev A."), rows())
        live.toggleFavourite(game("Manchester City - Tottenham"), false)
        // Removing a favourite drops its league and game from the favourites view at once.
        assertEquals(listOf("ATP Roma", "Medvedev D. - Zverev A."), rows())
        live.toggleFavourite(game("Medvedev D. - Zverev A."), false)
        // With no favourites left, the favourites entry goes away, the chosen sport falls back to
        // Calcio and three sports remain.
        assertEquals("Calcio", live.currentSport.value!!.name)
        assertEquals(3, live.sports.value!!.size)
    }

    @Test
    fun aChosenNationOrSportWhoseLastGameEndsFallsBackAndTheListKeepsRefreshing() {
        startApp()
        val live = activity.liveViewModel
        waitUntil { live.games.value != null }
        var refreshes = 0
        // observeForever needs no lifecycle owner; each emission of updated marks one finished
        // update, which the waits below count.
        live.updated.observeForever { refreshes++ }
        live.changeNation(live.nations.value!!.single { it.name == "Inghilterra" })
        // Game 5002 ends while Inghilterra is chosen, and the update must move the choice back to
        // "Tutte".
        gateway.ended = setOf("5002")
        live.update()
        waitUntil { refreshes == 1 }
        assertEquals("Tutte", live.currentNation.value!!.name)
        live.changeSport(live.sports.value!!.single { it.name == "Tennis" })
        // The new set replaces the old one, so 5002 is listed again to stay ended; ending 5021 as
        // well makes Tennis fall back to Calcio.
        gateway.ended = setOf("5002", "5021")
        live.update()
        waitUntil { refreshes == 2 }
        assertEquals("Calcio", live.currentSport.value!!.name)
        // Only Serie A is left, so the game ended first stays out after the second update too.
        assertEquals(listOf("Serie A", "Juventus - Milan"), live.games.value!!.map { if (it is GamesRow.Game) it.name else (it as GamesRow.League).name })
    }

    @Test
    fun searchMatchesTheTrimmedTextInAnyCase() {
        val games = listOf("Juventus - Milan", "Warriors - Heat").map { LiveGamesGame(id = it, name = it) }
        val search = LiveSearchViewModel(RuntimeEnvironment.getApplication())
        // Leading and trailing spaces and mixed case still match "Warriors - Heat".
        search.search(" heAT ", games)
        assertEquals(listOf("Warriors - Heat"), search.searchedGames.value!!.map { it.name })
        search.search("roma", games)
        // No match gives an empty list, not null.
        assertEquals(emptyList<LiveGamesGame>(), search.searchedGames.value)
    }

    @Test
    fun aGroupEntryWithUnderscoreMatchesExactlyAndOneWithoutIsAPrefix() {
        val propositions = listOf("10_1", "10_12", "20_25", "200_1").map { LiveGameProposition(id = it) }
        // Builds a group whose entries are the given strings, runs the private filterPropositions
        // on a new fragment and returns the kept ids in input order.
        fun filter(vararg entries: String) = call<List<LiveGameProposition>?>(LiveDetailFragment(), "filterPropositions", propositions,
            LivePropositionsPropositionGroup(propositions = entries.map { LivePropositionsProposition(it) }))?.map { it.id }
        assertEquals(listOf("10_1"), filter("10_1"))
        // "20" keeps "20_25" but not "200_1", so an entry without an underscore acts as a prefix
        // that ends at the underscore, not as a plain text prefix.
        assertEquals(listOf("20_25"), filter("20"))
        assertEquals(listOf("10_1", "10_12"), filter("10"))
        // A group with no entries keeps nothing, while a null list gives null back.
        assertEquals(emptyList<String>(), filter())
        assertNull(call(LiveDetailFragment(), "filterPropositions", null, LivePropositionsPropositionGroup()))
    }

    @Test
    fun oddChangesMarkRisesAndFallsAndSendVanishedOutcomesAsZero() {
        // The interceptors serve only to build the repository the view model needs; the test calls
        // computeOddChanges alone.
        val api = ApiClientService(ErrorHandlerInterceptor(AlertService(), BetslipService()), SkinCodeInterceptor(), NoCacheInterceptor())
        val before = listOf(proposition("10_1", "1" to 2.0, "X" to 3.0, "2" to 4.0), proposition("30_1", "GG" to 1.5))
        // Against before, "1" rises from 2.0 to 2.5 and "X" falls from 3.0 to 2.8, "2" and the
        // whole of 30_1 vanish, and 40_1 is new.
        val after = listOf(proposition("10_1", "1" to 2.5, "X" to 2.8), proposition("40_1", "1" to 1.9))
        val (marks, changes) = call<Pair<Map<String, Map<String, FluctuationAnimation>>, List<ErrorChangedOutcome>>>(
            LiveDetailViewModel(LiveRepository(api)), "computeOddChanges", before, after)
        // Marks go only to outcomes present on both sides with a changed odd, UP for a rise and
        // DOWN for a fall; new and vanished outcomes get none.
        assertEquals(mapOf("10_1" to mapOf("1" to FluctuationAnimation(EOddFluctuation.UP), "X" to FluctuationAnimation(EOddFluctuation.DOWN))), marks)
        // Vanished outcomes come first, each sent with odd 0.0, then every outcome of the new list
        // with its current odd, in list order.
        assertEquals(listOf(Triple("10_1", "2", 0.0), Triple("30_1", "GG", 0.0), Triple("10_1", "1", 2.5), Triple("10_1", "X", 2.8),
            Triple("40_1", "1", 1.9)), changes.map { Triple(it.propositionId, it.outcomeId, it.odd) })
    }
}
