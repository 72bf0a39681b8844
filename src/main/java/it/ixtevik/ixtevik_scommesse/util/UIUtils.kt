/*
 * View helpers that convert dp to pixels and hide an EditText's soft keyboard.
 */
package it.ixtevik.ixtevik_scommesse.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun Int.dpToPixels(context: Context) : Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel: 7dp at density 1.5 gives 10.5, then 11.
    return (this * scale + 0.5f).toInt()
}

fun EditText.dismissKeyboard() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
