/*
 * Groups a list of bonus bands under one shared minimum odd, forming a banded bonus scheme.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleReserveBonusBands(
    @Json(name = "minOdd")
    val minOdd: Double? = null,
    @Json(name = "bands")
    val bands: List<BetslipMultipleReserveBonusBand>? = null
)
