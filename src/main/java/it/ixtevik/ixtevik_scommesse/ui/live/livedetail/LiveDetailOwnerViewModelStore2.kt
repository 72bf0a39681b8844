package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the owner returned by the producer.
public class LiveDetailOwnerViewModelStore2(private val ownerProducer: (() -> ViewModelStoreOwner)) : () -> ViewModelStore {
    /**
     * Each call asks the producer again, so a different owner may yield a different store.
     */
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
