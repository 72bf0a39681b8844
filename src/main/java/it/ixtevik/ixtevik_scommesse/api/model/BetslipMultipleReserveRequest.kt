/*
 * Request body for reserving a multiple bet: it bundles the transaction id, stake, potential win,
 * bonus rules, selections and competence date for Moshi serialization.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Stake and potential win are strings, so their number format is set by whoever fills them; Moshi
 * has no built-in adapter for UUID or OffsetDateTime, so the Moshi instance in use must register
 * one.
 */
data class BetslipMultipleReserveRequest(

    @Json(name = "transactionId") val transactionId: UUID? = null,

    @Json(name = "stake") val stake: kotlin.String? = null,

    @Json(name = "potentialWin") val potentialWin: kotlin.String? = null,

    @Json(name = "bonusPercentage") val bonusPercentage: BetslipMultipleReserveBonusPercentage? = null,

    @Json(name = "bonusBands") val bonusBands: BetslipMultipleReserveBonusBands? = null,

    @Json(name = "games") val games: kotlin.collections.List<BetslipMultipleReserveGame>? = null,

    @Json(name = "competenceDate") val competenceDate: OffsetDateTime? = null
)
