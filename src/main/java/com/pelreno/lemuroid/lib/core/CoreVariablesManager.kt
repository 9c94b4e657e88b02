package com.pelreno.lemuroid.lib.core

import android.content.Context

/**
 * The core options the user changed, kept per system in shared preferences under
 * "<system>|<key>". Options never changed are not stored: the core keeps its own default.
 */
class CoreVariablesManager(context: Context) {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getCoreOptionsForSystem(systemId: String): List<CoreVariable> {
        val prefix = "$systemId|"
        return preferences.all
            .filterKeys { it.startsWith(prefix) }
            .map { (key, value) -> CoreVariable(key.removePrefix(prefix), value as String) }
    }

    fun setCoreOption(systemId: String, variable: CoreVariable) {
        preferences.edit().putString("$systemId|${variable.key}", variable.value).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "core_variables"
    }
}
