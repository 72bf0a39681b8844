/*
 * Moshi JSON body for a system bet reservation, nesting games with their outcomes and rows with
 * their bonus settings.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Stake, minWin and maxWin travel as strings, not numbers; every field defaults to null.
 */
data class BetslipSystemReserveRequest(
	@Json(name = "transactionId") val transactionId: UUID? = null,
	@Json(name = "stake") val stake: String? = null,
	@Json(name = "minWin") val minWin: String? = null,
	@Json(name = "maxWin") val maxWin: String? = null,
	@Json(name = "games") val games: List<BetslipSystemReserveGame>? = null,
	@Json(name = "rows") val rows: List<BetslipSystemReserveRow>? = null,
	@Json(name = "competenceDate") val competenceDate: OffsetDateTime? = null
)
