/*
 * Carries the home banner link string from JSON, which is null when absent.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationHome(@Json(name = "bannerLink") val bannerLink: String? = null)
