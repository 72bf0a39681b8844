/*
 * Holds a string key constant, shared through the companion object.
 */
package it.ixtevik.ixtevik_scommesse.util

class ConstantUtils {
    companion object {
        const val WEBVIEW_FULLSCREEN_URL_KEY = "WEBVIEW_FULLSCREEN_URL_KEY"
    }
}
