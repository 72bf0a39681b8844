/*
 * Checks how betslip entries derive their game id and how the betslip uses it. Two outcomes of one
 * isMultiple proposition share an id that starts with the game's id. Another proposition of the
 * same game gets a different id, so each proposition counts as a game of its own when forcing
 * systems and building combinations.
 */
package it.ixtevik.ixtevik_scommesse.model

import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedGame
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedOutcome
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The game id rule: each isMultiple proposition of a game counts as a game of its own. */
class BetslipEntryTest : BetslipAppTest() {

    @Test
    fun isMultiplePropositionsGetAGameIdOfTheirOwn() {
        startApp()
        val under25 = entry("1001", 1.85, "U", "20_25", isMultiple = true)
        val over25 = entry("1001", 1.95, "O", "20_25", isMultiple = true)
        val under35 = entry("1001", 1.3, "U", "20_35", isMultiple = true)
        assertEquals(under25.gameId, over25.gameId)
        assertTrue(under25.gameId.startsWith("1001_"))
        assertNotEquals(under25.gameId, under35.gameId)

        betslip.toggleSelection(under25)
        betslip.toggleSelection(over25)
        // Under and over share one game id, so selecting both puts two outcomes on one game, which
        // forces a system.
        assertTrue(betslip.getForceSystem())
        betslip.toggleSelection(over25)
        betslip.toggleSelection(under35)
        betslip.toggleSelection(entry("1001", 2.1))
        // With over removed, the three selections carry three distinct game ids, so nothing forces
        // a system.
        assertFalse(betslip.getForceSystem())
        assertTrue(betslip.isSelected("1001", "20_35", "U", true, under35.gameDate!!))
        assertFalse(betslip.isSelected("1001", "20_25", "O", true, under35.gameDate!!))
        // Three distinct game ids give combinations of at most 3 games.
        assertEquals(3, betslip.systemEngine.lastCombinations.maxOf { it.take })

        // The screens report a moved odd under the plain game id.
        betslip.updateOddChanges(listOf(ErrorChangedGame("1001", listOf(ErrorChangedOutcome("20_35", "U", 1.4)))))
        assertEquals(1.4, under35.odd)
    }
}
