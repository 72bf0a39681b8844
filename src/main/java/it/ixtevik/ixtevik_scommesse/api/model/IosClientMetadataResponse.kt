package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Metadata published by the backend for the iOS client.
 */
data class IosClientMetadataResponse(
    @Json(name = "version") val version: String? = null,
    @Json(name = "url") val url: String? = null
)
