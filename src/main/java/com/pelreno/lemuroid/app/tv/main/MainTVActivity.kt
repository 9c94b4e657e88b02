/*
 * Sets the layout holding the navigation host. Its nested Dagger module declares an injector for
 * each of the three TV fragments, scoped per fragment, and provides a GameInteractor and a
 * StoreGameInteractor scoped per activity, both built from this activity and the database. The
 * fragments shown here take their GameInteractor from this graph, so home, games and search share
 * one instance while this activity lives.
 */
package com.pelreno.lemuroid.app.tv.main

import android.os.Bundle
import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.tv.games.TVGamesFragment
import com.pelreno.lemuroid.app.tv.home.TVHomeFragment
import com.pelreno.lemuroid.app.tv.search.TVSearchFragment
import com.pelreno.lemuroid.app.tv.shared.BaseTVActivity
import com.pelreno.lemuroid.lib.injection.PerActivity
import com.pelreno.lemuroid.lib.injection.PerFragment
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * The TV main screen, the app's entry in the leanback launcher: the TV home, the games of a system
 * and the search, in its navigation host.
 */
class MainTVActivity : BaseTVActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_tv)
    }

    @dagger.Module
    abstract class Module {

        @PerFragment
        @ContributesAndroidInjector
        abstract fun tvHomeFragment(): TVHomeFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun tvGamesFragment(): TVGamesFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun tvSearchFragment(): TVSearchFragment

        @dagger.Module
        companion object {

            @Provides
            @PerActivity
            @JvmStatic
            fun gameInteractor(activity: MainTVActivity, db: RetrogradeDatabase) =
                GameInteractor(activity, db, true)

            /**
             * The store interactor also takes the IAPClient instance for this activity.
             */
            @Provides
            @PerActivity
            @JvmStatic
            fun storeGameInteractor(activity: MainTVActivity, retrogradeDatabase: RetrogradeDatabase) =
                StoreGameInteractor(activity, retrogradeDatabase, IAPClient.getInstance(activity))
        }
    }
}
