/*
 * Carries the body for placing a multiple bet: a transaction UUID, the stake and potential win,
 * the optional percentage and band bonus terms, and the list of selected games.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Stake and potential win are typed as strings, so how their numbers are formatted is left to
 * whoever builds the request.
 */
data class BetslipMultipleBetRequest(
    @Json(name = "transactionId")
    val transactionId: UUID? = null,
    @Json(name = "stake")
    val stake: String? = null,
    @Json(name = "potentialWin")
    val potentialWin: String? = null,
    @Json(name = "bonusPercentage")
    val bonusPercentage: BetslipMultipleBetBonusPercentage? = null,
    @Json(name = "bonusBands")
    val bonusBands: BetslipMultipleBetBonusBands? = null,
    @Json(name = "games")
    val games: List<BetslipMultipleBetGame>? = null
)
