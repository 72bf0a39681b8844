/*
 * Wraps a lambda so that stake field focus changes reach it as a Boolean.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

class SystemRowStakeFocusListener(val focusListener: (Boolean) -> Unit) {
    fun onFocusChange(hasFocus: Boolean) = focusListener(hasFocus)
}
