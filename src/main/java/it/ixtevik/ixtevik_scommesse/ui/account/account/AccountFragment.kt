/*
 * Shows the account screen. onCreateView inflates the data-bound layout and creates a
 * fragment-scoped AccountViewModel from the activity-shared AuthenticationViewModel and the
 * injected ConfigurationManager, then feeds its tiles to the RecyclerView through
 * AccountTileAdapter. setWidgets instead fills that RecyclerView by hand with one button row per
 * configured link. onActivityResult handles a returning QR scan: it shows the outcome in a toast
 * and, on success, moves to the bet detail screen with the scanned text.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.google.zxing.integration.android.IntentIntegrator

import dagger.hilt.android.AndroidEntryPoint

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.FragmentAccountBinding
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager

import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    /**
     * Hilt injects this when the fragment attaches, so it is set by the time onCreateView passes
     * it to the view-model factory.
     */
    @Inject lateinit var configurationManager: ConfigurationManager

    /**
     * Scoped to the host activity, so every fragment of that activity that reads it gets the same
     * instance.
     */
    private val authenticationViewModel : AuthenticationViewModel by activityViewModels()

    private lateinit var binding: FragmentAccountBinding
    /**
     * Both lateinit fields are assigned in onCreateView; setWidgets reads binding when links
     * exist, so calling it earlier throws.
     */
    private lateinit var accountViewModel: AccountViewModel

    private val TAG = "AccountFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)

        // The factory supplies the constructor arguments, and scoping to this fragment keeps one
        // instance across configuration changes.
        accountViewModel = ViewModelProviders.of(
            this,
            AccountViewModelFactory(this, authenticationViewModel, configurationManager)
        ).get(AccountViewModel::class.java)

        // The adapter gets the tiles list once, when the view is created.
        binding.accountRecyclerview.adapter = AccountTileAdapter(accountViewModel.tiles)

        return binding.root

    }

    fun setWidgets() {
        // Nothing is drawn when the configuration has no account section or no links.
        configurationManager.account?.links?.let { links ->

            val labels = listOf(links.aboutUs, links.contacts, links.responsibleGaming)
            val rv = binding.accountRecyclerview
            rv.removeAllViews()

            for (i in 0 until labels.count()) {
                val newElement = LinearLayout(activity)
                newElement.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val text = labels[i]


                val elementLayout = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )

                if (labels.count() - 1 >= i) {
                    val inflater: LayoutInflater = LayoutInflater.from(context)
                    val view = inflater.inflate(R.layout.element_account_button, null)

                    // The link label is kept only as the view's tag; the visible text and icon
                    // below are fixed.
                    view.tag = text
                    view.setOnClickListener {
                        Log.d(TAG, "BUTTON")
                    }

                    val layout = view.findViewById<LinearLayout>(R.id.button)
                    layout.layoutParams = elementLayout

                    val image = view.findViewById<ImageView>(R.id.image)
                    image.setImageResource(R.drawable.a17_about)

                    val header = view.findViewById<TextView>(R.id.label)
                    header.text = "Label"

                    newElement.addView(view)
                }
                rv.addView(newElement)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns null when requestCode does not belong to a scan started through
        // IntentIntegrator; that case goes to super.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan returned no text, for example because the user backed
            // out.
            if (result.contents == null) {
                Toast.makeText(requireContext(), getString(R.string.qrcode_scan_failed), Toast.LENGTH_LONG ).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.qrcode_scan_success), Toast.LENGTH_SHORT).show()
                // The scanned text travels as the url argument, while betId and aamsTicket get
                // fixed values.
                findNavController().navigate(AccountFragmentDirections.actionNavigationAccountFragmentToBetDetailFragment2(-1L, String(), result.contents))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
