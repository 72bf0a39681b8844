package it.ixtevik.ixtevik_scommesse.model.command

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.model.request.BetslipAddRequest

/**
 * Computes new combinations when adding a new bet into betslip, for given current betslip state
 */
class BetslipAddCommand(private val request: BetslipAddRequest, private val threshold: Int): BetslipCommand {

    override fun execute(previousState: Map<Int, List<List<BetslipEntry>>>): Map<Int, List<List<BetslipEntry>>> {
        val entry = request.entry
        val betsByGame = request.betsByGame
        return if (isNewGameEntry(entry, betsByGame))
            combinationsOnAddOfNewGameEntry(entry, betsByGame, previousState)
        else
            combinationsOnAddOfKnownGameEntry(entry, previousState)
    }

    /**
     * @return whether the new entry is the first entry for that game type in the whole betslip
     */
    private fun isNewGameEntry(newEntry: BetslipEntry, betsByGame: List<List<BetslipEntry>>) =
            betsByGame.none { gameListing ->
                gameListing.contains(newEntry) && gameListing.size > 1
            }

    /**
     * Each kept take's combinations are carried into the next take only together with the new
     * entry, so levels without additions are not copied into the returned map.
     */
    private fun combinationsOnAddOfNewGameEntry(newEntry: BetslipEntry, betsByGame: List<List<BetslipEntry>>,
                                                previousState: Map<Int, List<List<BetslipEntry>>>):
            MutableMap<Int, List<List<BetslipEntry>>> {

        // add the new entry to every combination of each "take", producing combinations of the next "take":
        val newState: MutableMap<Int, List<List<BetslipEntry>>> = linkedMapOf()
        // Takes are visited in ascending order, so each new take+1 list is built from combinations
        // of take that do not yet hold the new entry.
        for ((take, combinations) in previousState.toSortedMap()) {

            // skip this "take" if the next one (not the last) is missing from the previous state:
            if (take + 1 < betsByGame.size && !previousState.containsKey(take + 1))
                continue

            val newCombinationsWithNewEntry = mutableListOf<List<BetslipEntry>>()
            var thresholdOverflow = false

            for (combination in combinations) {

                // avoid combining two bets of the same game:
                if (combination.any { it.gameId == newEntry.gameId }) continue

                // Counts what take+1 would hold: its previous combinations plus the ones added so
                // far in this pass, e.g. 3 previous and 2 new gives 5, and one more makes 6.
                val sumOfLeftCombinationsToCompute = (previousState[take + 1]?.size ?: 0) + newCombinationsWithNewEntry.size
                thresholdOverflow = sumOfLeftCombinationsToCompute + 1 > threshold

                if (thresholdOverflow)
                    // at this level of "takes" the combinations are already more than "threshold":
                    break
                else
                    newCombinationsWithNewEntry.add(combination + newEntry)
            }

            // On overflow the whole take+1 level is dropped from the result instead of being kept
            // partially filled.
            if (thresholdOverflow)
                newState.remove(take + 1)
            else if (newCombinationsWithNewEntry.size > 0)
                // New combinations are appended after the ones already present for take+1, so
                // existing order is kept.
                newState[take + 1] = (previousState[take + 1] ?: listOf()) + newCombinationsWithNewEntry
        }
        // add the entry alone in a single combination:
        newState[1] = (previousState[1] ?: listOf()) + listOf(listOf(newEntry))
        return newState
    }

    private fun combinationsOnAddOfKnownGameEntry(newEntry: BetslipEntry, previousState: Map<Int, List<List<BetslipEntry>>>):
            MutableMap<Int, List<List<BetslipEntry>>> {

        // swap new entry with old entry of same game in every combination:
        val newState: MutableMap<Int, List<List<BetslipEntry>>> = linkedMapOf()
        // Each take keeps its size here, since swapping one entry for another of the same game
        // never changes combination length.
        for ((take, combinations) in previousState) {

            var thresholdOverflow = false
            val newCombinationsWithNewEntry = mutableListOf<List<BetslipEntry>>()
            var equalGameEntry: BetslipEntry? = null

            for (combination in combinations) {
                // The first entry found with the new entry's game is reused as the entry to swap
                // for all later combinations of this take.
                if (equalGameEntry == null) {
                    equalGameEntry = combination.firstOrNull{ it.gameId == newEntry.gameId }
                    if (equalGameEntry == null)
                        continue
                }

                // only combinations holding the old entry of the same game get the swap:
                if (!combination.contains(equalGameEntry))
                    continue

                newCombinationsWithNewEntry.add(combination.minus(equalGameEntry) + newEntry)

                // Compares the previous count of this take plus the new swapped combinations
                // against the threshold, e.g. 4 previous and 2 new with threshold 5 overflows.
                thresholdOverflow = (previousState[take]?.size ?: 0) + newCombinationsWithNewEntry.size > threshold

                if (thresholdOverflow)
                    break
            }

            if (thresholdOverflow)
            // discard the new combinations, because their number would exceed the threshold
                newState.remove(take)
            else if (newCombinationsWithNewEntry.size > 0)
                newState[take] = (previousState[take] ?: listOf()) + newCombinationsWithNewEntry
        }
        // Takes that gained no swapped combination are absent from the returned map.
        return newState
    }
}
