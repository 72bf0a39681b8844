/*
 * Holds a mutable display color, name and numeric value for a balance entry.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication

class UserBalance(var color: Int, var name: String, var value: Double )
