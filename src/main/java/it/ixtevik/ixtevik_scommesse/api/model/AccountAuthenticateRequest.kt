package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Credentials sent to the authenticate endpoint.
 */
data class AccountAuthenticateRequest(
    @Json(name = "username") val username: String? = null,
    @Json(name = "password") val password: String? = null
)
