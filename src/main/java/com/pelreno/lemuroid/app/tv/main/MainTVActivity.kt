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
 * The TV main screen: it shows the TV home.
 */
class MainTVActivity : BaseTVActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_screen, TVHomeFragment())
                .commit()
        }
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

            @Provides
            @PerActivity
            @JvmStatic
            fun storeGameInteractor(activity: MainTVActivity, retrogradeDatabase: RetrogradeDatabase) =
                StoreGameInteractor(activity, retrogradeDatabase, IAPClient.getInstance(activity))
        }
    }
}
