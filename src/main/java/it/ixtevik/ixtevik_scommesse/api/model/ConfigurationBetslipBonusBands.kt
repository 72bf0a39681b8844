/*
 * Lists bonus bands together with a minOdd value; both are nullable Moshi-mapped fields.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationBetslipBonusBands(
    @Json(name = "minOdd") val minOdd: Double? = null,
    @Json(name = "bands") val bands: List<ConfigurationBetslipBonusBand>? = null
)
