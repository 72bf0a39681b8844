package it.ixtevik.ixtevik_scommesse.biometric

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.SharedPreferencesManager
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Asks for a strong biometric through a key of the Android key store. The context must be, or
 * wrap, the FragmentActivity that hosts the prompt (a Hilt fragment's context wraps it).
 */
class Biometric(private val context: Context) {

    /**
     * Changing this alias makes the next prompt create a new key, which the IV already kept was
     * not made with.
     */
    private val KEY_NAME = "it.ixtevik.biometric"
    private val sharedPreferencesManager = SharedPreferencesManager(context)

    /**
     * True when the device has biometric hardware with at least one biometric enrolled.
     */
    val isEnabled: Boolean
        get() = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Type 0 is the first use: the cipher encrypts, and its new IV is kept once the user is
     * recognised. Any other type decrypts with the kept IV, or encrypts when none is kept yet.
     * onSuccess runs only when the user is recognised; a cancel or a failure does nothing.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun showBiometricPrompt(type: Int, onSuccess: () -> Unit) {
        val iv = sharedPreferencesManager.getInitializationVector()
        // Without a kept IV there is nothing to decrypt with, so the prompt encrypts instead, just
        // as on first use.
        val encrypt = type == 0 || iv.isNullOrEmpty()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        if (encrypt) {
            // No IV is given, so the key store picks a fresh one; it is read back from cipher.iv
            // after success.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        } else {
            // 128 is the GCM tag length in bits; the IV is the one saved by an earlier encrypting
            // prompt.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT)))
        }

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                if (encrypt) {
                    // The IV is saved only on success, so a cancelled first use keeps nothing and
                    // the next call encrypts again.
                    sharedPreferencesManager.saveInitializationVector(Base64.encodeToString(cipher.iv, Base64.DEFAULT))
                }
                onSuccess()
            }
        }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(context.getString(android.R.string.cancel))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()

        // BiometricPrompt needs the FragmentActivity; the callback runs on the main thread.
        BiometricPrompt(findActivity(), ContextCompat.getMainExecutor(context), callback)
            .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    private fun findActivity(): FragmentActivity {
        var base = context
        // A context chain that reaches no FragmentActivity fails here with a ClassCastException.
        while (base !is FragmentActivity) {
            base = (base as ContextWrapper).baseContext
        }
        return base
    }

    /**
     * The key is made once and then read back; it can be used only after the user is recognised.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android key store must be loaded before any key can be read from it.
        keyStore.load(null)
        (keyStore.getKey(KEY_NAME, null) as SecretKey?)?.let { return it }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // No validity time is set, so every use of the key needs its own recognition.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return keyGenerator.generateKey()
    }
}
