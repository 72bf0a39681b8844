/*
 * Betslip limits with nested multiple and system settings, all nullable so that absent JSON keys
 * stay null.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationBetslip(
    @Json(name = "maxGames") val maxGames: Int? = null,
    @Json(name = "multiple") val multiple: ConfigurationBetslipMultiple? = null,
    @Json(name = "system") val system: ConfigurationBetslipSystem? = null
)
