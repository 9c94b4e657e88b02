/*
 * Tests AutoNotificationManager, a singleton object, against Robolectric's shadow AlarmManager and
 * NotificationManager. setUp clears the object's stored alarm manager by reflection, restores
 * delays of 8 hours and 2 days and an 8 to 21 hour window, then calls init. Each test stores
 * records with updateData, calls start, nextInterval or the debug dialog, and reads the shadows. A
 * notification is posted in background work after an alarm's PendingIntent fires. For that reason
 * awaitReceiver idles the main looper until a notification exists and a re-armed alarm more than a
 * day ahead appears.
 */
package com.apps.library.auto.notification.library

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.pelreno.lemuroid.WorkManagerReset
import org.robolectric.RuntimeEnvironment
import com.apps.library.auto.notification.library.models.RealmData
import com.pelreno.lemuroid.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AutoNotificationManagerTest : WorkManagerReset() {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * These are getters, so each access shadows the current system service instead of one captured
     * when the test class was built.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        // The manager is an object: forget the previous test's AlarmManager and settings.
        AutoNotificationManager::class.java.getDeclaredField("alarmManager")
            .apply { isAccessible = true }.set(AutoNotificationManager, null)
        // The first argument is the delay start uses and the second the one nextInterval uses, as
        // the first test checks with 8 hours and 2 days.
        AutoNotificationManager.setTimeInfo(TimeUnit.HOURS.toMillis(8), TimeUnit.DAYS.toMillis(2))
        // Only hours 8 through 21 are allowed; tests that want delays left unshifted widen this to
        // 0 through 23.
        AutoNotificationManager.setHourRangeRule(8, 21)
        AutoNotificationManager.init(context)
    }

    /**
     * copyFromRealm detaches the results, so they stay readable after use closes the realm.
     */
    private fun records(): List<RealmData> = AutoNotificationManager.getRealmInstance().use { realm ->
        realm.copyFromRealm(realm.where(RealmData::class.java).findAll())
    }

    /** Runs the main looper until the receiver's background work has posted and re-armed. */
    private fun awaitReceiver() {
        // A 30-second deadline turns a receiver that never finishes into a failure instead of a
        // hang.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The re-armed alarm is told apart from the one just fired by lying more than a day
            // ahead; with the 2-day interval it sits about 2 days out.
            val rearmed = alarms.scheduledAlarms.any { it.triggerAtTime > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1) }
            if (notifications.size() > 0 && rearmed) return
            // Sleeping between idles gives the background work time to run before the looper is
            // drained again.
            Thread.sleep(20)
        }
        throw AssertionError("receiver did not finish")
    }

    /** Today (or later days) at the given time, in the default time zone like the manager. */
    private fun at(daysFromNow: Int, hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        // The day is added before the fields are set, so at(1, 5, 10) is tomorrow at 05:10:00.000
        // local time.
        add(Calendar.DAY_OF_YEAR, daysFromNow)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Starts with a first delay landing at [target]; returns the alarm time in whole seconds. */
    private fun startAt(target: Calendar): Long {
        // The first delay is the distance from now to target, so an unshifted alarm lands on
        // target. Comparing whole seconds drops the milliseconds that pass between this line and
        // the arming.
        AutoNotificationManager.setTimeInfo(target.timeInMillis - System.currentTimeMillis(), TimeUnit.DAYS.toMillis(2))
        AutoNotificationManager.start(context)
        return alarms.nextScheduledAlarm!!.triggerAtTime / 1000
    }

    /**
     * Reads the data URI of the Intent wrapped in the notification's content PendingIntent.
     */
    private fun Notification.tapUri(): String = shadowOf(contentIntent).savedIntent.dataString

    @Test
    fun startAndNextIntervalArmTheAlarmAtTheirDelay() {
        AutoNotificationManager.setHourRangeRule(0, 23)
        val before = System.currentTimeMillis()
        AutoNotificationManager.start(context)
        val first = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, first.type)
        // The 5-second window absorbs the time between reading before and arming the alarm.
        assertTrue(first.triggerAtTime - before in TimeUnit.HOURS.toMillis(8) until TimeUnit.HOURS.toMillis(8) + 5000)

        AutoNotificationManager.nextInterval(context)
        // nextInterval replaces the pending alarm rather than adding one, so the shadow still
        // holds a single alarm.
        assertEquals(1, alarms.scheduledAlarms.size)
        assertTrue(alarms.nextScheduledAlarm!!.triggerAtTime - before in TimeUnit.DAYS.toMillis(2) until TimeUnit.DAYS.toMillis(2) + 5000)

        // Delays longer than an Int of milliseconds (about 24.8 days) keep their length.
        AutoNotificationManager.setTimeInfo(TimeUnit.DAYS.toMillis(30), TimeUnit.DAYS.toMillis(40))
        AutoNotificationManager.start(context)
        assertTrue(alarms.nextScheduledAlarm!!.triggerAtTime - before in TimeUnit.DAYS.toMillis(30) until TimeUnit.DAYS.toMillis(30) + 5000)
        AutoNotificationManager.nextInterval(context)
        assertTrue(alarms.nextScheduledAlarm!!.triggerAtTime - before in TimeUnit.DAYS.toMillis(40) until TimeUnit.DAYS.toMillis(40) + 5000)
    }

    @Test
    fun scheduledAlarmPostsARecordThatOpensItsUriAndArmsTheNext() {
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        StubServer.get().put("/covers/7.png", "image/png", png)
        // Record 7 has a cover served by the stub and times 2; record 8 has no cover and times 0.
        AutoNotificationManager.updateData("7", "Continue playing", "Metroid", "https://files.example/covers/7.png", "emulator://game/7", 2)
        AutoNotificationManager.updateData("8", "Continue playing", "Zelda", "", "emulator://game/8", 0)
        AutoNotificationManager.setHourRangeRule(0, 23)
        AutoNotificationManager.start(context)

        // Sending the PendingIntent runs what the alarm would run at its trigger time.
        alarms.nextScheduledAlarm!!.operation!!.send()
        awaitReceiver()

        // Only record 7 is posted: its times drops from 2 to 1, while record 8, already at 0,
        // stays untouched.
        val posted = notifications.allNotifications.single()
        assertEquals("Continue playing", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Metroid", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE))
        assertEquals("emulator://game/7", posted.tapUri())
        assertEquals(listOf(1, 0), records().map { it.times })
        // The cover that becomes the notification's picture is requested from the stub exactly
        // once.
        assertEquals(1, StubServer.get().requests("/covers/7.png").size)
        // The next alarm lies at least 2 days out, less a minute of slack for the time the test
        // took.
        assertTrue(alarms.nextScheduledAlarm!!.triggerAtTime >= System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2) - 60_000)
    }

    @Test
    fun debugDialogListsRecordsAndPushesTheTappedOne() {
        AutoNotificationManager.updateData("1", "Continue playing", "Metroid", "", "emulator://game/1", -1)
        AutoNotificationManager.updateData("2", "Continue playing", "Zelda", "", "emulator://game/2", -1)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()

        AutoNotificationManager.showDataDialog(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(2, list.adapter.count)
        val row = list.adapter.getView(1, null, list)
        // Row 1 is the second record; its subtitle joins text, id and times as "text (id, times:
        // n)".
        assertEquals("Zelda (2, times: -1)", row.findViewById<TextView>(android.R.id.text2).text.toString())

        // The tapped record is posted at once, and its times of -1 stays -1. Because awaitReceiver
        // also needs a re-armed alarm, this path arms the next one as well.
        list.performItemClick(row, 1, 1)
        awaitReceiver()
        assertEquals("emulator://game/2", notifications.allNotifications.single().tapUri())
        assertEquals(listOf(-1, -1), records().map { it.times })
    }

    @Test
    fun hourIsMovedIntoTheAllowedRangeAtBothEnds() {
        // 05:10 is before hour 8 and moves to 08:00 the same day. 23:30 is past hour 21 and moves
        // to 08:00 the next day. 08:00 and 21:59 stay, so the upper bound covers all of hour 21.
        val early = at(1, 5, 10)
        assertEquals(at(1, 8, 0).timeInMillis / 1000, startAt(early))
        val late = at(1, 23, 30)
        assertEquals(at(2, 8, 0).timeInMillis / 1000, startAt(late))
        assertEquals(at(1, 8, 0).timeInMillis / 1000, startAt(at(1, 8, 0)))
        assertEquals(at(1, 21, 59).timeInMillis / 1000, startAt(at(1, 21, 59)))
    }

    @Test
    fun aLaterRecordForAnIdUpdatesIt() {
        AutoNotificationManager.updateData("5", "first", "a", "", "emulator://game/5", -1)
        AutoNotificationManager.updateData("5", "second", "b", "", "emulator://game/5", 3)
        AutoNotificationManager.updateData("6", "other", "c", "", "emulator://game/6", -1)

        // The second update for id 5 replaces its title and times rather than adding a row, and 5
        // stays ahead of 6.
        assertEquals(listOf("5" to "second", "6" to "other"), records().map { it.id to it.title })
        assertEquals(3, records().first().times)
    }

    @Test
    fun debugDialogWithNoRecordsPushesNothing() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        // Each button gets a freshly shown dialog; with no records, neither button posts a
        // notification or arms an alarm.
        listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL).forEach { button ->
            AutoNotificationManager.showDataDialog(activity)
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, notifications.size())
        assertEquals(null, alarms.nextScheduledAlarm)
    }
}
