package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * One row of a random system bet; stake is in hundredths, as a string.
 */
data class BetslipRandomBetSystemRow(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "stake") val stake: String? = null
)
