/*
 * Pairs an integer value with its display label; Moshi reads both from JSON, and either may be
 * null.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationFilterLabelMapping(@Json(name = "value") val value: Int? = null,
                                           @Json(name = "label") val label: String? = null)
