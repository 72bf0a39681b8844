package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the owner returned by the producer.
public class LiveDetailOwnerViewModelStore1(private val ownerProducer: (() -> ViewModelStoreOwner)) : () -> ViewModelStore {
    /**
     * Calls the producer on every invocation, so the owner is resolved at use time, not at
     * construction.
     */
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
