/*
 * Caches the app configuration sections fetched from ConfigurationRepository and exposes them as
 * nullable properties, plus a LiveData of the whole response. Callers should subscribe to
 * loadIfNotSet before reading the properties, because the cached sections are filled only while
 * that Flowable emits.
 */
package it.ixtevik.ixtevik_scommesse.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams

import io.reactivex.Flowable

import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationAccount
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslip
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationHome
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationLive
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationResponse
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationSportbook
import it.ixtevik.ixtevik_scommesse.data.source.ConfigurationRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurationManager @Inject constructor(val repository: ConfigurationRepository) {

    private val TAG = "ConfigurationManager"

    /**
     * This is a shared mutable cache, and its data class equality lets loadIfNotSet compare it
     * against a fresh empty instance.
     */
    private val state = ConfigurationState()

    val sportbook: ConfigurationSportbook?
        get() = state.sportbook

    val live: ConfigurationLive?
        get() = state.live

    val betslip: ConfigurationBetslip?
        get() = state.betslip

    val home: ConfigurationHome?
        get() = state.home

    val account: ConfigurationAccount?
        get() = state.account

    private var configurationObservable: Flowable<ConfigurationResponse> =
        repository.getConfiguration()

    /**
     * This wraps the same repository Flowable, so observing this LiveData does not fill the cached
     * sections.
     */
    var configuration: LiveData<ConfigurationResponse> =
        LiveDataReactiveStreams.fromPublisher(configurationObservable)

    private fun load(): Flowable<Boolean> {
        // Each emitted response overwrites all five sections, even with null values, and the
        // Flowable then emits true.
        return configurationObservable.doOnNext {
            state.account = it.account
            state.betslip = it.betslip
            state.home = it.home
            state.live = it.live
            state.sportbook = it.sportbook
        }.map {
            true
        }
    }

    // An all-empty state means the configuration has not been loaded yet
    fun loadIfNotSet(): Flowable<Boolean> {
        // If the loaded response had every section null, the state stays empty and each call loads
        // again.
        return if (state == ConfigurationState())
            load()
        else Flowable.just(true)
    }

    private data class ConfigurationState(
        var sportbook: ConfigurationSportbook? = null,
        var live: ConfigurationLive? = null,
        var betslip: ConfigurationBetslip? = null,
        var home: ConfigurationHome? = null,
        var account: ConfigurationAccount? = null
    )
}
