/*
 * Moshi JSON model of one system row with its combination number, stake and bonus settings.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Stake is a string, like the request's money fields.
 */
data class BetslipSystemReserveRow(
	@Json(name = "id") val id: Int? = null,
	@Json(name = "combinationNumber") val combinationNumber: Int? = null,
	@Json(name = "stake") val stake: String? = null,
	@Json(name = "bonusPercentage") val bonusPercentage: BetslipSystemReserveBonusPercentage? = null,
	@Json(name = "bonusBands") val bonusBands: BetslipSystemReserveBonusBands? = null
)
