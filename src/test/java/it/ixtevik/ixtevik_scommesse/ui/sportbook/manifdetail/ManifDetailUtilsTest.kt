package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsProposition
import it.ixtevik.ixtevik_scommesse.util.EOddFluctuation
import org.junit.Assert.assertEquals
import org.junit.Test

/** The odd-change marks of a refresh (computeSportbookOddChanges with getOddFluctuation) and what goes to the betslip. */
class ManifDetailUtilsTest {

    /**
     * Outcomes keep the order given, and the changes list reports them in that order.
     */
    private fun proposition(id: String, vararg odds: Pair<String, Double>) =
        SportbookGamesProposition(id = id, outcomes = odds.map { SportbookGamesOutcome(id = it.first, odd = it.second) })

    @Test
    fun movedOddsAreMarkedAndVanishedOnesGoToTheBetslipAtZero() {
        val before = listOf(
            proposition("10_1", "1" to 2.10, "X" to 3.20, "2" to 3.40),
            proposition("30_1", "GG" to 1.70, "NG" to 2.05),
            proposition("20_25", "U" to 1.85, "O" to 1.95),
            proposition("20_35", "U" to 1.30, "O" to 3.40))
        // From before: 10_1 "1" 2.10 to 2.20 is UP, "X" 3.20 to 3.00 is DOWN, "2" stays 3.40; 30_1
        // loses NG; 20_25 and 20_35 are dropped; 40_1 is new.
        val after = listOf(
            proposition("10_1", "1" to 2.20, "X" to 3.00, "2" to 3.40),
            proposition("30_1", "GG" to 1.70),
            proposition("40_1", "1" to 1.80, "2" to 2.00))
        // The null entry checks that an empty slot in the filter is passed over; only 20_25 is
        // filtered.
        val filtered = listOf(SportbookPropositionsProposition("20_25"), null)

        val (marks, changes) = computeSportbookOddChanges(filtered, before, after)

        // Up and down per outcome; unmoved and newly offered outcomes get no mark.
        assertEquals(mapOf("10_1" to mapOf("1" to EOddFluctuation.UP, "X" to EOddFluctuation.DOWN)),
            marks.mapValues { (_, outcomes) -> outcomes.mapValues { it.value.type } })
        // Marks come out not yet animated.
        assertEquals(false, marks.values.flatMap { it.values }.any { it.animated })
        // An outcome gone from a kept proposition, and every outcome of a dropped proposition that is
        // in the filter, are reported at 0; a dropped one outside the filter is not; then every
        // current outcome with its odd.
        assertEquals(listOf(
            ErrorChangedOutcome("30_1", "NG", 0.0),
            ErrorChangedOutcome("20_25", "U", 0.0), ErrorChangedOutcome("20_25", "O", 0.0),
            ErrorChangedOutcome("10_1", "1", 2.20), ErrorChangedOutcome("10_1", "X", 3.00), ErrorChangedOutcome("10_1", "2", 3.40),
            ErrorChangedOutcome("30_1", "GG", 1.70),
            ErrorChangedOutcome("40_1", "1", 1.80), ErrorChangedOutcome("40_1", "2", 2.00)), changes)
    }
}
