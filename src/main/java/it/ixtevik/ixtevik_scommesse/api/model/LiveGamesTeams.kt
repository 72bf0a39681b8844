package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Team names of a live game.
 */
data class LiveGamesTeams(
    @Json(name = "home") val home: String? = null,
    @Json(name = "away") val away: String? = null
)
