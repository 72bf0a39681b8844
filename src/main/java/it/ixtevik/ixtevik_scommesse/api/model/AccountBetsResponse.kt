/*
 * Wraps the bets array; if it is absent, bets is null rather than empty.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class AccountBetsResponse(


    @Json(name = "bets")
val bets: List<AccountBetsBet>? = null
)
