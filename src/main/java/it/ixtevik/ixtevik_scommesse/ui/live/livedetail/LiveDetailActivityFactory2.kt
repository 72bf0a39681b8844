/*
 * Defers the activity lookup to invocation time instead of capturing the activity when the object
 * is built.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
public class LiveDetailActivityFactory2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Fails with an exception when the fragment has no activity yet.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
