/*
 * Checks every HTTP response. For failed ones, it parses the body as an Error, pushes any game
 * odds it carries to BetslipService, shows its message through AlertService and logs it. The
 * response is always returned unchanged, so error reporting happens alongside whatever the caller
 * does with the failure.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote

import android.util.Log

import it.ixtevik.ixtevik_scommesse.api.model.Error
import it.ixtevik.ixtevik_scommesse.util.AlertService
import it.ixtevik.ixtevik_scommesse.util.BetslipService

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.openapitools.client.infrastructure.Serializer

class ErrorHandlerInterceptor @Inject constructor(
    val alertService: AlertService,
    val betslipService: BetslipService
) : Interceptor {
    private val TAG : String = "ErrorHandlerInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response: Response = chain.proceed(request)

        val errorAdapter = Serializer.moshiBuilder.build().adapter(Error::class.java)

        if (!response.isSuccessful || response.code == 400) {
            try {
                // An empty body is parsed as "{}", giving an Error with no fields.
                // Peeked, so the body is left for the caller that receives the response.
                val jsonError: String? = response.peekBody(Long.MAX_VALUE).string()
                val error = errorAdapter.fromJson(jsonError ?: "{}")
                val errorMessage = error?.message
                val games = error?.games
                // Odds are updated only when the error carries a games list; the alert and log
                // still run when it does not.
                if (games != null) {
                    betslipService.updateOdds(games)
                }
                alertService.alert(errorMessage.toString())
                Log.d(TAG, errorMessage.toString())
            } catch (e : Exception) {
                // Read or parse failures are logged and swallowed, so a malformed error body never
                // stops the response from reaching the caller.
                Log.d(TAG, e.message ?: "Unknown error")
            }
        }
        return response
    }
}
