package com.pelreno.lemuroid.app

import android.app.Activity
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.StartTestSupport.passCaptcha
import com.pelreno.lemuroid.app.StartTestSupport.texts
import com.pelreno.lemuroid.stub.ConfigEndpoints
import com.pelreno.lemuroid.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run; its name is no test name): starts the app
 * from its launcher activity with the stand-in server answering a plain remote config and an empty
 * ad list, walks what a first start shows and prints each screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartWalk : WorkManagerReset() {

    @Test
    fun firstStart() {
        val config = javaClass.getResource("/start/emulator.json")!!.readText()
        ConfigEndpoints.splashConfig(config)
        ConfigEndpoints.workerConfig(config)
        ConfigEndpoints.country("US")
        StubServer.get().put("/json/admin/super_ads/ad_list_release.json", "application/json",
            javaClass.getResource("/start/ad_list.json")!!.readText())

        val context = RuntimeEnvironment.getApplication() as LemuroidApplication
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name

        val splash = start(launcher, launch)
        show("Splash (captcha)", splash)
        passCaptcha(splash)
        show("Splash (loading)", splash)

        // The native ad loads (the AdMob interstitial can't, offline) and stays on the splash
        // until its Skip button is tapped, as a user does.
        idleUntil { splash.findViewById<View>(R.id.splash_layout_bottom).isShown }
        val skip = idleUntil { splash.findViewById<View>(R.id.splash_button_skip).takeIf { it.isShown } }
        show("Splash (ad)", splash)
        skip.performClick()
        val next = shadowOf(splash).nextStartedActivity
        val main = start(next.component!!.className, next)
        repeat(25) { idleUntil { true }; Thread.sleep(20) }
        show("Main screen", main)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(className: String, intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup().get()

    private fun show(title: String, activity: Activity) {
        println("== $title (${activity.javaClass.simpleName})")
        texts(activity.window.decorView).forEach { println("   $it") }
    }
}
