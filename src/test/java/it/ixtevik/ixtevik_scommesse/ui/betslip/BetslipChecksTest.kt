/*
 * Drives the betslip view model directly in the started app and reads the alert each refusal
 * raises. The helpers compute a multiple or a system with the view model's engines, place it
 * through a processing dialog and return the alert text, so each assertion compares that text with
 * the resource formatted by text. Steps within a test run in order on one betslip, so each later
 * check starts from the selections and stakes the earlier ones left.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedGame
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime

/** The betslip's rules before a bet is sent: the game limit on adding, then the checks of multiples and systems. */
class BetslipChecksTest : BetslipAppTest() {

    /**
     * Formats a string resource through the activity, as the alerts are, so expected and shown
     * text match.
     */
    private fun text(id: Int, vararg args: Any) = activity.getString(id, *args)

    private fun placeMultiple(): String {
        // The multiple is computed from the Bets value at call time, so it reflects every toggle
        // and odd change made before this call.
        betslip.placeMultipleBet(betslip.multipleEngine.compute(betslip.Bets.value!!), CartProcessingDialog(activity))
        return alert()
    }

    private fun placeSystem(): String {
        // compute takes no argument here, so it works from what the engine already holds,
        // including rows toggled or staked through row.
        betslip.placeSystemBet(betslip.systemEngine.compute(), CartProcessingDialog(activity))
        return alert()
    }

    /**
     * Picks the system row with the given take; first throws when no row has it, which fails the
     * test.
     */
    private fun row(take: Int) = betslip.systemEngine.lastCombinations.first { it.take == take }

    @Test
    fun addingPastMaxGamesIsRolledBackWithItsAlert() {
        startApp()
        (1..20).forEach { assertTrue(betslip.toggleSelection(entry("G$it", 1.5))) }
        // The twenty-first game is refused, and the alert names the limit of 20.
        assertFalse(betslip.toggleSelection(entry("G21", 1.5)))
        assertEquals(text(R.string.BETSLIP_MAX_GAMES_ALERT_MESSAGE, 20), alert())
        // The refused selection is rolled back rather than left selected.
        assertFalse(betslip.isSelected("G21", "10_1", "1", false, entry("G21", 1.5).gameDate!!))
        // A second outcome of a game already in the slip is accepted at the limit; the badge stays
        // at 20 because it counts games.
        assertTrue(betslip.toggleSelection(entry("G1", 3.0, "X")))
        await { badge() == 20 }
    }

    @Test
    fun multipleChecks() {
        startApp()
        listOf(entry("A", 2.0), entry("B", 3.0)).forEach { betslip.toggleSelection(it) }
        await { betslip.Bets.value!!.size == 2 }
        betslip.setStake(2000.0)
        // 2000 × 2.0 × 3.0 = 12000, above the 10000 the alert names as the highest win.
        assertEquals(text(R.string.BETSLIP_MAX_WIN_ALERT_MESSAGE, money(10000.0)), placeMultiple())
        betslip.setStake(2.0)
        val wantsFour = entry("C", 1.5, "O", "20_25", isMultiple = true, min = 4)
        betslip.toggleSelection(wantsFour)
        await { betslip.Bets.value!!.size == 3 }
        // Three games against a selection that asks for at least 4; the alert shows its game id
        // with underscores turned into dots.
        assertEquals(text(R.string.BETSLIP_MIN_MAX_ALERT_MESSAGE, wantsFour.gameId.replace("_", "."), text(R.string.BETSLIP_MIN_TOKEN), 4),
            placeMultiple())
        betslip.toggleSelection(wantsFour)
        val wantsOne = entry("C", 1.5, max = 1)
        betslip.toggleSelection(wantsOne)
        await { betslip.Bets.value!!.size == 3 }
        // Three games against a selection that allows at most 1 raise the same alert with the max
        // token.
        assertEquals(text(R.string.BETSLIP_MIN_MAX_ALERT_MESSAGE, "C", text(R.string.BETSLIP_MAX_TOKEN), 1), placeMultiple())
        betslip.toggleSelection(wantsOne)
        // An odd moved to 0.0 on game A keeps both selections in the slip but blocks the bet.
        betslip.updateOddChanges(listOf(ErrorChangedGame("A", listOf(ErrorChangedOutcome("10_1", "1", 0.0)))))
        await { betslip.Bets.value!!.size == 2 }
        assertEquals(text(R.string.BETSLIP_ZERO_ODD_ALERT_MESSAGE), placeMultiple())
    }

    @Test
    fun reservationTakesTheLatestCompetenceDate() {
        startApp()
        // The two dates carry different offsets, so the later one is judged by instant.
        val winter = OffsetDateTime.parse("2027-11-06T15:00+01:00")
        betslip.toggleSelection(entry("A", 2.0, date = OffsetDateTime.parse("2027-10-30T15:00+02:00")))
        betslip.toggleSelection(entry("B", 3.0, date = winter))
        assertEquals(winter, betslip.getCompetenceDate())
    }

    @Test
    fun systemChecks() {
        startApp()
        betslip.isSystem = true
        listOf(entry("A", 2.0, hasBonus = false), entry("B", 3.0, hasBonus = false)).forEach { betslip.toggleSelection(it) }
        row(2).toggle()
        // With only the doubles row checked, the bet is refused by the minimum stake alert naming
        // 2.0.
        assertEquals(text(R.string.BETSLIP_MIN_STAKE_ALERT_MESSAGE, money(2.0)), placeSystem())
        row(2).setStake(2.0)
        // Even with its stake set, one double over two games is refused as a system.
        assertEquals(text(R.string.BETSLIP_INVALID_SYSTEM_ALERT_MESSAGE), placeSystem())
        row(1).toggle()
        row(2).setStake(2000.0)
        // With the singles row added, 2000 × 2.0 × 3.0 = 12000 on the one double breaks the
        // per-combination limit of 10000.
        assertEquals(text(R.string.BETSLIP_MAX_WIN_PER_COMBINATION_ALERT_MESSAGE, money(10000.0)), placeSystem())
        (1..4).forEach { betslip.toggleSelection(entry("G$it", 3.0, hasBonus = false)) }
        // With six games in the slip, the same rows now trip the overall win limit of 50000.
        assertEquals(text(R.string.BETSLIP_MAX_WIN_ALERT_MESSAGE, money(50000.0)), placeSystem())
        row(2).setStake(1.0)
        // With the stake back at 1, the zero odd set on B is what refuses the bet.
        betslip.updateOddChanges(listOf(ErrorChangedGame("B", listOf(ErrorChangedOutcome("10_1", "1", 0.0)))))
        assertEquals(text(R.string.BETSLIP_ZERO_ODD_ALERT_MESSAGE), placeSystem())
    }
}
