/*
 * Groups the bonus type, percentage and bands objects of a betslip bonus; any of them may be null,
 * so callers must check which are present.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationBetslipBonus(
    @Json(name = "bonusType") val bonusType: ConfigurationBetslipBonusType? = null,
    @Json(name = "bonusPercentage") val bonusPercentage: ConfigurationBetslipBonusPercentage? = null,
    @Json(name = "bonusBands") val bonusBands: ConfigurationBetslipBonusBands? = null
)
