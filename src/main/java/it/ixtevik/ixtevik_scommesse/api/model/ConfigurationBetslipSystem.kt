/*
 * Holds the system-bet settings that Moshi reads from JSON: per-row stake values, overall stake
 * and win limits, a combination limit and a nested ConfigurationBetslipBonus.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The first field binds to the JSON key defaulRowStake exactly as spelled here, and any absent key
 * leaves its field null.
 */
data class ConfigurationBetslipSystem(@Json(name = "defaulRowStake") val defaulRowStake: Double? = null,
                                      @Json(name = "rowStakeStep") val rowStakeStep: Double? = null,
                                      @Json(name = "minRowStake") val minRowStake: Double? = null,
                                      @Json(name = "minStake") val minStake: Double? = null,
                                      @Json(name = "maxWin") val maxWin: Double? = null,
                                      @Json(name = "maxCombination") val maxCombination: Double? = null,
                                      @Json(name = "maxWinPerCombination") val maxWinPerCombination: Double? = null,
                                      @Json(name = "bonus") val bonus: ConfigurationBetslipBonus? = null)
