package it.ixtevik.ixtevik_scommesse.model.command

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import kotlin.math.abs

/**
 * Computes new combinations when adding and/or removing fixed games to the betslip, for given current betslip state
 */
class BetslipFixCommand(private val fixedGameSet: Set<String>,
                        private val betsByGame: List<List<BetslipEntry>>,
                        private val threshold: Int): BetslipCommand {

    override fun execute(previousState: Map<Int, List<List<BetslipEntry>>>): Map<Int, List<List<BetslipEntry>>> {

        // no fixed games: skip the recomputation
        if (fixedGameSet.isEmpty()) return previousState

        // take values from previous state, keeping only combinations that hold all fixed games:
        val newState: MutableMap<Int, List<List<BetslipEntry>>> = mutableMapOf()
        // A take whose combinations all miss a fixed game is left out of the new state.
        for (take in previousState.keys) {
            val previousComb = previousState[take]!!
            val newComb = mutableListOf<List<BetslipEntry>>()
            for (combination in previousComb) {
                // A combination is kept only if its game ids cover every fixed game.
                val combinationGameIds = combination.map { it.gameId }.toSet()
                val isActive = combinationGameIds.containsAll(fixedGameSet)
                if (isActive) newComb.add(combination)
            }
            if (newComb.isEmpty()) newState.remove(take) else newState[take] = newComb
        }

        return recomputeCombinations(newState, previousState)
    }

    private fun recomputeCombinations(newState: MutableMap<Int, List<List<BetslipEntry>>>,
                                      previousState: Map<Int, List<List<BetslipEntry>>>):
            MutableMap<Int, List<List<BetslipEntry>>> {

        val (fixedBetsByGameSubgroup, generalBetsByGameSubgroup) = partitionBetsByGame()

        // recompute combinations from the first missing "take" up to the end of the gap:
        val (first, gapEnd) = getTakeGap(previousState)
        // Without a gap, recomputation runs up to one take per game in the betslip.
        val lastTake = gapEnd ?: betsByGame.size
        var take = first + 1
        while (take <= lastTake) {
            if (isTakeWorthToCompute(take, fixedBetsByGameSubgroup, generalBetsByGameSubgroup)) {
                val combinations = combinationsOf(take, fixedBetsByGameSubgroup, generalBetsByGameSubgroup)
                // A take is stored only with at least one combination and at most threshold of
                // them, so an overfull take stays as it was.
                if (combinations.isNotEmpty() && combinations.size <= threshold)
                // valid combinations: save them:
                    newState[take] = combinations
            }
            if (take == lastTake) break else take++
        }
        return newState
    }

    private fun partitionBetsByGame(): Pair<List<List<BetslipEntry>>, List<List<BetslipEntry>>> {
        val fixedBetsByGameSubgroup = mutableListOf<List<BetslipEntry>>()
        val generalBetsByGameSubgroup = mutableListOf<List<BetslipEntry>>()
        for (betList in betsByGame) {
            // Every inner list is expected to be non-empty and to hold bets of one game, so its
            // first entry names the game.
            val entry = betList.first()
            if (fixedGameSet.contains(entry.gameId))
                fixedBetsByGameSubgroup.add(betList)
            else
                generalBetsByGameSubgroup.add(betList)
        }
        return Pair(fixedBetsByGameSubgroup, generalBetsByGameSubgroup)
    }

    private fun isTakeWorthToCompute(k: Int,
                          fixedBetsByGame: List<List<BetslipEntry>>,
                          otherBetsByGame: List<List<BetslipEntry>>): Boolean {
        // A take smaller than the number of fixed games cannot hold them all.
        if (fixedBetsByGame.size > k) return false
        // calculate number of possible combinations to see if they could be more than the threshold:
        // (the principle of multiplication)
        val n: Long = if (fixedBetsByGame.size == k) {
            var n = 1
            for (betList in fixedBetsByGame)
                n *= betList.size
            n.toLong()
        } else if (abs(fixedBetsByGame.size - k) > 1) {
            // how many games from the other are to add to the fixed:
            val h = abs(fixedBetsByGame.size - k)
            // how many ways to choose them:
            val m = numberOfSimpleCombinations(h, otherBetsByGame.size)
            // for each of these combinations multiply for possibilities of bets inside
            var n = 1
            // The chosen other games' bet counts are not multiplied in, so this count is a lower
            // estimate.
            for (betList in fixedBetsByGame)
                n *= betList.size
            (m * n)
        } else {
            // With one slot left over, options counts every bet of the other games plus one.
            var n = 1
            for (betList in fixedBetsByGame)
                n *= betList.size
            // there's one additional option to allocate to one of the other games:
            var options = 1
            for (betList in otherBetsByGame)
                options += betList.size
            n *= options
            n.toLong()
        }
        // Zero or more than threshold possible combinations make the take not worth building.
        return n in 1L..threshold
    }

    private fun combinationsOf(k: Int,
                               fixedBetsByGame: List<List<BetslipEntry>>,
                               otherBetsByGame: List<List<BetslipEntry>>): MutableList<List<BetslipEntry>> {
        val combinations = mutableListOf<List<BetslipEntry>>()
        // Fixed games are consumed first, one per recursion level, so every combination holds
        // exactly one bet of each fixed game.
        if (fixedBetsByGame.isNotEmpty()) {
            val currBetList: List<BetslipEntry> = fixedBetsByGame.first()
            val otherCombinations = if (k == 1) listOf(listOf())
                else combinationsOf(k - 1, fixedBetsByGame.drop(1), otherBetsByGame)
            for (bet in currBetList)
                for (combination in otherCombinations)
                    combinations.add(combination + bet)
        } else if (otherBetsByGame.isNotEmpty()) {
            for ((i, currBetList) in otherBetsByGame.withIndex()) {
                // Games are taken in list order and only later games are passed on, so no
                // combination repeats a game or the same set in another order.
                val remainingBetList = otherBetsByGame.size - i + 1
                if (remainingBetList < k) break
                val otherCombinations = if (k == 1) listOf(listOf())
                    else combinationsOf(k - 1, fixedBetsByGame, otherBetsByGame.drop(i + 1))
                for (bet in currBetList) {
                    for (combination in otherCombinations)
                        combinations.add(combination + bet)
                    // if too much combination stop early:
                    if (combinations.size > threshold) return combinations
                }
            }
        }
        return combinations
    }
}
