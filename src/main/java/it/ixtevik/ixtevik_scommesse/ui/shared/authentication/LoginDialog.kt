/*
 * Shows a login dialog that fills the username and password fields from the activity's private
 * preferences and logs in through the activity-scoped AuthenticationViewModel. onCreateView
 * inflates the layout and wires the buttons, and onShow offers a biometric prompt when biometrics
 * are enabled and both credentials are stored. A login click may first ask whether to enable
 * biometrics, and each answer leads to login either directly or after the biometric prompt. The
 * login observer then saves or removes the credentials and closes the dialog on success. The
 * USE_BIOMETRICS flag and the stored credentials in preferences are the state these steps share.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.biometric.Biometric
import it.ixtevik.ixtevik_scommesse.databinding.DialogLoginBinding
import it.ixtevik.ixtevik_scommesse.exception.AuthenticationMinCharsException
import it.ixtevik.ixtevik_scommesse.util.AlertService
import javax.inject.Inject

@AndroidEntryPoint
class LoginDialog : Hilt_LoginDialog(), DialogInterface.OnShowListener {
    private lateinit var binding: DialogLoginBinding
    private lateinit var biometric: Biometric
    /**
     * Scoped to the host activity, so this instance is shared with the activity rather than owned
     * by the dialog.
     */
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()
    /**
     * Preference key for the biometric choice; onShow reads it with a default of false, while
     * onLoginClick reads it with a default of true.
     */
    private val USE_BIOMETRICS = "USE_BIOMETRICS"

    @Inject
    lateinit var alertService: AlertService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener makes onShow run once the dialog window is actually shown.
        dialog?.setOnShowListener(this)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_login, container, false)
        initView()

        biometric = Biometric(requireContext())
        return binding.root
    }

    override fun onShow(dialog: DialogInterface?) {
        // A missing activity and a missing key both count as disabled, so a first-time user gets
        // no automatic prompt.
        val isBiometricEnabled = activity?.getPreferences(Context.MODE_PRIVATE)?.getBoolean(USE_BIOMETRICS, false) ?: false
        if (isBiometricEnabled) {
            val (username, password) = getLoginCredentials()
            if (!username.isNullOrEmpty() && !password.isNullOrEmpty())
                // A successful prompt logs in with the stored credentials.
                showBiometricPrompt(3, username, password)
        }
    }

    private fun initView() {
        getLoginCredentials()
            .let {
                it.first?.let { username -> binding.username.setText(username) }
                it.second?.let { password -> binding.password.setText(password) }
                // Remember me is checked only when both values are stored; a single stored value
                // fills its field but leaves the box unchecked.
                if (it.first != null && it.second != null)
                    binding.rememberMe.isChecked = true
            }

        binding.login.setOnClickListener { onLoginClick() }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun onLoginClick() {
        binding.progressBar.visibility = View.VISIBLE
        val rememberMe = binding.rememberMe
        // The true default means a user who never answered the biometric question counts as
        // granted, so they can be asked; a null activity throws.
        val isBiometricGranted = activity?.getPreferences(Context.MODE_PRIVATE)?.getBoolean(USE_BIOMETRICS, true) ?: throw NullPointerException()
        // Returns true (ask) when biometrics are not yet chosen or the typed username differs from
        // the saved one, e.g. saved "anna" and typed "marco" asks again.
        val askForBiometricLoginByUsername = { username: String ->
            val isBiometricGranted = activity?.getPreferences(Context.MODE_PRIVATE)?.getBoolean(USE_BIOMETRICS, false)
                ?: false
            val savedUsername =
                activity?.getPreferences(Context.MODE_PRIVATE)?.getString(getString(R.string.username), null)

            !isBiometricGranted || username != savedUsername
        }
        // The question is only asked with remember me checked and the device biometric available;
        // otherwise the click falls through to a plain login.
        if (isBiometricGranted && rememberMe.isChecked) {
            if (biometric.isEnabled) {
                if (askForBiometricLoginByUsername(binding.username.text.toString())) {
                    showDialogForBiometric()
                    // Returning here avoids a second login, because the question dialog's buttons
                    // start the login themselves.
                    return
                }
            }
        }
        binding.username.text.toString().let { username ->
            binding.password.text.toString().let {password ->
                login(username, password)
            }
        }
    }

    private fun login(username: String, password: String) {
        try {
            // Each call adds a new observer bound to the view lifecycle; any result hides the
            // progress bar, but only true saves or removes credentials and dismisses.
            authenticationViewModel.login(username, password).observe(viewLifecycleOwner) {
                binding.progressBar.visibility = View.GONE
                if (it) {
                    OneSignal.sendTag("BP_USERNAME", username)
                    if (binding.rememberMe.isChecked)
                        saveLoginCredentials(username, password)
                    else
                        removeLoginCredentials()
                    dismiss()
                }
            }
        } catch (e: AuthenticationMinCharsException) {
            alertService.alert(getString(R.string.AUTHENTICATION_MIN_CHARS))
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun showBiometricPrompt(biometricType: Int, username: String, password: String) {
        // Below API 23 nothing happens, so no login starts from this path.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            biometric.showBiometricPrompt(biometricType) {
                login(username, password)
            }
        }
    }

    private fun showDialogForBiometric() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val message: String = requireContext().getString(R.string.touch_id_first_time_message)

        builder
            .setMessage(message)
            .setPositiveButton(context?.getString(R.string.yes_upper)) { dialogInterface: DialogInterface, _: Int ->
                //Save usebiometrics preference
                activity?.getPreferences(Context.MODE_PRIVATE)?.let {
                    it.edit().putBoolean(USE_BIOMETRICS, true).commit()
                }

                // The fields are read when the button is pressed, so edits made while the question
                // is open are used.
                binding.username.text.toString().let { username ->
                    binding.password.text.toString().let { password ->
                        showBiometricPrompt(0, username, password)
                    }
                }
            }
            .setNegativeButton(context?.getString(R.string.no_upper)) { dialogInterface: DialogInterface, _: Int ->
                binding.username.text.toString().let { username ->
                    binding.password.text.toString().let { password ->
                        login(username, password)
                    }
                }

                //Save usebiometrics preference
                with(activity?.getPreferences(Context.MODE_PRIVATE) ?: return@setNegativeButton) {
                    edit().putBoolean(USE_BIOMETRICS, false).commit()
                }
            }
            .setNeutralButton(context?.getString(R.string.remind_later)) { dialogInterface: DialogInterface, _: Int ->
                binding.username.text.toString().let { username ->
                    binding.password.text.toString().let { password ->
                        login(username, password)
                    }
                }
            }
            .create()
            .show()
    }

    private fun saveLoginCredentials(username: String, password: String) {
        // Both values go into one synchronous commit under keys taken from string resources; a
        // null activity throws.
        with(activity?.getPreferences(Context.MODE_PRIVATE) ?: throw NullPointerException()) {
            edit().apply {
                putString(getString(R.string.username), username)
                putString(getString(R.string.password), password)
            }.commit()
        }
    }

    private fun removeLoginCredentials() {
        with(activity?.getPreferences(Context.MODE_PRIVATE) ?: throw NullPointerException()) {
            edit().apply {
                remove(getString(R.string.username))
                remove(getString(R.string.password))
                // The biometric choice is cleared as well, so the next remembered login asks
                // again.
                remove(USE_BIOMETRICS)
            }.commit()
        }
    }

    /**
     * Either element is null when its key is absent; a null activity throws NullPointerException.
     */
    private fun getLoginCredentials() : Pair<String?, String?> {
        val username: String?
        val password: String?

        with(activity?.getPreferences(Context.MODE_PRIVATE) ?: throw NullPointerException()) {
            username = getString(getString(R.string.username), null)
            password = getString(getString(R.string.password), null)
        }

        return Pair(username, password)
    }
}
