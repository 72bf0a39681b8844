/*
 * Turns any error into an empty string, so the Single succeeds instead of failing.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function

internal object MultipleBetErrorFallback : Function<Throwable, String> {
    override fun apply(error: Throwable): String {
        return ""
    }
}
