/*
 * Moshi JSON model of a row's bonus-percentage rule: minimum games, minimum odd and coefficient.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipSystemReserveBonusPercentage(
	@Json(name = "minGames") val minGames: Int? = null,
	@Json(name = "minOdd") val minOdd: Double? = null,
	@Json(name = "coefficient") val coefficient: Double? = null
)
