/*
 * Wraps a fragment as a no-argument function, so the activity lookup waits until the function is
 * invoked.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
public class LiveDetailActivityFactory1(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached at call time.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
