package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A league with its sport.
 */
data class SportbookGamesLeague(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "sport") val sport: SportbookGamesSport? = null
)
