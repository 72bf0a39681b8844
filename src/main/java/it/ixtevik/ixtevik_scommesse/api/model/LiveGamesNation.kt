package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A nation of the live list; icon is a base64 image.
 */
data class LiveGamesNation(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "icon") val icon: String? = null
)
