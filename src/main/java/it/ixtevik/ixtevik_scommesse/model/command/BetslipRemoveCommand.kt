/*
 * Removes one entry from a bet slip state, which maps each take size to its list of entry
 * combinations, and then rebuilds takes from the per-game entry lists. execute drops every
 * combination that holds the entry and deletes takes left empty. When betsByGame is non-empty it
 * runs the descending fill and then the ascending fill. All size checks are capped by threshold,
 * and going past it ends a fill early, leaving the remaining takes as they were.
 */
package it.ixtevik.ixtevik_scommesse.model.command

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.model.request.BetslipRemoveRequest

class BetslipRemoveCommand(
    private val request: BetslipRemoveRequest,
    private val threshold: Int
) : BetslipCommand {
    override fun execute(previousState: Map<Int, List<List<BetslipEntry>>>): Map<Int, List<List<BetslipEntry>>> {
        val entry = request.entry
        val betsByGame = request.betsByGame

        val newState = mutableMapOf<Int, List<List<BetslipEntry>>>()
        // List subtraction removes every occurrence, so a take whose combinations all held the
        // entry ends up empty and is removed; no key is left mapping to an empty list.
        previousState.forEach { (key, containers) ->
            val entriesWithSameBet = buildList {
                containers.forEach { container ->
                    if (container.contains(entry)) {
                        add(container)
                    }
                }
            }
            val baseRemoved =
                (previousState[key] ?: listOf(emptyList())) - entriesWithSameBet
            newState[key] = baseRemoved
            if (baseRemoved.isEmpty()) newState.remove(key)
        }
        // The descending pass must run first, because the ascending pass recomputes the gap from
        // the map this pass returns.
        val newStateHigherTake = if (betsByGame.isNotEmpty()) {
            recalculateCombinationsDescending(
                betsByGame,
                newState
            )
        } else newState
        return if (betsByGame.isNotEmpty()) {
            recalculateCombinationsAscending(
                betsByGame,
                newStateHigherTake
            )
        }
        else newStateHigherTake
    }

    // Fills the takes below the gap by removing one game at a time from the higher take
    private fun recalculateCombinationsDescending(
        betsByGame: List<List<BetslipEntry>>,
        newState : MutableMap<Int, List<List<BetslipEntry>>>
    ): MutableMap<Int, List<List<BetslipEntry>>> {
        // Only the first entry of each game is used as a pivot to remove, so n games give n
        // pivots; game.first() needs every game list to be non-empty.
        val originalGameEntries: List<BetslipEntry> = ArrayList<BetslipEntry>().also {
            betsByGame.forEach { game -> it.addAll(listOf(game.first())) }
        }
        // The full-length take is seeded with the whole product of the game lists, but only when
        // it is absent and that product stays within threshold.
        if (newState[betsByGame.size] == null && isLastTakeWorthToCompute(betsByGame))
            newState[betsByGame.size] = combinationsOf(betsByGame)
        val takeGap = getTakeGap(newState)
        val takeToUpdateDescending = takeGap.second
        if (takeToUpdateDescending != null) {
            for (take in takeToUpdateDescending downTo 1) {
                // Each step derives take - 1 from take, walking down until it reaches the gap's
                // lower bound.
                if (take <= takeGap.first) break
                if(!isTakeWorthToCompute(take - 1, betsByGame.size)) return newState
                val newEntriesCombinations: MutableList<List<BetslipEntry>> = mutableListOf()
                val foundGameIds: MutableSet<String> = mutableSetOf()
                // Removing a pivot from a combination yields a shorter one only if the combination
                // also holds every game whose pivot came earlier, which cuts repeated shorter
                // combinations.
                for (originalEntry in originalGameEntries) {
                    val oldCombinations = newState[take]!!
                    for (oldCombination in oldCombinations) {
                        val combinationGameIds = oldCombination.map { entry -> entry.gameId }
                        if (oldCombination.contains(originalEntry) && combinationGameIds.containsAll(
                                foundGameIds
                            )
                        ) {
                            val newCombination = oldCombination - originalEntry
                            newEntriesCombinations.add(newCombination)
                        }
                        // Passing threshold returns at once, so take - 1 is never written.
                        if (newEntriesCombinations.count() > threshold) {
                            return newState
                        }
                    }
                    foundGameIds.add(originalEntry.gameId)
                }
                newState[take - 1] = newEntriesCombinations
            }
        }
        return newState
    }

    // Fills the takes above the gap by adding one entry of a not yet used game to the lower take
    private fun recalculateCombinationsAscending(
        betsByGame: List<List<BetslipEntry>>,
        newState: MutableMap<Int, List<List<BetslipEntry>>>
    ): MutableMap<Int, List<List<BetslipEntry>>> {
        val takeGap = getTakeGap(newState)
        val originalEntries: List<BetslipEntry> =
            ArrayList<BetslipEntry>().also { betsByGame.forEach { game -> it.addAll(game) } }
        // When the gap has no upper bound, takes are built up to the full game count.
        val lastTakeToUpdate = takeGap.second ?: (betsByGame.size - 1)
        for (take in takeGap.first..lastTakeToUpdate) {
            if(!isTakeWorthToCompute(take + 1, betsByGame.size)) return newState
            val newEntriesCombinations: MutableList<List<BetslipEntry>> = mutableListOf()
            // These are entries already used as additions, and skipping combinations that hold
            // them makes each larger combination come out once. For example, with a (game 1), b
            // (game 2) and take 1 = [[a],[b]], a gives [b,a]; then [a] is skipped for b, so [a,b]
            // is never added.
            val verifiedEntries: MutableSet<BetslipEntry> = mutableSetOf()
            for (originalEntry in originalEntries) {
                for (oldCombination in newState[take]!!) {
                    val oldCombinationNotContainsSameEvent = oldCombination.fold(true) { acc, betslipEntry ->
                        acc && (betslipEntry.gameId != originalEntry.gameId && !verifiedEntries.contains(betslipEntry))
                    }
                    if (oldCombinationNotContainsSameEvent) {
                        val newCombination: List<BetslipEntry> = oldCombination + originalEntry
                        // The check runs before the add, so a take holding exactly threshold
                        // combinations is still written.
                        if (newEntriesCombinations.count() + 1 > threshold) {
                            return newState
                        }
                        newEntriesCombinations.add(newCombination)
                    }
                }
                verifiedEntries.add(originalEntry)
            }
            newState[take + 1] = newEntriesCombinations
        }
        return newState
    }

    /**
     * The count from numberOfSimpleCombinations for k and n must lie in 1..threshold; zero or a
     * count above threshold stops the fill.
     */
    private fun isTakeWorthToCompute(k: Int, n: Int) : Boolean =
        numberOfSimpleCombinations(k, n).let { it in 1..threshold }

    /**
     * Multiplies the game list sizes and stops at the first partial product above threshold; sizes
     * 2 and 3 with threshold 5 give 2, then 6, then false. An empty list stays at 1 and returns
     * true.
     */
    private fun isLastTakeWorthToCompute(betsByGame: List<List<BetslipEntry>>) : Boolean {
        var total = 1
        betsByGame.forEach {
            total *= it.count()
            if(total > threshold) return false
        }
        return true
    }

    /**
     * Cartesian product that picks one entry per game in order: [[a, b], [c]] gives [[a, c], [b,
     * c]]. No games gives one empty combination, and any empty game gives none.
     */
    private fun combinationsOf(elements: List<List<BetslipEntry>>): List<List<BetslipEntry>> {
        if (elements.isEmpty()) {
            return listOf(emptyList())
        }

        val firstElementOptions = elements.first()

        return firstElementOptions.flatMap { element ->
            combinationsOf(elements.drop(1)).map { combination ->
                listOf(element) + combination
            }
        }
    }
}
