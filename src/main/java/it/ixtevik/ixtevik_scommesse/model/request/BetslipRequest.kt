/*
 * Base class whose type tells handlers which kind of request a subclass carries.
 */
package it.ixtevik.ixtevik_scommesse.model.request

open class BetslipRequest(val type: EBetslipRequest)
