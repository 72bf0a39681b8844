package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * League of a live game.
 */
data class LiveGameLeague(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "sport") val sport: LiveGameSport? = null
)
