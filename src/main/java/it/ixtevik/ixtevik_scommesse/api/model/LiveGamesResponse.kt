package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The live list: sports, nations and games.
 */
data class LiveGamesResponse(
    @Json(name = "sports") val sports: List<LiveGamesSport>? = null,
    @Json(name = "nations") val nations: List<LiveGamesNation>? = null,
    @Json(name = "games") val games: List<LiveGamesGame>? = null
)
