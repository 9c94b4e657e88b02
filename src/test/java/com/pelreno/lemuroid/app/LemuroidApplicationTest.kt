/*
 * Checks that starting the application under Robolectric builds work scheduling and a single
 * dependency graph, and that crash reporting drops some exception types while sending the rest.
 * The first test builds MainActivity and compares what it and its HomeFragment were given by
 * identity. The second raises four exceptions through Sentry, then polls the stub server's store
 * endpoint until the one plain exception arrives, and checks that nothing else was sent.
 */
package com.pelreno.lemuroid.app

import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import com.android.apps.utils.admob.AdmobUtils
import com.android.apps.utils.fan.FANUtils
import com.bumptech.glide.load.engine.GlideException
import com.facebook.ads.AdError
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.stub.StubServer
import io.sentry.core.Sentry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LemuroidApplicationTest : WorkManagerReset() {

    @Test
    fun startBuildsTheGraphThatInjectsTheScreens() {
        // getApplication creates the application, so its start-up has already run before
        // WorkManager and the worker injector are asked for.
        val app = RuntimeEnvironment.getApplication() as LemuroidApplication
        assertNotNull(WorkManager.getInstance(app))
        assertNotNull(app.workerInjector)

        // setup() takes the activity through create, start and resume, so its fragments are
        // attached when they are read below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails if the activity holds no HomeFragment or more than one.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // One graph: the screen's fragments share the activity's interactor and the app's singletons.
        assertSame(main.gameInteractor, home.gameInteractor)
        assertSame(main.configService, home.configService)
        assertSame(main.gameDatabase, home.retrogradeDb)
    }

    @Test
    fun crashReportsLeaveOutAdAndGlideFailuresAndSendTheRest() {
        val server = StubServer.get()
        // Called only to start the application before the captures below; the test needs this for
        // any report to reach the server.
        RuntimeEnvironment.getApplication()
        Sentry.captureException(AdmobUtils.AdmobAdLoadFailedException(3))
        Sentry.captureException(FANUtils.AdFANLoadFailedException(AdError.NETWORK_ERROR))
        Sentry.captureException(GlideException("Failed to load resource"))
        Sentry.captureException(IllegalStateException("boom"))

        // One queue sends the reports in order, so the last one arrives after any that got through.
        val reports = idleUntil {
            // Returns null, which keeps idleUntil looping, until some store request body names
            // IllegalStateException; it then returns every body received so far.
            server.requests("/api/1/store/").map { it.body }.takeIf { it.any { "IllegalStateException" in it } }
        }
        // single() proves that the two ad failures and the Glide failure were never sent: only the
        // plain exception's report reached the endpoint.
        assertTrue(reports.single().contains("\"type\":\"IllegalStateException\""))
    }
}
