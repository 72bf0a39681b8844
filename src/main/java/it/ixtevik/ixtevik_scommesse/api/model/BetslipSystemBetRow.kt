package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/** Riga del sistema (piazzamento). */
data class BetslipSystemBetRow(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "combinationNumber") val combinationNumber: Int? = null,
    @Json(name = "stake") val stake: String? = null,
    @Json(name = "bonusPercentage") val bonusPercentage: BetslipSystemBetBonusPercentage? = null,
    @Json(name = "bonusBands") val bonusBands: BetslipSystemBetBonusBands? = null,
)
