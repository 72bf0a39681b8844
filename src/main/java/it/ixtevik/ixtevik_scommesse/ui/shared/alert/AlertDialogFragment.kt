package it.ixtevik.ixtevik_scommesse.ui.shared.alert

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import it.ixtevik.ixtevik_scommesse.R

class AlertDialogFragment() : DialogFragment() {

    // The texts are kept in the arguments, so a dialog the framework recreates (rotation,
    // process restore) through the no-argument constructor shows them again.
    constructor(message: String, title: String?) : this() {
        arguments = bundleOf("message" to message, "title" to title)
    }

    val message: String get() = requireArguments().getString("message")!!
    val title: String? get() = requireArguments().getString("title")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires an attached activity; onCreateDialog throws IllegalStateException when called
        // without one.
        return activity?.let {
            var builder = AlertDialog.Builder(it)

            builder.setMessage(message)

            // A null title falls back to the alert_title string resource; the Ok button has no
            // listener and only dismisses.
            builder
                .setTitle(title ?: resources.getString(R.string.alert_title))
                .setPositiveButton("Ok", null)

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
