package com.pelreno.lemuroid.app

import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LemuroidApplicationTest : WorkManagerReset() {

    @Test
    fun startBuildsTheGraphThatInjectsTheScreens() {
        val app = RuntimeEnvironment.getApplication() as LemuroidApplication
        assertNotNull(WorkManager.getInstance(app))
        assertNotNull(app.workerInjector)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // One graph: the screen's fragments share the activity's interactor and the app's singletons.
        assertSame(main.gameInteractor, home.gameInteractor)
        assertSame(main.configService, home.configService)
        assertSame(main.gameDatabase, home.retrogradeDb)
    }
}
