/*
 * Asks the user to confirm emptying the cart; the positive button calls clearAll on the
 * BetslipViewModel, and the negative button only closes the dialog.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import it.ixtevik.ixtevik_scommesse.R

class EmptyCartDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so this is the same view model instance the betslip screens
     * observe, and clearAll changes their state.
     */
    private val betslipViewModel: BetslipViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog throws if the fragment is not attached to an activity.
        return activity?.let { activity ->
            val confirmationMessage = getString(R.string.empty_cart_dialog_message)
            val builder = AlertDialog.Builder(activity)
            return builder
                .setMessage(confirmationMessage)
                .setTitle(R.string.alert_title)
                .setPositiveButton(getString(R.string.empty)) { _, _ ->
                    betslipViewModel.clearAll()
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
