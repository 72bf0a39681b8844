package it.ixtevik.ixtevik_scommesse

import android.content.Context
import android.content.SharedPreferences

/**
 * Saves and reads one string under a fixed key in a private preferences file named after the
 * package. Both calls fetch the preferences through the application context. A read returns an
 * empty string when nothing was saved. Writes use apply, so they are persisted asynchronously.
 */
class SharedPreferencesManager(private val context: Context) {

    private val BIOMETRIC_SHARED_INITIALIZATION_VECTOR: String = "it.ixtevik.iv"

    fun getInitializationVector(): String? {
        return getSharedPreferences().getString(BIOMETRIC_SHARED_INITIALIZATION_VECTOR, "")
    }

    fun saveInitializationVector(initializationVector: String) {
        getSharedPreferences().edit().putString(BIOMETRIC_SHARED_INITIALIZATION_VECTOR, initializationVector).apply()
    }

    private fun getSharedPreferences(): SharedPreferences {
        return context.applicationContext
            .getSharedPreferences(context.applicationContext.packageName, Context.MODE_PRIVATE)
    }
}
