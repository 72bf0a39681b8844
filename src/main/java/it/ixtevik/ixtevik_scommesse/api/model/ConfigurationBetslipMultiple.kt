/*
 * Holds the stake and win settings for a multiple bet, read from JSON by Moshi, with a nested
 * ConfigurationBetslipBonus taken from the bonus key.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a missing key leaves that field null.
 */
data class ConfigurationBetslipMultiple(@Json(name = "defaultStake") val defaultStake: Double? = null,
                                        @Json(name = "stakeStep") val stakeStep: Double? = null,
                                        @Json(name = "minStake") val minStake: Double? = null,
                                        @Json(name = "maxWin") val maxWin: Double? = null,
                                        @Json(name = "bonus") val bonus: ConfigurationBetslipBonus? = null)
