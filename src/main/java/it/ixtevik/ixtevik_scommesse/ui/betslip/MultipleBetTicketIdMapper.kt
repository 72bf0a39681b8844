/*
 * Takes the ticket id from the response; a null id throws, which the flow routes to its error
 * consumer.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetResponse

internal object MultipleBetTicketIdMapper : Function<BetslipMultipleBetResponse, String> {
    override fun apply(response: BetslipMultipleBetResponse): String {
        return response.ticketId!!
    }
}
