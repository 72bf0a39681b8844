package it.ixtevik.ixtevik_scommesse.api.model

/**
 * Carries nothing: the random-bet call takes no parameters.
 */
class BetslipRandomBetRequest
