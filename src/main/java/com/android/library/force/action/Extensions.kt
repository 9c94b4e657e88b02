/*
 * Context helpers that list non-system installed apps and open the Play Store, a browser or a
 * YouTube channel, plus a typed put for SharedPreferences.
 */
package com.android.library.force.action

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri

fun Context.getInstalledApps(): List<String> {
    val result = arrayListOf<String>()
    packageManager.getInstalledPackages(0).forEach {
        // Kotlin's infix and binds tighter than ==, so this keeps only packages whose flags lack
        // FLAG_SYSTEM.
        if (ApplicationInfo.FLAG_SYSTEM and it.applicationInfo.flags == 0)
            result.add(it.packageName.toString())
    }

    return result
}

fun Context.goStore(packageId: String) {
    try {
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageId")
        )
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        openBrowser("https://play.google.com/store/apps/details?id=$packageId")
    }
}

fun Context.openBrowser(url: String) {
    val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.openYoutubeChannel(channelId: String) {
    val url = "https://www.youtube.com/channel/$channelId"
    val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * The runtime type of value picks the setter. A type outside this list writes nothing, yet apply
 * still runs.
 */
fun SharedPreferences.put(key: String, value: Any){
    val edit = this.edit()

    when(value){
        is Int -> edit.putInt(key, value)
        is Float -> edit.putFloat(key, value)
        is Long -> edit.putLong(key, value)
        is String -> edit.putString(key, value)
        is Boolean -> edit.putBoolean(key, value)
        is Set<*> -> {
            // A set holding any non-String item is skipped silently, while an empty set passes all
            // and is stored.
            if(value.all { it is String })
                edit.putStringSet(key, value as Set<String>)
        }
    }

    edit.apply()
}
