package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A sportbook sport; icon and banner are base64 images.
 */
data class SportbookLeaguesSport(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "banner") val banner: String? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "gamesNumber") val gamesNumber: Int? = null,
    @Json(name = "leagues") val leagues: List<SportbookLeaguesLeague>? = null
)
