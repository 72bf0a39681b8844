/*
 * Holds the stake, combined odd, bonus, truncated potential win and applicable bonus bands of one
 * multiple computation.
 */
package it.ixtevik.ixtevik_scommesse.model

import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetBonusBands

class MultipleResult(
    var stake: Double = 0.0,
    var odd: Double = 0.0,
    var bonus: Double = 0.0,
    var potentialWin: Double = 0.0,
    var bonusBands: BetslipMultipleBetBonusBands? = null) {
}
