/*
 * Holds the configuration payload that Moshi maps from JSON, with five optional sections.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Each section defaults to null, so a key missing from the JSON leaves that section null.
 */
data class ConfigurationResponse (

    @Json(name = "home")
    val home: ConfigurationHome? = null,

    @Json(name = "sportbook")
    val sportbook: ConfigurationSportbook? = null,

    @Json(name = "live")
    val live: ConfigurationLive? = null,

    @Json(name = "account")
    val account: ConfigurationAccount? = null,

    @Json(name = "betslip")
    val betslip: ConfigurationBetslip? = null

)
