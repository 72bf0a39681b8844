/*
 * Plain Exception subclass storing only the message handed to its constructor.
 */
package it.ixtevik.ixtevik_scommesse.exception

class BetslipErrorMinStakeException(message: String) : Exception(message)
