package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Sports and nations of the sportbook for one period.
 */
data class SportbookLeaguesResponse(
    @Json(name = "sports") val sports: List<SportbookLeaguesSport>? = null,
    @Json(name = "nations") val nations: List<SportbookLeaguesNation>? = null
)
