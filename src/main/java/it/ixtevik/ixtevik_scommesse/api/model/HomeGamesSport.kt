package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Sport of a home game; banner is a base64 image.
 */
data class HomeGamesSport(
    @Json(name = "name") val name: String? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "banner") val banner: String? = null
)
