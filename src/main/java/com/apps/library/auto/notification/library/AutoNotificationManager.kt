/*
 * Schedules a local notification broadcast through AlarmManager and keeps the notification records
 * in a Realm database. init must run before anything else, because the other methods read the
 * preferences and Realm configuration it sets. start and nextInterval each take now plus a delay
 * and pass it through checkRule, which first raises it to the stored minimum time and then moves
 * it into the allowed hour window. They save the result in preferences and set an alarm for
 * ScheduleBroadcastReceiver. updateData writes records, and showDataDialog lists them for a manual
 * push or a short-delay test alarm.
 */
package com.apps.library.auto.notification.library

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.apps.library.auto.notification.library.adapter.DataAdapter
import com.apps.library.auto.notification.library.broadcast.ScheduleBroadcastReceiver
import com.apps.library.auto.notification.library.models.RealmData
import com.apps.library.auto.notification.library.module.NotificationModule

import io.realm.Realm
import io.realm.RealmConfiguration

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AutoNotificationManager {

    /**
     * Holds the last time start or nextInterval scheduled, read only by the dialog title.
     */
    private const val NOTIFICATION_SCHEDULED_SHOW_TIME = "notification_scheduled_show_time"
    /**
     * Holds the earliest time an alarm may be scheduled for, the floor that checkRule applies.
     */
    private const val NOTIFICATION_SHOW_TIME = "notification_next_show_time"

    /**
     * Start and end hour of day (0–23), both inclusive, so with 8 and 21 a time of 21:59 still
     * passes.
     */
    private var showTimeRange = arrayOf(8, 21)

    private lateinit var realmConfig: RealmConfiguration

    /**
     * Both delays are milliseconds added to the current wall-clock time.
     */
    private var firstTimeDelay = TimeUnit.HOURS.toMillis(8)
    private var nextInterval = TimeUnit.DAYS.toMillis(2)
    /**
     * Stays null until init; it also serves as the flag that makes init fetch services only once.
     */
    private var alarmManager: AlarmManager? = null

    private const val PREFS_NAME = "auto_notification"

    private lateinit var pref: SharedPreferences

    /**
     * Sets the floor to now plus nextInterval, so any later schedule is pushed at least that far
     * out.
     */
    internal fun updateMinNextShowTime() {
        pref.edit().run {
            val calendar = Calendar.getInstance().apply {
                // Added as a Long: Calendar.add takes an Int, which overflows past about 24.8 days.
                timeInMillis = System.currentTimeMillis() + nextInterval
            }
            putLong(NOTIFICATION_SHOW_TIME, calendar.timeInMillis)
            apply()
        }
    }

    private fun getMinNextShowTime(): Long {
        // With nothing stored, the floor is the current time, which a future candidate already
        // exceeds, so no clamping occurs.
        return pref.getLong(NOTIFICATION_SHOW_TIME, System.currentTimeMillis())
    }

    fun getRealmInstance(): Realm {
        return Realm.getInstance(realmConfig)
    }

    /**
     * Both values are milliseconds and affect only later start or nextInterval calls.
     */
    fun setTimeInfo(first: Long, interval: Long) {
        firstTimeDelay = first
        nextInterval = interval
    }

    fun setHourRangeRule(from: Int, to: Int) {
        showTimeRange = arrayOf(from, to)
    }

    /**
     * The services are fetched only on the first call, but Realm.init runs and realmConfig is
     * rebuilt on every call.
     */
    fun init(context: Context) {
        if(alarmManager == null) {
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }

        Realm.init(context)

        realmConfig = RealmConfiguration.Builder()
            .name("auto-notification")
            .modules(NotificationModule())
            .build()
    }

    /**
     * With the defaults and a call at 20:00, the candidate is 04:00 the next day; hour 4 is before
     * 8, so the alarm lands at 08:00:00 that day.
     */
    fun start(context: Context) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis() + firstTimeDelay
        }
        checkRule(calendar)
        val nextTime = calendar.timeInMillis

        pref.edit().run {
            putLong(NOTIFICATION_SCHEDULED_SHOW_TIME, nextTime)
            apply()
        }

        // Cancelling first drops any alarm set earlier with the same request code and intent.
        alarmManager?.cancel(getPendingIntent(context))
        alarmManager?.set(AlarmManager.RTC_WAKEUP, nextTime, getPendingIntent(context))
    }

    /**
     * Unlike start, this does not cancel first; setting the same PendingIntent again replaces its
     * earlier alarm.
     */
    fun nextInterval(context: Context) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis() + nextInterval
        }

        checkRule(calendar)
        val nextTime = calendar.timeInMillis

        pref.edit().run {
            putLong(NOTIFICATION_SCHEDULED_SHOW_TIME, nextTime)
            apply()
        }

        alarmManager?.set(AlarmManager.RTC_WAKEUP, nextTime, getPendingIntent(context))
    }

    /**
     * Changes the given calendar in place. Both window branches only move the time later, so the
     * floor still holds afterwards.
     */
    private fun checkRule(calendar: Calendar) {
        if (calendar.timeInMillis < getMinNextShowTime()) {
            calendar.timeInMillis = getMinNextShowTime()
        }

        val startHour = showTimeRange[0]
        val endHour = showTimeRange[1]
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]

        if (hourOfDay in startHour..endHour) {
            Log.d("AutoNotification", "Rule apply return true, apply value")
        } else {
            Log.d("AutoNotification", "Rule apply return false, reset value to rule ")
            // Move to the start hour (minutes, seconds = 0), on the next day if past the end hour
            when {
                hourOfDay < startHour -> {
                    resetCalendarToHour(calendar, startHour, false)
                }
                // With a 8–21 window, 23:30 becomes 08:00:00 on the following day.
                hourOfDay > endHour -> {
                    resetCalendarToHour(calendar, startHour, true)
                }
            }
        }
    }

    private fun resetCalendarToHour(calendar: Calendar, hour: Int, addOneDay: Boolean) {
        if (addOneDay) {
            calendar.add(Calendar.HOUR, 24)
        }
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
    }

    @SuppressLint("SimpleDateFormat")
    fun showDataDialog(context: Context) {
        // copyFromRealm returns detached copies, so the list stays usable after use closes the
        // Realm.
        val data = getRealmInstance().use { realm ->
            realm.run {
                val query = where(RealmData::class.java)
                val result = query.findAll()
                copyFromRealm(result)
            }
        }

        val calendar = Calendar.getInstance()
        // If nothing was ever scheduled this is 0, and the title shows the epoch.
        calendar.timeInMillis = pref.getLong(NOTIFICATION_SCHEDULED_SHOW_TIME, 0)

        val nextTime = calendar.time
        val humanReadableTime =
            "Next push notification time: ${SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(nextTime)}"

        val dataAdapter = DataAdapter(context, data)
        val builder = AlertDialog.Builder(context)
        builder.setTitle(humanReadableTime).setAdapter(dataAdapter) { dialog, which ->
            // The 'which' argument contains the index position
            // of the selected item
            dialog.dismiss()
            val data = data[which]
            forcePushNotification(context, data)
        }
        builder.setNeutralButton("Delay 15s") { dialog, which ->
            dialog.dismiss()
            // With no records there is nothing to push.
            val randomData = data.randomOrNull() ?: return@setNeutralButton
            val time = System.currentTimeMillis() + 15000
            // Extras are ignored when PendingIntents are matched, so this is the same
            // PendingIntent the schedule uses. This alarm therefore replaces the scheduled one,
            // and FLAG_UPDATE_CURRENT writes the id into it.
            alarmManager?.set(AlarmManager.RTC_WAKEUP, time, getPendingIntent(context, randomData))
        }

        builder.setNegativeButton(android.R.string.cancel, null)
        builder.setPositiveButton("Random") { dialog, which ->
            dialog.dismiss()
            val randomData = data.randomOrNull() ?: return@setPositiveButton
            forcePushNotification(context, randomData)
        }
        builder.show()
    }

    /**
     * Sends an immediate explicit broadcast carrying the record id, bypassing AlarmManager and the
     * hour rules.
     */
    internal fun forcePushNotification(context: Context, data: RealmData) {
        val broadcast = Intent(context, ScheduleBroadcastReceiver::class.java)
        broadcast.putExtra("id", data.id)
        context.sendBroadcast(broadcast)
    }

    fun updateData(
        id: String,
        title: String,
        subtitle: String,
        image: String,
        uri: String,
        times: Int
    ) {
        // Any exception from the lookup or setters is printed, and the transaction is still
        // committed with the fields set before it.
        getRealmInstance().use { realm ->
            realm.beginTransaction()
            try {
                // An existing record for the id is updated; createObject would refuse its key.
                val data = realm.where(RealmData::class.java).findAll().find { it.id == id }
                    ?: realm.createObject(RealmData::class.java, id)
                data.title = title
                data.subtitle = subtitle
                data.image = image
                data.uri = uri
                data.times = times
            } catch (e: Exception) {
                e.printStackTrace()
            }
            realm.commitTransaction()
        }
    }

    private fun getPendingIntent(context: Context): PendingIntent {
        val broadcast = Intent(context, ScheduleBroadcastReceiver::class.java)
        // With FLAG_UPDATE_CURRENT and no extras here, an id written earlier by the test alarm is
        // cleared from the shared PendingIntent.
        return PendingIntent.getBroadcast(context, 0, broadcast, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    internal fun getPendingIntent(context: Context, data: RealmData) : PendingIntent {
        val broadcast = Intent(context, ScheduleBroadcastReceiver::class.java)
        broadcast.putExtra("id", data.id)
        return PendingIntent.getBroadcast(context, 0, broadcast, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
