/*
 * Exception subclass that only passes a caller-supplied message to its parent.
 */
package it.ixtevik.ixtevik_scommesse.exception

class AuthenticationMinCharsException(message: String) : Exception(message)
