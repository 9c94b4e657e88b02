/*
 * Drives ForceActions.check under Robolectric with action lists parsed from force_actions JSON,
 * recording listener callbacks as strings. The tests pin the contract: check walks the list in
 * order, skips satisfied actions and stops at the first one left. Dialog actions show
 * ForceActionDialog and report only done or cancel, while OPEN_URI asks onBeforeAction first and
 * then opens at once. Saving an action marks only that action as done. In these tests the stored
 * open count rises on checks that end with no dialog and no veto.
 */
package com.android.library.force.action

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.pelreno.lemuroid.WorkManagerReset
import org.robolectric.RuntimeEnvironment
import com.android.library.force.action.install.InstallAction
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.models.ForceActionModel.ForceActionType
import com.android.library.force.action.openuri.OpenUriAction
import com.android.library.force.action.rate.RateAction
import com.android.library.force.action.recommendinstall.RecommendInstall
import com.android.library.force.action.recommendrate.RecommendRate
import com.android.library.force.action.subscribe.SubscribeAction
import com.android.library.force.action.view.ForceActionDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ForceActionsTest : WorkManagerReset() {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var activity: AppCompatActivity
    private val events = mutableListOf<String>()
    private var veto = false

    /**
     * Records each callback in order; onBeforeAction returns veto, and true stops the action.
     */
    private val listener = object : ForceActions.ForceActionsListener {
        override fun onBeforeAction(action: ForceActionModel): Boolean {
            events += "before ${action.type}"
            return veto
        }

        override fun onCancel(action: ForceActionModel) { events += "cancel ${action.type}" }
        override fun onDone(action: ForceActionModel) { events += "done ${action.type}" }
        override fun onError(t: Throwable) { events += "error ${t.message}" }
    }

    @Before
    fun setUp() {
        // The rate action builds its market URI from this id.
        ForceActions.setPackageId("btfa.gba.emulator")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompatActivity and its AlertDialog need a Theme.AppCompat theme, set before setup()
        // runs onCreate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
    }

    /** The list as the remote config's force_actions gives it. */
    private fun config(json: String): List<ForceActionModel> =
        Gson().fromJson(json, object : TypeToken<List<ForceActionModel>>() {}.type)

    /**
     * Idling lets the fragment commit and posted callbacks finish before the assertions run.
     */
    private fun check(actions: List<ForceActionModel>) {
        ForceActions.check(activity, actions, activity.supportFragmentManager, listener)
        ShadowLooper.idleMainLooper()
    }

    private fun shownDialog(): ForceActionDialog? =
        activity.supportFragmentManager.findFragmentByTag("ForceActionDialog") as ForceActionDialog?

    private fun startedUri(): String? = shadowOf(activity.application).nextStartedActivity?.dataString

    private val openCount: Int
        get() = context.getSharedPreferences(ForceActions.KEY_SHARE_PREFERENCE, Context.MODE_PRIVATE)
            .getInt(ForceActions.KEY_OPEN_COUNT, 0)

    /**
     * Registers the package with the shadow package manager, so install actions see it as
     * installed.
     */
    private fun install(packageName: String) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
    }

    @Test
    fun forcedDialogRunsTheActionAndIsSkippedNextTime() {
        val actions = config("""[{"type":"RATE","title":"Rate me"},{"type":"SUBSCRIBE_YOUTUBE","channel_id":"UC1"}]""")

        check(actions)
        val fragment = shownDialog()!!
        val dialog = fragment.dialog as AlertDialog
        // A forced action's dialog can't be dismissed by back or an outside tap.
        assertFalse(fragment.isCancelable)
        assertEquals("Rate me", (dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle))!!.text)
        assertEquals(context.getString(R.string.force_action_rate_sub_title),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text)

        // The positive button opens the store page for the package id and reports done, with no
        // onBeforeAction call.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("market://details?id=btfa.gba.emulator", startedUri())
        assertEquals(listOf("done RATE"), events)
        assertNull(shownDialog())

        // The click saved RATE, so this check moves on to the subscribe action.
        check(actions)
        assertEquals(ForceActionType.SUBSCRIBE_YOUTUBE, shownDialog()!!.requireArguments()
            .getParcelable<ForceActionModel>(ForceActions.KEY_FORCE_ACTION_MODEL)!!.type)
        // Checks that end on a dialog leave the open count at 0.
        assertEquals(0, openCount)
    }

    @Test
    fun recommendDialogCanBePutOff() {
        check(config("""[{"type":"RECOMMEND_INSTALL","package_id":"com.other.app"}]"""))
        val fragment = shownDialog()!!
        // Recommend actions, unlike forced ones, can be dismissed.
        assertTrue(fragment.isCancelable)

        (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The negative button only reports cancel: nothing opens and the dialog closes.
        assertEquals(listOf("cancel RECOMMEND_INSTALL"), events)
        assertNull(startedUri())
        assertNull(shownDialog())
    }

    @Test
    fun openUriOpensAtOnceUnlessVetoed() {
        val actions = config("""[{"type":"OPEN_URI","uri":"https://example.org/news"}]""")

        // Vetoed: onBeforeAction runs, but nothing opens and the check doesn't count.
        veto = true
        check(actions)
        assertEquals(listOf("before OPEN_URI"), events)
        assertNull(startedUri())
        assertEquals(0, openCount)

        veto = false
        // Unvetoed, the URI opens with no dialog, done is reported and the count becomes 1.
        check(actions)
        assertEquals("https://example.org/news", startedUri())
        assertEquals(listOf("before OPEN_URI", "before OPEN_URI", "done OPEN_URI"), events)
        assertNull(shownDialog())
        assertEquals(1, openCount)

        // OPEN_URI is now saved, so nothing opens, yet the check still counts: 2.
        check(actions)
        assertNull(startedUri())
        assertEquals(2, openCount)
    }

    @Test
    fun checkActsOnTheFirstUnsatisfiedActionInOrderOnly() {
        // RATE is saved and the INSTALL target is installed, so both are already satisfied.
        install("com.installed.app")
        RateAction(context, ForceActionModel(ForceActionType.RATE)).save()
        val actions = config("""[
            {"type":"RATE"},
            {"type":"INSTALL","package_id":"com.installed.app"},
            {"type":"SUBSCRIBE_YOUTUBE","channel_id":"UC1","open_count":1},
            {"type":"OPEN_URI","uri":"https://example.org/a"},
            {"type":"RECOMMEND_RATE"}
        ]""")

        // The subscribe action waits for one passed check; the URI comes first.
        check(actions)
        assertEquals("https://example.org/a", startedUri())
        assertNull(shownDialog())
        // This passed check lifts the count to 1, the open_count the subscribe action asks for.
        assertEquals(1, openCount)

        // Now the subscribe action applies and stops the check before the rest.
        check(actions)
        assertNull(startedUri())
        assertEquals(ForceActionType.SUBSCRIBE_YOUTUBE, shownDialog()!!.requireArguments()
            .getParcelable<ForceActionModel>(ForceActions.KEY_FORCE_ACTION_MODEL)!!.type)
        assertEquals(1, openCount)
        // Dialog actions skip onBeforeAction, so the events hold only the first check's two
        // entries.
        assertEquals(listOf("before OPEN_URI", "done OPEN_URI"), events)
    }

    @Test
    fun eachActionIsDoneOnlyAfterItsOwnSave() {
        install("com.installed.app")
        val actions = listOf(
            RateAction(context, ForceActionModel(ForceActionType.RATE)),
            InstallAction(context, ForceActionModel(ForceActionType.INSTALL, packageId = "com.a")),
            SubscribeAction(context, ForceActionModel(ForceActionType.SUBSCRIBE_YOUTUBE, channelId = "UC1")),
            OpenUriAction(context, ForceActionModel(ForceActionType.OPEN_URI, uri = "https://example.org/b")),
            RecommendInstall(context, ForceActionModel(ForceActionType.RECOMMEND_INSTALL, packageId = "com.b"))
        )

        // A save must satisfy its own action and leave every later one in the list unsatisfied.
        actions.forEachIndexed { i, action ->
            assertFalse("$i before save", action.check())
            action.save()
            assertTrue("$i after save", action.check())
            actions.drop(i + 1).forEach { assertFalse("after save of $i", it.check()) }
        }
        // Recommending a rating asks for the same thing as forcing one.
        assertTrue(RecommendRate(context, ForceActionModel(ForceActionType.RECOMMEND_RATE)).check())
        // An INSTALL whose package is installed counts as done without a save.
        assertTrue(InstallAction(context, ForceActionModel(ForceActionType.INSTALL, packageId = "com.installed.app")).check())
    }

    @Test
    fun missingPackageIdIsReportedAsAnError() {
        // With no package id, check reports the error through onError and shows no dialog.
        ForceActions.setPackageId("")
        check(config("""[{"type":"RATE"}]"""))
        assertEquals(listOf("error forget set package id"), events)
        assertNull(shownDialog())
    }
}
