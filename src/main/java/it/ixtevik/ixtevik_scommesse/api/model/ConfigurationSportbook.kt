/*
 * Carries the sportbook period filters from the periodFilter key, or null if absent.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationSportbook (

    @Json(name = "periodFilter")
    val periodFilter: List<ConfigurationFilterLabelMapping>? = null

)
