package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A random bet: type says whether system or multiple holds it.
 */
data class BetslipRandomBetResponse(
    @Json(name = "type") val type: BetslipRandomBetType? = null,
    @Json(name = "system") val system: BetslipRandomBetSystem? = null,
    @Json(name = "multiple") val multiple: BetslipRandomBetMultiple? = null
)
