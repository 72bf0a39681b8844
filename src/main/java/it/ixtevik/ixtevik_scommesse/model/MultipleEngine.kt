/*
 * Computes the stake, combined odd and potential win for a multiple bet, including a bonus.
 * setStake checks a stake against a minimum and a step; if the stake fails, it falls back to a
 * default and raises an alert through the view model. compute multiplies all entry odds by the
 * held stake and passes the result to the bonus step. That step records the percentage or band
 * rule it applied in two fields, which the result and callers read. When a system configuration is
 * given, its row-stake and bonus settings take precedence over the multiple configuration.
 */
package it.ixtevik.ixtevik_scommesse.model

import android.util.Log
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetBonusBand
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetBonusBands
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetBonusPercentage
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslipBonus
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslipBonusType
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslipSystem
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMinStakeException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorStakeStepException
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel
import it.ixtevik.ixtevik_scommesse.ui.betslip.doubleValue
import it.ixtevik.ixtevik_scommesse.ui.betslip.truncate
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import java.math.BigDecimal
import kotlin.math.pow

class MultipleEngine(
    internal var betslipViewModel: BetslipViewModel,
    private val systemConfig: ConfigurationBetslipSystem?
) {
    private val TAG = "MultipleEngine"

    /**
     * Both the betslip and multiple sections are force-unwrapped, so constructing the engine
     * requires them to be present in the configuration.
     */
    private val config = betslipViewModel.configurationManager.betslip!!.multiple!!
    /**
     * Starts from the multiple default even when a system configuration supplies its own default
     * row stake; that one is only used after a rejected stake.
     */
    private var stake = config.defaultStake!!

    /**
     * Hold the bonus rule applied by the last compute call; a successful percentage or band match
     * sets its own field and nulls the other.
     */
    internal var lastMultipleBonusBands: BetslipMultipleBetBonusBands? = null
    internal var lastMultipleBonusPercentage: BetslipMultipleBetBonusPercentage? = null

    /**
     * Re-read on every access, so the system bonus is used whenever systemConfig has one.
     */
    private val bonusConfig: ConfigurationBetslipBonus
        get() = systemConfig?.bonus ?: config.bonus!!

    fun getStake(): Double {
        return stake
    }

    /**
     * Returns the stake actually held: the requested value when valid, otherwise the default row
     * stake after an alert naming the violated limit.
     */
    internal fun setStake(stake: Double): Double {
        val minStake = systemConfig?.minRowStake ?: config.minStake!!
        val stakeStep = systemConfig?.rowStakeStep ?: config.stakeStep!!
        val defaultStake = systemConfig?.defaulRowStake ?: config.defaultStake!!

        // Cleared before each throw so the requested stake is not stored over the default the
        // catch block just set.
        var correctStake = true
        try {
            // amounts are compared in cents
            if ((stake * 100) < (minStake * 100)) {
                correctStake = false
                throw BetslipErrorMinStakeException("")
            }
            // Stake must be a whole multiple of the step, so 2.50 with step 0.50 passes and 2.30
            // fails. The remainder is taken on the decimal values, so 0.29 with step 0.01 passes.
            if (BigDecimal(stake.toString()).remainder(BigDecimal(stakeStep.toString())).signum() != 0) {
                correctStake = false
                throw BetslipErrorStakeStepException("")
            }
        }
        catch (e: BetslipErrorMinStakeException) {
            this.stake = defaultStake
            val message = betslipViewModel.app.resources.getString(R.string.BETSLIP_MIN_STAKE_ALERT_MESSAGE)
            betslipViewModel.alertService.alert(message.format(FormatterService.formatCurrency(minStake)))
        }
        catch (e: BetslipErrorStakeStepException) {
            this.stake = defaultStake
            val message = betslipViewModel.app.resources.getString(R.string.BETSLIP_STAKE_STEP_ALERT_MESSAGE)
            betslipViewModel.alertService.alert(message.format(FormatterService.formatCurrency(stakeStep)))
        }
        catch (e: Exception) {
            print("Unexpected error: $e.")
        }

        // An exception other than the two stake errors leaves this true, so the requested stake is
        // still stored.
        if (correctStake) {
            this.stake = stake
        }

        return this.stake
    }

    /**
     * Odds are multiplied as decimals built from their strings, e.g. 1.5 and 2.0 give 3.0, and
     * with stake 10 the base win is 30; the bonus is the difference between the boosted and base
     * win.
     */
    internal fun compute(bets: List<BetslipEntry>): MultipleResult {
        var potentialWinOdd = BigDecimal.ONE
        bets.forEach {
            potentialWinOdd = potentialWinOdd.multiply(BigDecimal(it.odd!!.toString()))
        }
        val potentialWinAmount = potentialWinOdd.multiply(BigDecimal(this.stake.toString()))
        val potentialWinWithBonus = computePotentialWinWithBonus(bets, potentialWinAmount)

        val odd = potentialWinOdd.doubleValue()
        val bonusValue = potentialWinWithBonus.subtract(potentialWinAmount).doubleValue()
        val amount = potentialWinWithBonus.doubleValue()
        // Only the potential win is truncated; odd and bonus are passed as computed.
        return MultipleResult(this.stake, odd, bonusValue, amount.truncate(), lastMultipleBonusBands)
    }

    private fun computePotentialWinWithBonus(bets: List<BetslipEntry>, potentialWin: BigDecimal): BigDecimal {
        var amount = potentialWin

        // Any other bonus type leaves the base win unchanged.
        when (bonusConfig.bonusType) {
            ConfigurationBetslipBonusType.percentage ->  {
                val bonusPercentageConfig = bonusConfig.bonusPercentage!!
                // Only entries flagged for bonus and at or above the minimum odd count toward the
                // bonus.
                val filteredBonusBets = bets.filter { it.hasBonus!! && it.odd!! >= bonusPercentageConfig.minOdd!! }

                if (filteredBonusBets.count() >= bonusPercentageConfig.minGames!!) {
                    val bonusValue = 1 + bonusPercentageConfig.coefficient!!
                    // Each qualifying entry beyond minGames compounds the coefficient once more:
                    // with coefficient 0.05, minGames 3 and 5 qualifying entries the multiplier is
                    // 1.05^3 = 1.157625.
                    val bonusValueExp = bonusValue.pow((filteredBonusBets.count() - bonusPercentageConfig.minGames!! + 1).toDouble())
                    // With 6 entries of which 5 qualify and minGames 3, this gives 4, that is
                    // minGames plus the non-qualifying entries.
                    val games = bonusPercentageConfig.minGames!! + bets.size - filteredBonusBets.count()
                    lastMultipleBonusPercentage = BetslipMultipleBetBonusPercentage(bonusPercentageConfig.minOdd, games, bonusPercentageConfig.coefficient)
                    lastMultipleBonusBands = null

                    amount = potentialWin.multiply(BigDecimal(bonusValueExp.toString()))
                }
                else {
                    lastMultipleBonusPercentage = null
                }
            }

            ConfigurationBetslipBonusType.bands ->  {
                try {
                    val bonusBandsConfig = bonusConfig.bonusBands!!
                    val filteredBonusBets = bets.filter { it.hasBonus!! && it.odd!! >= bonusBandsConfig.minOdd!! }

                    // The first band whose minGames..maxGames range contains the qualifying count
                    // is applied; a null band list means no bonus.
                    for (band in bonusBandsConfig.bands ?: emptyList()) {
                        if (band.minGames!! <= filteredBonusBets.count() && band.maxGames!! >= filteredBonusBets.count()) {
                            val minOdd = bonusBandsConfig.minOdd
                            // Reports the matched band and every band whose maxGames is no higher.
                            val bands =  bonusBandsConfig.bands!!
                                .filter { it.maxGames!! <= band.maxGames!! }
                                .map { BetslipMultipleBetBonusBand(it.minGames, it.maxGames, it.coefficient) }
                            lastMultipleBonusBands = BetslipMultipleBetBonusBands(minOdd, bands)
                            lastMultipleBonusPercentage = null

                            // A coefficient of 0.1 multiplies the win by 1.1.
                            val bandsCoefficient = BigDecimal.ONE.add(BigDecimal(band.coefficient!!.toString()))
                            amount = potentialWin.multiply(bandsCoefficient)

                            return amount
                        }
                    }
                    // Reached when no band matched; the win stays at the base amount.
                    lastMultipleBonusBands = null

                } catch (e: Exception) {
                    // A missing band field raises a null-assertion error that lands here; since
                    // amount is only changed just before returning, the base win is returned.
                    Log.e(TAG, e.message.toString())
                }
            }

            else -> {}
        }

        return amount
    }

}
