package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The games shown on the home page.
 */
data class HomeGamesResponse(
    @Json(name = "games") val games: List<HomeGamesGame>? = null
)
