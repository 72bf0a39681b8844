/*
 * Pairs a JSON minOdd value with its list of bands; missing keys stay null.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipSystemBetBonusBands(
    @Json(name = "minOdd") val minOdd: Double? = null,
    @Json(name = "bands") val bands: List<BetslipSystemBetBonusBand>? = null,
)
