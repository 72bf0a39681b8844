package it.ixtevik.ixtevik_scommesse.ui.betslip

import java.math.BigDecimal

/**
 * Cuts digits after the second decimal without rounding, e.g. 1.239 becomes 1.23. The plain
 * decimal text is cut, so 1.0E7 stays 1.0E7.
 */
fun Double.truncate(): Double = toBigDecimal().toPlainString().replace("(^.*\\.[0-9]{1,2}).*".toRegex(), "$1").toDouble()
/**
 * Converts through the decimal text, e.g. 2.50 becomes 2.5.
 */
fun BigDecimal.doubleValue(): Double = this.toString().toDouble()
