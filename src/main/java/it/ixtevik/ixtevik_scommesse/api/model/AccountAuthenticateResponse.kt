package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The token returned by a successful login, used as the bearer token afterwards.
 */
data class AccountAuthenticateResponse(
    @Json(name = "token") val token: String? = null
)
