/*
 * Shows the account profile and three balance rows in a dialog, using the AuthenticationViewModel
 * shared with the hosting activity. On view creation it starts observing the profile and asks for
 * a refresh. Each profile that arrives rebuilds the balance rows and stops the refresh icon's
 * spin. The refresh button spins the icon and requests a profile; the logout button ends the
 * session, then closes.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.BalanceRowBinding
import it.ixtevik.ixtevik_scommesse.databinding.DialogAccountInfoBinding
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class AccountInfoDialog : DialogFragment() {

    private lateinit var binding: DialogAccountInfoBinding
    private val authenticationViewModel by activityViewModels<AuthenticationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window's default background is cleared so the layout's own background gives the
        // dialog its shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_info, container, false)

        initProfile()

        return binding.root
    }

    private fun initProfile() {
        // Observing with the view's lifecycle ends the observation when the view is destroyed, so
        // a recreated view does not pile up duplicate observers.
        authenticationViewModel.profile.observe(this.viewLifecycleOwner) { profile ->

            binding.profile = profile

            // Missing balances show as 0.0; the cash and bonus rows share the second color.
            val balances = listOf(
                UserBalance(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.balance_color_1,
                        null
                    ),
                    getString(R.string.account_balance),
                    profile.accountBalance ?: 0.0
                ),
                UserBalance(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.balance_color_2,
                        null
                    ),
                    getString(R.string.cash_balance),
                    profile.cashBalance ?: 0.0
                ),
                UserBalance(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.balance_color_2,
                        null
                    ),
                    getString(R.string.bonus_balance),
                    profile.bonusBalance ?: 0.0
                )
            )

            // Rows are rebuilt from scratch on every emission; without clearing, each refresh
            // would append three more rows.
            binding.balanceInfoContainer.removeAllViews()
            for (balance in balances) {
                setBalance(balance)
            }

            // A new profile means the refresh finished, so the spin started by the refresh button
            // stops here.
            binding.refreshBalance.clearAnimation()
        }

        binding.logoutButton.setOnClickListener {
            authenticationViewModel.logout()
            this.dismiss()
        }
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
        binding.refreshBalance.setOnClickListener {
            rotateRefreshIcon()
            authenticationViewModel.updateProfile()
        }

        // Requests a fresh profile each time the view is created; the result arrives through the
        // observer above.
        authenticationViewModel.updateProfile()
    }

    private fun rotateRefreshIcon() {
        binding.refreshBalance.apply {
            // A tap while the icon is spinning stops the spin instead of restarting it, though the
            // click handler still sends the profile request.
            if (animation == null || animation.hasEnded()) {
                val rotateAnimation =
                    RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                // One full turn every 300 ms, repeated until a new profile, a second tap or view
                // destruction clears it.
                rotateAnimation.duration = 300
                rotateAnimation.repeatCount = Animation.INFINITE
                binding.refreshBalance.startAnimation(rotateAnimation)
            } else {
                binding.refreshBalance.clearAnimation()
            }
        }
    }

    private fun setBalance(balance: UserBalance) {
        // Each row is inflated without a parent, then appended to the container after the rows
        // already there.
        val balanceLayout = DataBindingUtil.inflate<BalanceRowBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.balance_row,
            null,
            false
        )
        balanceLayout.balance = balance
        // The row's bindings receive FormatterService itself rather than a preformatted string.
        balanceLayout.formatter = FormatterService
        binding.balanceInfoContainer.addView(balanceLayout.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.refreshBalance.clearAnimation()
    }

}
