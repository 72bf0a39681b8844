/*
 * Holds the login state and the account profile, and sets or clears the API client token. login
 * checks minimum lengths, then returns LiveData reporting whether authentication succeeded; on
 * success it marks the session authenticated and stores the token. updateProfile pushes a signal
 * into a subject whose pipeline fetches the profile into LiveData, and onCleared completes that
 * subject.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import it.ixtevik.ixtevik_scommesse.api.model.AccountProfileResponse
import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService
import it.ixtevik.ixtevik_scommesse.exception.AuthenticationMinCharsException

class AuthenticationViewModel constructor(
    val repository: AccountRepository,
    val apiClientService: ApiClientService
) : ViewModel() {

    private val TAG = "AuthenticationViewModel"

    private val _isAuthenticated = MutableLiveData<Boolean>().apply { value = false }
    private val _update = PublishSubject.create<Unit>()
    var isAuthenticated: LiveData<Boolean> = _isAuthenticated

    private var _profile = MutableLiveData<AccountProfileResponse>()
    var profile: LiveData<AccountProfileResponse> = _profile

    init {
        // switchMap drops an unfinished profile request when a newer update arrives, so only the
        // latest result is applied; a failed request ends only itself, not the updates.
        _update.switchMap {
            repository.getProfile().toObservable().onErrorResumeNext(Observable.empty())
        }.subscribe({
            it?.let {
                _profile.value = it
            }
        }, {
            Log.d(TAG, it.message ?: "Unknown error")
        })
    }

    fun login(username: String, password: String): LiveData<Boolean> {
        // Either value under four characters, such as a three-letter username, throws before any
        // request is made, so callers must catch it.
        if (username.length < 4 || password.length < 4) {
            throw AuthenticationMinCharsException("")
        }

        return LiveDataReactiveStreams.fromPublisher(repository.authenticate(username, password)
            .doAfterNext {
                _isAuthenticated.value = true
                apiClientService.token = it.token
            }
            .map { true }
            .onErrorReturn { false })
    }

    fun updateProfile() {
        _update.onNext(Unit)
    }

    fun logout() {
        _isAuthenticated.value = false
        apiClientService.token = null
    }

    override fun onCleared() {
        // Completing the subject ends the profile pipeline, so no fetch starts after the view
        // model is cleared.
        _update.onComplete()
    }
}
