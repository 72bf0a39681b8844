/*
 * Keeps the betslip's system combinations in step with each betslip request and totals the ones
 * that are selected. computeCombinations dispatches on the request type. Add, remove and fix run
 * command objects over a map keyed by system size, then apply fixed games, then keep only the
 * sizes within the view model's min/max, sorted into SystemCombinations. lastCombinationsMap holds
 * the map from before fixing, so fixing and unfixing always start from unfixed combinations.
 * compute only reads lastCombinations filtered by selected, so it reflects the last request
 * processed.
 */
package it.ixtevik.ixtevik_scommesse.model

import it.ixtevik.ixtevik_scommesse.model.command.BetslipAddCommand
import it.ixtevik.ixtevik_scommesse.model.command.BetslipFixCommand
import it.ixtevik.ixtevik_scommesse.model.command.BetslipRemoveCommand
import it.ixtevik.ixtevik_scommesse.model.request.BetslipAddRequest
import it.ixtevik.ixtevik_scommesse.model.request.BetslipFixRequest
import it.ixtevik.ixtevik_scommesse.model.request.BetslipRemoveRequest
import it.ixtevik.ixtevik_scommesse.model.request.BetslipRequest
import it.ixtevik.ixtevik_scommesse.model.request.EBetslipRequest
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel

import java.math.BigDecimal

class SystemEngine(val betslipViewModel: BetslipViewModel) {
    internal var lastCombinations: List<SystemCombinations> = emptyList()
        private set
    /**
     * Read once at construction, and any null in the configuration chain throws here. The value is
     * passed to each command.
     */
    private val threshold: Int = betslipViewModel.configurationManager.betslip!!.system!!.maxCombination!!.toInt()
    /**
     * Game ids that are fixed. They carry across requests, are toggled by fix requests and are
     * trimmed on remove.
     */
    private var fixedGames: Set<String> = emptySet()
    internal var stakes: MutableMap<Int, Double> = mutableMapOf()
    internal var selected: MutableSet<Int> = mutableSetOf()

    /**
     * Combinations keyed by system size before fixed games are applied. Add and remove update it,
     * and fix only reads it.
     */
    internal var lastCombinationsMap: Map<Int, List<List<BetslipEntry>>> = emptyMap()

    /**
     * Recomputed on every access. A selected size that is not in lastCombinations is simply
     * ignored.
     */
    private val lastCombinationsSelected: List<SystemCombinations>
        get() = lastCombinations.filter { selected.contains(it.take) }

    internal fun compute(): SystemResult {
        val totalCombinations = lastCombinationsSelected.sumOf { it.combinations.size }

        val totalStake = lastCombinationsSelected.fold(BigDecimal.ZERO) { acc, systemCombination ->
            val stake = BigDecimal(systemCombination.stake.toString())
            val combinations = BigDecimal.valueOf(systemCombination.combinations.size.toLong())
            val multiplication = stake.multiply(combinations)
            acc.add(multiplication)
        }

        // With nothing selected, min and max fall back to 0.0, and the total sums to 0.0.
        val minPotentialWin = lastCombinationsSelected.minOfOrNull { it.minPotentialWin } ?: 0.0
        val maxPotentialWin = lastCombinationsSelected.maxOfOrNull { it.maxPotentialWin } ?: 0.0
        val totalPotentialWin = lastCombinationsSelected.sumOf { it.totalPotentialWin }
        return SystemResult(
            totalCombinations = totalCombinations,
            totalStake = totalStake,
            minPotentialWin = minPotentialWin,
            maxPotentialWin = maxPotentialWin,
            totalPotentialWin = totalPotentialWin,
            selectedCombinations = lastCombinationsSelected
        )
    }

