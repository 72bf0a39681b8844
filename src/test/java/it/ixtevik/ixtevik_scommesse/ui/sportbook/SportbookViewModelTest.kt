package it.ixtevik.ixtevik_scommesse.ui.sportbook

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sport, nation and league filters of the sportbook, on the app's own view model and the gateway's leagues. */
class SportbookViewModelTest : ScreenTest() {

    @Test
    fun nationsFollowTheSportAndFilterItsLeagues() {
        startApp()
        val model = ViewModelProvider(activity).get(SportbookViewModel::class.java)
        fun shown() = listOf(model.currentSport.value?.name, model.currentNation.value?.name,
            model.nationsFiltered.value?.map { it.name }, model.currentSportFiltered.value?.leagues?.map { it.name })
        fun sport(name: String) = model.sports.value!!.first { it.name == name }
        fun nation(name: String) = model.nationsFiltered.value!!.first { it.name == name }
        waitFor(listOf("Calcio", "Tutte", listOf("Tutte", "Italia", "Inghilterra", "Spagna"), listOf("Serie A", "Premier League", "LaLiga"))) { shown() }

        model.changeNation(nation("Inghilterra"))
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
        waitUntil { model.sports.value !== sports }
        assertEquals(listOf("Tennis", "Italia", listOf("Tutte", "Italia"), listOf("ATP Roma")), shown())
    }
}
