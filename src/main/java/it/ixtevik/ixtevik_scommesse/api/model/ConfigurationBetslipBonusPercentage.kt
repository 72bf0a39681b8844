/*
 * Holds three values that Moshi reads from JSON: minGames, minOdd and coefficient; each stays null
 * when its key is absent.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationBetslipBonusPercentage(@Json(name = "minGames") val minGames: Int? = null,
                                               @Json(name = "minOdd") val minOdd: Double? = null,
                                               @Json(name = "coefficient") val coefficient: Double? = null)
