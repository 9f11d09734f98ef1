/*
 * Exposes feature flags and limits from Firebase Remote Config as an immutable Config snapshot,
 * both as a current value and as a stream. Construction loads bundled defaults, publishes them and
 * starts one fetch; each successful fetch is activated, parsed and pushed into a BehaviorSubject.
 * The first subscriber through observeConfig starts hourly polling via a shared counter, and
 * unsubscribing hands off to onRequestFinished.
 */
package com.solletor.util

import android.support.annotation.Keep
import com.solletor.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telreto.common.util.RemoteConfigManager
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfig
@Inject
constructor() : RemoteConfigManager(FirebaseRemoteConfig.getInstance()) {

    // Holds the latest parsed Config and has a value from construction on, so getConfig can read
    // it directly and new subscribers receive it at once.
    private val configSubject: BehaviorSubject<Config> = BehaviorSubject.create()

    init {
        config.setDefaults(R.xml.remote_config_defaults)
        // Defaults are set before the first parse so every key has a value even if no fetch ever
        // succeeds.
        configSubject.onNext(Config.fromRemoteConfig(config))

        fetchConfig()
    }

    private fun fetchConfig(): Task<Unit> {
        // The argument is the cache expiration in seconds, so a cached result older than one
        // second is not reused.
        return config.fetch(1).continueWith { task ->
            if (task.isSuccessful) {
                // Activation must come before parsing, otherwise fromRemoteConfig would read the
                // previously active values.
                config.activateFetched()
                try {
                    Config.fromRemoteConfig(config)
                } catch (e: Exception) {
                    Timber.e(e, "Error parsing remote config")
                    // On a parse failure the null skips the also block, so subscribers keep the
                    // previous Config.
                    null
                }?.also {
                    Timber.d("New config: $it")
                    configSubject.onNext(it)
                }

            }
        }
    }

    // Only the first subscriber starts the hourly fetch
    private fun startPolling() {
        if (pendingCount.getAndIncrement() == 0) {
            // interval emits at once and then every hour, so the first subscriber triggers an
            // immediate fetch in addition to the one from init.
            listener = Observable.interval(0, 1, TimeUnit.HOURS)
                    .subscribeOn(Schedulers.io())
                    .subscribe { fetchConfig() }
        }
    }

    fun getConfig(): Config {
        return configSubject.value
    }

    fun observeConfig(): Observable<Config> {
        return configSubject
                .asObservable()
                .distinctUntilChanged { config, config1 -> config == config1 }
                .doOnSubscribe { startPolling() }
                .doOnUnsubscribe { onRequestFinished() }
    }

    @Keep
    data class Config(
            val isChatEnabled: Boolean,
            val isCheckDepositEnabled: Boolean,
            val isReferralsEnabled: Boolean,
            val referralPopupMinLogin: Long,
            val referralMinDaysBetweenPopup: Long,
            val referralMaxPopupCount: Long,
            val currentTermsVersion: Long,
            val isAppReviewEnabled: Boolean,
            val isKycEnabled: Boolean,
            val isLimitDistributionEnabled: Boolean,
            val isCcActionsEnabled: Boolean,
            val currentInstitutesVersion: Long,
            val isNightSchedulePossible: Boolean) {

        companion object {

            /**
             * Each key is looked up by its ConfigKey constant's name, so renaming a constant
             * changes which remote key is read.
             */
            fun fromRemoteConfig(config: FirebaseRemoteConfig): Config {
                return Config(
                        config.getBoolean(ConfigKey.chatEnabled.name),
                        config.getBoolean(ConfigKey.checkDepositEnabled.name),
                        config.getBoolean(ConfigKey.isReferralsEnabled.name),
                        config.getLong(ConfigKey.referralPopupMinLogin.name),
                        config.getLong(ConfigKey.referralMinDaysBetweenPopup.name),
                        config.getLong(ConfigKey.referralMaxPopupCount.name),
                        config.getLong(ConfigKey.currentTermsVersion.name),
                        config.getBoolean(ConfigKey.isAppReviewEnabled.name),
                        config.getBoolean(ConfigKey.isKycEnabled.name),
                        config.getBoolean(ConfigKey.isLimitDistributionEnabled.name),
                        config.getBoolean(ConfigKey.isCcActionsEnabled.name),
                        config.getLong(ConfigKey.currentInstitutesVersion.name),
                        config.getBoolean(ConfigKey.isNightSchedulePossible.name)
                )
            }
        }

    }

    private enum class ConfigKey {
        chatEnabled,
        checkDepositEnabled,
        isReferralsEnabled,
        referralPopupMinLogin,
        referralMinDaysBetweenPopup,
        referralMaxPopupCount,
        currentTermsVersion,
        isAppReviewEnabled,
        isKycEnabled,
        isLimitDistributionEnabled,
        isCcActionsEnabled,
        currentInstitutesVersion,
        isNightSchedulePossible
    }

}
