/*
 * Request with no payload, tagged CLEAR so that handlers can tell it apart.
 */
package it.ixtevik.ixtevik_scommesse.model.request

class BetslipClearRequest : BetslipRequest(EBetslipRequest.CLEAR)
