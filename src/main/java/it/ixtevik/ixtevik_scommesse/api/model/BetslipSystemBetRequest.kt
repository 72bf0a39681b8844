package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Richiesta piazzamento schedina sistema.
 */
data class BetslipSystemBetRequest(
    @Json(name = "transactionId") val transactionId: UUID? = null,
    @Json(name = "stake") val stake: String? = null,
    @Json(name = "minWin") val minWin: String? = null,
    @Json(name = "maxWin") val maxWin: String? = null,
    @Json(name = "games") val games: List<BetslipSystemBetGame>? = null,
    @Json(name = "rows") val rows: List<BetslipSystemBetRow>? = null,
)
