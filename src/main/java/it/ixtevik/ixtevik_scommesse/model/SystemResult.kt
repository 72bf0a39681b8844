/*
 * Holds the totals compute builds from the selected combinations: count, stake and potential wins.
 */
package it.ixtevik.ixtevik_scommesse.model

import java.math.BigDecimal

class SystemResult (
    var totalCombinations: Int = 0,
    var totalStake: BigDecimal = BigDecimal.ZERO,
    var minPotentialWin: Double = 0.0,
    var maxPotentialWin: Double = 0.0,
    var totalPotentialWin: Double = 0.0,
    var selectedCombinations: List<SystemCombinations> = emptyList()
)
