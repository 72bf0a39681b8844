/*
 * Pairs a required left AccountTile with a right tile that may be null.
 */
package it.ixtevik.ixtevik_scommesse.model

class AccountEntry(
    val left: AccountTile,
    val right: AccountTile?,
)