    internal fun computeCombinations(request: BetslipRequest?): List<SystemCombinations> {
        // A null request changes nothing and returns the current list.
        if (request == null) {
            return lastCombinations
        }
        // Each branch casts to the subclass that matches the type, so a type paired with the wrong
        // class throws ClassCastException.
        return when (request.type) {
            EBetslipRequest.ADD_ENTRY -> computeCombinationsOnAdd(request as BetslipAddRequest)
            EBetslipRequest.REMOVE_ENTRY -> computeCombinationsOnRemove(request as BetslipRemoveRequest)
            EBetslipRequest.FIX_GAME -> computeCombinationsOnFix(request as BetslipFixRequest)
            EBetslipRequest.UPDATE_ODDS -> updateCombinationsOnUpdateOdds()
            EBetslipRequest.CLEAR -> clearCombinations()
        }
    }

    /**
     * The combinations are kept as they are, and only their potential wins are recomputed in
     * place.
     */
    private fun updateCombinationsOnUpdateOdds(): List<SystemCombinations> {
        lastCombinations.forEach {
            it.computePotentialWin()
        }
        return lastCombinations
    }

    private fun computeCombinationsOnAdd(request: BetslipAddRequest): List<SystemCombinations> {
        val betsByGame = request.betsByGame
        var newCombinations = BetslipAddCommand(request, threshold).execute(lastCombinationsMap)
        // The map is stored before fixing, so a later unfix can start from it.
        lastCombinationsMap = newCombinations
        // An entry that comes fixed (a loaded reservation or random system) fixes its game.
        if (request.entry.isFixed == true) fixedGames = fixedGames + request.entry.gameId
        newCombinations = BetslipFixCommand(fixedGames, betsByGame, threshold).execute(newCombinations)
        lastCombinations = sortAndMapCombinations(newCombinations, betsByGame)
        return lastCombinations
    }

    private fun computeCombinationsOnRemove(request: BetslipRemoveRequest): List<SystemCombinations> {

        val betsByGame = request.betsByGame

        // rimuovi i games che sono stati rimossi dallo state se erano già stati fixati in precedenza
        var newCombinations = BetslipRemoveCommand(request, threshold).execute(lastCombinationsMap)
        // Keeps only the fixed games still on the betslip, where each group's game is taken from
        // its first entry.
        fixedGames = fixedGames.intersect(betsByGame.map { it.first().gameId }.toSet())
        lastCombinationsMap = newCombinations
        newCombinations = BetslipFixCommand(fixedGames, betsByGame, threshold).execute(newCombinations)

        lastCombinations = sortAndMapCombinations(newCombinations, betsByGame)
        return lastCombinations
    }

    private fun computeCombinationsOnFix(request: BetslipFixRequest): List<SystemCombinations> {
        val gameId = request.gameId
        val betsByGame = request.betsByGame
        // Toggles the game: a fixed game is unfixed, and any other game becomes fixed.
        fixedGames = if (gameId in fixedGames) {
            fixedGames - gameId
        } else {
            fixedGames + gameId
        }
        // Fixing starts from the stored unfixed map, which is left unchanged, so removing a game
        // from fixedGames restores its combinations.
        val newCombinations = BetslipFixCommand(fixedGames, betsByGame, threshold).execute(lastCombinationsMap)
        lastCombinations = sortAndMapCombinations(newCombinations, betsByGame)
        return lastCombinations
    }

    // function to sort and map combinations to SystemCombination from sorted map
    private fun sortAndMapCombinations(
        combinations: Map<Int, List<List<BetslipEntry>>>,
        betsByGame: List<List<BetslipEntry>>
    ): List<SystemCombinations> {
        return combinations.filter { (systemSize, _) ->
            val min = betslipViewModel.getMinMax().min.value
            val max = betslipViewModel.getMinMax().max.value
            // The bounds are inclusive. With min 2 and max 3, sizes 2 and 3 are kept and 4 is
            // dropped; toSortedMap then orders them by ascending size.
            !(min > systemSize || max < systemSize)
        }.toSortedMap().map { (systemSize, combination) ->
            SystemCombinations(
                betslipViewModel,
                betsByGame.size,
                systemSize,
                combination
            )
        }
    }

    // function to clean
    private fun clearCombinations(): List<SystemCombinations> {
        // Fixed games are reset as well, but selected and stakes are not touched here.
        lastCombinationsMap = emptyMap()
        lastCombinations = emptyList()
        fixedGames = emptySet()
        return lastCombinations
    }


}
