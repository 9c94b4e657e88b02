/*
 * Sets up the Android application: super.onCreate() makes Dagger build
 * LemuroidApplicationComponent and inject this class. onCreate then starts WorkManager, the
 * billing client, preferences, AppsFlyer attribution, auto notifications, the ad config, force
 * actions and Sentry, in that order. Worker code reaches the injected worker dispatcher through
 * HasWorkerInjector. Other code gets this instance from any Context via get.
 */
package com.pelreno.lemuroid.app

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.android.apps.utils.admob.AdmobUtils
import com.android.apps.utils.fan.FANUtils
import com.android.library.force.action.ForceActions
import com.apps.android.library.iab.client.IAPClient
import com.apps.library.auto.notification.library.AutoNotificationManager
import com.apps.library.superad.config.ConfigSuperAdRepository
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.load.engine.GlideException
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.lib.injection.HasWorkerInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerApplication
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject

class LemuroidApplication : DaggerApplication(), HasWorkerInjector {

    /**
     * Dagger sets this during super.onCreate(); as a lateinit it throws if read before then.
     */
    @Inject
    lateinit var workerInjector: DispatchingAndroidInjector<ListenableWorker>

    @SuppressLint("CheckResult")
    override fun onCreate() {
        // This must stay first, because the injection it runs is what fills workerInjector.
        super.onCreate()
        // WorkManager.initialize may run only once per process; a second call throws.
        initializeWorkManager()
        IAPClient.getInstance(this)
        Preferences.inject(this)
        initAppsFlyer()
        AutoNotificationManager.init(this)
        // The package id string here is also passed to ForceActions on the next line, so change
        // both together.
        ConfigSuperAdRepository.init(LanguageUtils(this).initCurrentLanguage().languageCode,"btfa.gba.emulator")
        ForceActions.setPackageId("btfa.gba.emulator")
        filterSentry()
    }

    /**
     * Worker code gets its injector through the HasWorkerInjector interface.
     */
    override fun workerInjector(): AndroidInjector<ListenableWorker> = workerInjector

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerLemuroidApplicationComponent.builder().create(this)

    companion object {
        // This works only when the manifest's application class is LemuroidApplication; any other
        // class fails the cast.
        fun get(context: Context): LemuroidApplication {
            return context.applicationContext as LemuroidApplication
        }
    }


    /**
     * Sentry passes each event through beforeSend before sending it, and a null return drops the
     * event.
     */
    private fun filterSentry(){
        SentryAndroid.init(this) { options ->
            options.setBeforeSend { event, _ ->

                val admobException = AdmobUtils.AdmobAdLoadFailedException::class.java.name
                val fanException = FANUtils.AdFANLoadFailedException::class.java.name

                // Matching uses fully qualified class names (Sentry keeps the package in module),
                // compared case-insensitively.
                val glideExceptionName  = GlideException::class.java.name

                // The event is dropped when any of its exceptions is one of these
                for (exception in event.exceptions) {
                    // Example: module "com.bumptech.glide.load.engine" and type "GlideException"
                    // join to GlideException's class name, so the event is dropped. A null module
                    // yields "null.<type>", which matches nothing.
                    val type = "${exception.module}.${exception.type}"
                    if (admobException.equals(type, ignoreCase = true) ||
                        fanException.equals(type, ignoreCase = true) ||
                        glideExceptionName.equals(type, ignoreCase = true)) {
                        return@setBeforeSend null
                    }
                }
                // Reached when none of the event's exceptions matches.
                event
            }
        }
    }
    private fun initAppsFlyer(){
        val afDevKey = getString(R.string.appflyer_developer_key)
        // With an empty key, AppsFlyer is never initialized and tracking never starts.
        if (afDevKey.isEmpty()){
            return
        }
        // Every callback only writes to the debug log, so no attribution data is kept.
        val conversionListener = object: AppsFlyerConversionListener {

            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                for (attrName in conversionData.keys) {
                    Log.d("AppsFlyer_5.4.3", "attribute: $attrName = ${conversionData[attrName]}")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                Log.d("AppsFlyer_5.4.3", "error getting conversion data: $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                for (attrName in attributionData.keys) {
                    Log.d("AppsFlyer_5.4.3", "attribute: $attrName = ${attributionData[attrName]}")
                }            }

            override fun onAttributionFailure(errorMessage: String) {
                Log.d("AppsFlyer_5.4.3", "error onAttributionFailure : $errorMessage")
            }
        }

            // init sets the key and listener, and it runs before startTracking so the listener
            // gets the data.
            AppsFlyerLib.getInstance().init(afDevKey, conversionListener, this)
            AppsFlyerLib.getInstance().startTracking(this)

    }


    private fun initializeWorkManager() {
        val config = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()

        WorkManager.initialize(this, config)
    }
}
