/*
 * Pairs minOdd with a list of bands; absent bands stays null, not empty.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleBetBonusBands(


    @Json(name = "minOdd")
val minOdd: Double? = null,


    @Json(name = "bands")
val bands: List<BetslipMultipleBetBonusBand>? = null
)
