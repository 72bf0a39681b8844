package it.ixtevik.ixtevik_scommesse.ui.sportbook

import androidx.lifecycle.ViewModelProvider
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The sport, nation and league filters of the sportbook, on the app's own view model and the gateway's leagues. */
class SportbookViewModelTest : ScreenTest() {

    @Test
    fun nationsFollowTheSportAndFilterItsLeagues() {
        startApp()
        val model = ViewModelProvider(activity).get(SportbookViewModel::class.java)
        // Sport, nation, nation choices and league names in one list, so each step checks the
        // whole filter state at once.
        fun shown() = listOf(model.currentSport.value?.name, model.currentNation.value?.name,
            model.nationsFiltered.value?.map { it.name }, model.currentSportFiltered.value?.leagues?.map { it.name })
        fun sport(name: String) = model.sports.value!!.first { it.name == name }
        fun nation(name: String) = model.nationsFiltered.value!!.first { it.name == name }
        // Filled asynchronously from the gateway; at first the nation is "Tutte" and every league
        // of the sport shows.
        waitFor(listOf("Calcio", "Tutte", listOf("Tutte", "Italia", "Inghilterra", "Spagna"), listOf("Serie A", "Premier League", "LaLiga"))) { shown() }

        model.changeNation(nation("Inghilterra"))
        // The nation choices stay the sport's; only the leagues narrow.
        assertEquals(listOf("Calcio", "Inghilterra", listOf("Tutte", "Italia", "Inghilterra", "Spagna"), listOf("Premier League")), shown())
        // A nation the new sport has not falls back to all of them.
        model.changeSport(sport("Basket"))
        assertEquals(listOf("Basket", "Tutte", listOf("Tutte", "Italia", "Stati Uniti"), listOf("Serie A Basket", "NBA")), shown())
        // A nation the new sport has stays chosen and filters its leagues.
        model.changeNation(nation("Italia"))
        model.changeSport(sport("Tennis"))
        assertEquals(listOf("Tennis", "Italia", listOf("Tutte", "Italia"), listOf("ATP Roma")), shown())
        // A refresh keeps the chosen sport and nation.
        val sports = model.sports.value
        model.update()
        // Identity, not equality: the refreshed lists equal the old ones.
        waitUntil { model.sports.value !== sports }
        assertEquals(listOf("Tennis", "Italia", listOf("Tutte", "Italia"), listOf("ATP Roma")), shown())
    }

    @Test
    fun aClearedSportbookStopsRetryingTheLeagues() {
        startApp()
        gateway.failing = "sportbook/leagues"
        ViewModelProvider(activity).get(SportbookViewModel::class.java).update()
        // Three failures show the retries run before clearing.
        waitUntil { gateway.failed >= 3 }
        activity.viewModelStore.clear()
        // One more failure is allowed for a request already under way.
        val failed = gateway.failed
        // Waits for the retries, one a second, that a cleared view model would still make.
        assertFalse(runCatching { waitUntil(3500) { gateway.failed > failed + 1 } }.isSuccess)
    }

    @Test
    fun aLeagueWithoutPropositionsLeavesTheNextLeagueLoading() {
        startApp()
        val model = ViewModelProvider(activity).get(ManifDetailViewModel::class.java)
        // The NBA has no game in the next 24 hours: no groups, and no proposition chosen yet.
        model.loadData("2_2", 1)
        // The empty first result must arrive before the second load starts.
        waitUntil { model.propositions.value != null }
        model.loadData("1_1", 1)
        waitFor(listOf("Roma - Lazio")) { model.games.value?.games?.map { it.name } }
    }
}
