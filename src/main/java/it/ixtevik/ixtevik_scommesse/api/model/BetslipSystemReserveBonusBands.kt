package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/** Fasce di riserva con quota minima. */
data class BetslipSystemReserveBonusBands(
    @Json(name = "minOdd") val minOdd: Double? = null,
    @Json(name = "bands") val bands: List<BetslipSystemReserveBonusBand>? = null,
)
