package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function

internal object RandomBetErrorFallback : Function<Throwable, Nothing?> {
    /**
     * Errors become a null item in place of a response.
     */
    override fun apply(error: Throwable): Nothing? {
        return null
    }
}
