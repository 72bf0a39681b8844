/*
 * Models one size of a system bet: every combination of `take` entries out of `total`, with a
 * shared stake, minimum, maximum and total potential win, and a bonus taken from configuration.
 * The constructor reads the stake saved for this size in the view model's system engine, or else
 * the configured default, and computes wins at once. Stake changes and selection toggles are
 * written back into `systemEngine.stakes` and `selected`, both keyed by `take`. They then call
 * `betslipViewModel.compute()` so the whole betslip refreshes.
 */
package it.ixtevik.ixtevik_scommesse.model

import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetBonusBands
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetBonusBand
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetBonusBands
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetBonusPercentage
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslipBonusType
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslipSystem
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel
import it.ixtevik.ixtevik_scommesse.ui.betslip.doubleValue

import java.math.BigDecimal

class SystemCombinations {
    private val betslipViewModel: BetslipViewModel
    private val total: Int
    val take: Int
    val combinations: List<List<BetslipEntry>>
    var maxPotentialWin: Double = 0.0
    var minPotentialWin: Double = 0.0
    var totalPotentialWin: Double = 0.0
    private val systemConfig: ConfigurationBetslipSystem
    private val engine: MultipleEngine

    val name: String get() {
        // With total 5 and take 3 the suffix is "-2", giving "Triple [N-2]". When take equals
        // total the suffix is empty.
        val diff = if (total - take > 0) "-${total - take}" else ""
        return when(take) {
            1 -> "Singole [N${diff}]"
            2 -> "Doppie [N${diff}]"
            3 -> "Triple [N${diff}]"
            else -> "${take}-uple [N${diff}]"
        }
    }

    var bonusPercentage: BetslipSystemBetBonusPercentage? = null
    var bonusBands: BetslipSystemBetBonusBands? = null

    var stake: Double
    val isSelected: Boolean get() {
        // Selection lives in the shared engine set keyed by take, so any instance with the same
        // take reads the same state.
        return betslipViewModel.systemEngine.selected.contains(take)
    }


    internal fun toggle() {
        if (betslipViewModel.systemEngine.selected.contains(take)) {
            betslipViewModel.systemEngine.selected.remove(take)
        } else {
            betslipViewModel.systemEngine.selected.add(take)
        }
        betslipViewModel.compute()
    }

    internal fun setStake(stake: Double) {
        // The stored stake is whatever `engine.setStake` returns, not the raw argument. It is also
        // saved per take so a rebuilt instance picks it up.
        this.stake = engine.setStake(stake)
        betslipViewModel.systemEngine.stakes[take] = this.stake
        computePotentialWin()
        betslipViewModel.compute()
    }

    fun putStake(stake: Double) {
        this.stake = engine.setStake(stake)
        betslipViewModel.systemEngine.stakes[take] = this.stake
        computePotentialWin()
        betslipViewModel.compute()
    }

    internal fun computePotentialWin() {
        // Each combination is priced as a multiple through the shared engine, so all combinations
        // use the same stake.
        val bets = combinations.map {
            engine.compute(it)
        }
        computeBonus(bets.map { it.bonusBands })
        val potentialWins = bets.map { it.potentialWin }
        // The `!!` on min and max throws when `combinations` is empty.
        minPotentialWin = potentialWins.min()!!
        maxPotentialWin = potentialWins.max()!!
        // Sums in BigDecimal so adding many doubles does not build up binary rounding error before
        // converting back.
        totalPotentialWin = potentialWins.fold(BigDecimal.ZERO) { acc, d -> acc.add(d.toBigDecimal()) }.doubleValue()
    }

    private fun computeBonus(multipleBets: List<BetslipMultipleBetBonusBands?>) {
        // A system bonus section must be configured; a null one throws here.
        val bonusConfig = systemConfig.bonus!!
        when (bonusConfig.bonusType) {
            ConfigurationBetslipBonusType.none -> {
                bonusPercentage = null
                bonusBands = null
            }
            ConfigurationBetslipBonusType.percentage -> {
                bonusConfig.bonusPercentage!!.run {
                    bonusPercentage = BetslipSystemBetBonusPercentage(minGames, minOdd, coefficient)
                    bonusBands = null
                }
            }
            ConfigurationBetslipBonusType.bands -> {
                // Takes the bands of the combination that has the most of them
                bonusBands = bonusConfig.bonusBands!!.run {
                    // For band sizes [2, null, 3], the third combination's bands are used. If
                    // every entry is null or the list is empty, `bonusBands` becomes null.
                    multipleBets.maxByOrNull { it?.bands?.size ?: 0 }?.bands?.let {
                        BetslipSystemBetBonusBands(minOdd, it.map {
                            BetslipSystemBetBonusBand(
                                it.minGames,
                                it.maxGames,
                                it.coefficient,)
                        },)
                    }
                }
                bonusPercentage = null
            }
            else -> {}
        }
    }

    constructor(betslipViewModel: BetslipViewModel, total: Int, take: Int, combinations: List<List<BetslipEntry>>) {
        this.betslipViewModel = betslipViewModel

        this.total = total
        this.take = take
        this.combinations = combinations

        this.systemConfig = betslipViewModel.configurationManager.betslip!!.system!!
        this.engine = MultipleEngine(betslipViewModel, systemConfig)


        // A stake saved earlier for this take wins over the configured default row stake.
        val stake = betslipViewModel.systemEngine.stakes.get(take) ?: systemConfig.defaulRowStake!!
        this.stake = stake

        // Primes the engine's stake before `computePotentialWin`. Unlike `setStake`, `this.stake`
        // here keeps the value as read.
        engine.setStake(stake)
        computePotentialWin()
    }
}
