/*
 * Holds a loading flag that startLoading sets to true and stopLoading to false, exposed read-only
 * so observers can show or hide progress.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingViewModel: ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    fun startLoading() {
        _loading.value = true
    }

    fun stopLoading() {
        _loading.value = false
    }

}
