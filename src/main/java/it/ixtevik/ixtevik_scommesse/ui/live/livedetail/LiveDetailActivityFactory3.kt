/*
 * A lazily called producer: the fragment's activity is resolved afresh on each invoke, never
 * stored.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
public class LiveDetailActivityFactory3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if called before attach or after detach.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
