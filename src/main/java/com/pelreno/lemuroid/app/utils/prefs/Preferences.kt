package com.pelreno.lemuroid.app.utils.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app-wide default preferences, set once by [inject] when the application starts.
 */
object Preferences {

    lateinit var default: SharedPreferences
        private set

    fun inject(context: Context) {
        default = context.applicationContext.defaultPrefs()
    }
}

fun Context.defaultPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

fun Context.prefs(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * Only Int, Float, Long, String, Boolean and all-String sets are written. Any other value, or a
 * set with a non-String element, is skipped silently. apply writes asynchronously.
 */
fun SharedPreferences.put(key: String, value: Any) {
    val edit = this.edit()

    when (value) {
        is Int -> edit.putInt(key, value)
        is Float -> edit.putFloat(key, value)
        is Long -> edit.putLong(key, value)
        is String -> edit.putString(key, value)
        is Boolean -> edit.putBoolean(key, value)
        is Set<*> -> {
            if (value.all { it is String }) {
                @Suppress("UNCHECKED_CAST")
                edit.putStringSet(key, value as Set<String>)
            }
        }
    }

    edit.apply()
}

/**
 * Reads [key] as the type of [defaultValue] (Int, Float, Long, String, Boolean or a String set),
 * giving [defaultValue] when the key is absent or the type is none of these. A set is returned as
 * a new mutable copy: changes to it are kept only when written back with [put].
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> SharedPreferences.get(key: String, defaultValue: T): T =
    when (defaultValue) {
        is Int -> getInt(key, defaultValue) as T
        is Float -> getFloat(key, defaultValue) as T
        is Long -> getLong(key, defaultValue) as T
        is String -> getString(key, defaultValue) as T
        is Boolean -> getBoolean(key, defaultValue) as T
        is Set<*> -> (getStringSet(key, null)?.toMutableSet() ?: defaultValue) as T
        else -> defaultValue
    }

fun SharedPreferences.remove(key: String) {
    edit().remove(key).apply()
}
