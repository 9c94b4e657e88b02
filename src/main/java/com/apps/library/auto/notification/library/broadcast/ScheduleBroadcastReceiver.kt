/*
 * Posts scheduled notifications. onReceive moves the work to a thread behind goAsync. takeData
 * picks a record and counts it down in Realm, loadImage fetches its picture, and postNotification
 * builds and posts it. The finally block always re-arms the next alarm and finishes the broadcast,
 * whether or not anything was posted.
 */
package com.apps.library.auto.notification.library.broadcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.apps.library.auto.notification.library.AutoNotificationManager
import com.apps.library.auto.notification.library.R
import com.apps.library.auto.notification.library.models.RealmData
import java.net.URL
import kotlin.concurrent.thread

/**
 * Fired by the alarm AutoNotificationManager sets, or sent at once by the debug dialog. Posts the
 * record named by the "id" extra, else a random record whose times is not 0, then arms the next
 * alarm. The image is downloaded off the main thread, so the work runs after goAsync.
 */
class ScheduleBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Sets up AutoNotificationManager before any Realm call, since the receiver can run in a
        // fresh process.
        AutoNotificationManager.init(context)
        val id = intent.getStringExtra(KEY_ID)
        // goAsync keeps the broadcast open after onReceive returns; finish() must be called
        // exactly once, which the finally block does.
        val pendingResult = goAsync()
        thread {
            try {
                // When no record matches, nothing is posted, but the finally block still runs.
                takeData(id)?.let { postNotification(context, it, loadImage(it.image)) }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Rescheduling sits in finally, so a failed download or post does not break the
                // chain of alarms.
                AutoNotificationManager.updateMinNextShowTime()
                AutoNotificationManager.nextInterval(context)
                pendingResult.finish()
            }
        }
    }

    /**
     * Picks the record and counts one showing down from a positive times, in one transaction.
     */
    private fun takeData(id: String?): RealmData? {
        // use closes the Realm instance after the block, even when it throws.
        return AutoNotificationManager.getRealmInstance().use { realm ->
            realm.beginTransaction()
            val records = realm.where(RealmData::class.java).findAll()
            val data = if (id != null) {
                // A request by id ignores times, so a record at 0 is still posted when it is
                // named.
                records.firstOrNull { it.id == id }
            } else {
                // Random picks skip records at 0; with none left, randomOrNull returns null.
                records.filter { it.times != 0 }.randomOrNull()
            }
            // times 3 becomes 2; a negative value such as -1 stays as it is and never runs out.
            if (data != null && data.times > 0) {
                data.times -= 1
            }
            // copyFromRealm detaches the record, so it can still be read after the Realm closes.
            val copy = data?.let { realm.copyFromRealm(listOf(it)).first() }
            realm.commitTransaction()
            copy
        }
    }

    private fun loadImage(image: String): Bitmap? {
        // An empty image field means a text-only notification.
        if (image.isEmpty()) return null
        return try {
            // decodeStream returns null for data it cannot decode, which also gives a text-only
            // notification.
            URL(image).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun postNotification(context: Context, data: RealmData, image: Bitmap?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on; creating the same channel id again leaves the
        // existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.auto_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }

        val open = Intent(Intent.ACTION_VIEW, Uri.parse(data.uri))
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the id's hash, so each record keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes that record's intent.
        val contentIntent = PendingIntent.getActivity(
            context, data.id.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.auto_notification_small_icon)
            .setContentTitle(data.title)
            .setContentText(data.subtitle)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        if (image != null) {
            builder.setLargeIcon(image)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        }
        // The same hash is the notification id, so posting a record again replaces its earlier
        // notification instead of adding another.
        manager.notify(data.id.hashCode(), builder.build())
    }

    companion object {
        private const val KEY_ID = "id"
        private const val CHANNEL_ID = "auto_notification"
    }
}
