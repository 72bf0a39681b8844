package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A sport of the live list; icon is a base64 image.
 */
data class LiveGamesSport(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "gamesNumber") val gamesNumber: Int? = null,
    @Json(name = "leagues") val leagues: List<LiveGamesLeague>? = null
)
