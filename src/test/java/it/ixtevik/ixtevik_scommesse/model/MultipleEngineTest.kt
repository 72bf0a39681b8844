package it.ixtevik.ixtevik_scommesse.model

import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetBonusBand
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetBonusPercentage
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The multiple's potential win and bonus, by the app's configuration: percentage for multiples
 * (5 games from odd 1.25, 5% a game), bands for systems (3-4 games 3%, 5-20 games 6%).
 */
class MultipleEngineTest : BetslipAppTest() {

    /**
     * Ids run "901" to "90n". With n = 10 the last is "9010", still distinct.
     */
    private fun games(n: Int, odd: Double = 1.5) = (1..n).map { entry("90$it", odd) }

    @Test
    fun bonusByPercentageCountsQualifyingGamesFromTheMinimum() {
        startApp()
        val engine = MultipleEngine(betslip, null)
        // 5 qualifying and one under the minimum odd: x1.05, recorded as from 6 games.
        val five = engine.compute(games(5) + entry("906", 1.2))
        // At a stake of 2: 1.5^5 × 1.2 × 2 = 18.225, and 5% of that is a bonus of 0.91125. The
        // total 19.13625 is cut, not rounded, to 19.13.
        assertEquals(19.13, five.potentialWin, 0.0)
        assertEquals(0.91125, five.bonus, 1e-9)
        assertEquals(BetslipMultipleBetBonusPercentage(1.25, 6, 0.05), engine.lastMultipleBonusPercentage)
        // 6 qualifying: x1.05 twice.
        assertEquals(25.11, engine.compute(games(6)).potentialWin, 0.0)
        // 4 qualifying, and one without bonus: none.
        assertEquals(15.18, engine.compute(games(4) + entry("905", 1.5, hasBonus = false)).potentialWin, 0.0)
        assertNull(engine.lastMultipleBonusPercentage)
        // Ten games at 5.0 without bonus: 5^10 x 2, a win past ten million.
        assertEquals(19531250.0, engine.compute((1..10).map { entry("90$it", 5.0, hasBonus = false) }).potentialWin, 0.0)
    }

    @Test
    fun aStakeOnTheStepIsKept() {
        startApp()
        // 0.57 lies on a 0.01 step, so it must come back unchanged in spite of binary rounding.
        assertEquals(0.57, MultipleEngine(betslip, betslip.getBetslipConfig()!!.system!!.copy(rowStakeStep = 0.01)).setStake(0.57), 0.0)
    }

    @Test
    fun bonusByBandsTakesTheBandOfTheQualifyingCount() {
        startApp()
        val engine = MultipleEngine(betslip, betslip.getBetslipConfig()!!.system)
        // Three qualifying games take the 3-4 band: 1.5^4 × 2 × 1.03 = 10.428…, giving 10.42.
        assertEquals(10.42, engine.compute(games(3) + entry("904", 1.5, hasBonus = false)).potentialWin, 0.0)
        assertEquals(listOf(BetslipMultipleBetBonusBand(3, 4, 0.03)), engine.lastMultipleBonusBands!!.bands)
        val five = engine.compute(games(5))
        // 1.5^5 × 2 × 1.06 = 16.098…, giving 16.09.
        assertEquals(16.09, five.potentialWin, 0.0)
        assertEquals(2, five.bonusBands!!.bands!!.size)
        // Two games fall under every band: 1.5^2 × 2 = 4.5, with no bonus.
        assertEquals(4.5, engine.compute(games(2)).potentialWin, 0.0)
        assertNull(engine.lastMultipleBonusBands)
    }
}
