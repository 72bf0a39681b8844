/*
 * Checks the system engine's combinations against a model built by brute force. Each toggle and
 * fix is applied both to the betslip and to the local on and fixed collections. After each step,
 * the combinations the engine keeps, grouped by size, must equal the ones built by hand from that
 * model. Further tests check the sizes dropped past 1000 combinations and the rows' names, wins,
 * bonus and totals.
 */
package it.ixtevik.ixtevik_scommesse.model

import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipAppTest
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The system's combinations through the add, remove and fix commands, its rows and its totals. */
class SystemEngineTest : BetslipAppTest() {

    /**
     * Removal uses equals, so a freshly built entry with the same values, as in the repeated
     * entry("B", 1.5), must equal the earlier one to take it out.
     */
    private val on = mutableListOf<BetslipEntry>()
    private val fixed = mutableSetOf<String>()

    /**
     * When remove returns false the entry was absent, so it is added; the betslip gets the same
     * toggle.
     */
    private fun toggle(e: BetslipEntry) {
        if (!on.remove(e)) on += e
        betslip.toggleSelection(e)
    }

    private fun fix(game: String) {
        if (!fixed.remove(game)) fixed += game
        betslip.setFixed(game)
    }

    /** The takes the engine keeps; no combination twice. */
    private fun kept() = betslip.systemEngine.lastCombinations.associate { c ->
        val set = c.combinations.map { it.toSet() }.toSet()
        // Equal sizes show that no combination was listed twice, which the set alone would hide.
        assertEquals(c.combinations.size, set.size)
        c.take to set
    }

    /** By hand: per size, one outcome of each of that many games with every fixed game among them; no size past 1000. */
    private fun expected(): Map<Int, Set<Set<BetslipEntry>>> {
        // Outcomes are grouped by game id, so two outcomes of one game never share a combination.
        val games = on.groupBy { it.gameId }
        // Fixed games with no outcome left are forgotten; otherwise containsAll would reject every
        // subset.
        fixed.retainAll(games.keys)
        // Builds subsets by taking those that keep the first id plus those that skip it, in list
        // order: ids A, B, C with k=2 give AB, AC, BC.
        fun subsets(ids: List<String>, k: Int): List<List<String>> = if (k == 0) listOf(emptyList())
            else if (ids.size < k) emptyList() else subsets(ids.drop(1), k - 1).map { listOf(ids[0]) + it } + subsets(ids.drop(1), k)
        // Each subset holding all fixed games expands to one outcome per game; for example, game A
        // with 3 outcomes and B with 1 give 3 pairs. Sizes that are empty or over 1000 are
        // dropped.
        return (1..games.size).associateWith { k ->
            subsets(games.keys.toList(), k).filter { it.containsAll(fixed) }
                .flatMap { ids -> ids.fold(listOf(emptySet<BetslipEntry>())) { acc, id -> acc.flatMap { c -> games[id]!!.map { c + it } } } }.toSet()
        }.filterValues { it.size in 1..1000 }
    }

    @Test
    fun combinationsFollowAddsRemovesAndFixes() {
        startApp()
        val (a1, a2, a3) = listOf("1", "X", "2").map { entry("A", 2.0, it) }
        val steps = listOf({ toggle(a1) }, { toggle(entry("B", 1.5)) }, { toggle(entry("C", 3.0)) }, { toggle(a2) },
            { toggle(entry("D", 1.8)) }, { toggle(a3) }, { fix("A") }, { toggle(entry("E", 2.5)) },
            { toggle(entry("B", 1.5)) }, { fix("C") }, { fix("A") }, { toggle(a1) }, { toggle(entry("C", 3.0)) }, { toggle(a2) })
        steps.forEachIndexed { i, step ->
            step()
            // The message names the step, so a failure points at the step that broke.
            assertEquals("after step ${i + 1}", expected(), kept())
        }
    }

    @Test
    fun takesPastTheCombinationLimitAreLeftOutAndComeBack() {
        startApp()
        (1..15).forEach { toggle(entry("G$it", 1.3)) }
        // With 15 single-outcome games, C(15,k) is 15, 105 and 455 for k from 1 to 3 and 455, 105,
        // 15 and 1 for k from 12 to 15, while k=4 already gives 1365.
        assertEquals(setOf(1, 2, 3, 12, 13, 14, 15), kept().keys)
        assertEquals(expected(), kept())
        toggle(entry("G7", 1.3))
        // With 14 games, C(14,3)=364 and C(14,11)=364 stay, while C(14,4)=1001 drops sizes 4 to
        // 10.
        assertEquals(setOf(1, 2, 3, 11, 12, 13, 14), kept().keys)
        assertEquals(expected(), kept())
        // three fixed games leave few enough combinations of every size from 3 up
        (1..3).forEach { fix("G$it") }
        // With three games fixed, size k picks k-3 of the other 11, at most C(11,5)=462, so every
        // size from 3 to 14 stays and smaller sizes can't hold all the fixed games.
        assertEquals((3..14).toSet(), kept().keys)
        assertEquals(expected(), kept())
    }

    @Test
    fun rowsGiveTheirWinsAndTheSelectedRowsTheTotals() {
        startApp()
        listOf(entry("A", 2.0), entry("B", 3.0), entry("C", 1.5)).forEach { toggle(it) }
        val rows = { betslip.systemEngine.lastCombinations.associateBy { it.take } }
        val doubles = rows()[2]!!
        assertEquals(listOf("Singole [N-2]", "Doppie [N-1]", "Triple [N]"), rows().values.map { it.name })
        // Each double wins its odds' product at stake 1: AC 3.0, AB 6.0 and BC 4.5, summing to
        // 13.5.
        assertEquals(listOf(3.0, 6.0, 13.5), listOf(doubles.minPotentialWin, doubles.maxPotentialWin, doubles.totalPotentialWin))
        // three games with bonus: the band of 3 to 4 games, +3%
        assertEquals(9.27, rows()[3]!!.maxPotentialWin, 0.0)
        assertEquals(0.03, rows()[3]!!.bonusBands!!.bands!!.single().coefficient)
        assertNull(doubles.bonusBands)

        rows()[1]!!.toggle()
        doubles.toggle()
        doubles.setStake(2.0)
        val result = betslip.systemEngine.compute()
        // Singles at stake 1 win 2 + 3 + 1.5 = 6.5 and doubles at stake 2 win 2 x 13.5 = 27; the
        // stake is 3 x 1 + 3 x 2 = 9.
        assertEquals(listOf(12.0, 6.5 + 27.0), listOf(doubles.maxPotentialWin, result.totalPotentialWin))
        assertEquals(BigDecimal("9.0"), result.totalStake)
        // The 6 combinations are the three singles and three doubles; the minimum is single C at
        // 1.5 and the maximum is double AB at 2 x 6.
        assertEquals(listOf(6, 1.5, 12.0), listOf(result.totalCombinations, result.minPotentialWin, result.maxPotentialWin))

        // a proposition wanting 2 to 3 games leaves out the singles and, with 4 games, the quadruple
        toggle(entry("D", 2.0, min = 2, max = 3))
        // D accepts 2 to 3 games, so of the four games' sizes only 2 and 3 remain.
        assertEquals(setOf(2, 3), rows().keys)
    }
}
