package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A sportbook league.
 */
data class SportbookLeaguesLeague(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "gamesNumber") val gamesNumber: Int? = null,
    @Json(name = "nationId") val nationId: String? = null
)
