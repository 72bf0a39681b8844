/*
 * Holds the account part of a configuration payload parsed by Moshi: period and status filter
 * mappings, plus link targets.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationAccount(
    @Json(name = "periodFilter") val periodFilter: List<ConfigurationFilterLabelMapping>? = null,
    @Json(name = "statusFilter") val statusFilter: List<ConfigurationFilterLabelMapping>? = null,
    @Json(name = "links") val links: ConfigurationAccountLinks? = null
)
