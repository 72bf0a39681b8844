/*
 * Checks how FormatterService parses typed stakes and unescapes text for display.
 */
package it.ixtevik.ixtevik_scommesse.util

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatterServiceTest {

    @Test
    fun stakeTypedWithCommaOrDotParsesToTheSameAmount() {
        // The delta of 0.0 demands exact equality, so comma and dot must give the very same
        // double.
        assertEquals(2.5, FormatterService.parse("2,50"), 0.0)
        assertEquals(2.5, FormatterService.parse("2.50"), 0.0)
        assertEquals(1000.0, FormatterService.parse("1000"), 0.0)
    }

    @Test
    fun escapedApostropheIsShownPlain() {
        assertEquals("Sant'Elia", FormatterService.formatString("Sant&apos;Elia"))
        assertEquals("", FormatterService.formatString(null))
    }
}
