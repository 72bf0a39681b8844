/*
 * Carries account link strings, each read from the JSON key of the same name and left at its null
 * default when that key is absent.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationAccountLinks(
    @Json(name = "aboutUs") val aboutUs: String? = null,
    @Json(name = "contacts") val contacts: String? = null,
    @Json(name = "responsibleGaming") val responsibleGaming: String? = null,
    @Json(name = "promotions") val promotions: String? = null,
    @Json(name = "polls") val polls: String? = null,
    @Json(name = "rankings") val rankings: String? = null
)
