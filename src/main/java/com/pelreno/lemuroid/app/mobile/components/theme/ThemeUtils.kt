/*
 * Stores the selected theme as an enum ordinal in the default preferences and maps it to theme,
 * dialog-theme and display-name resources. Reads go through getThemeType, so any stored value
 * other than DARK's ordinal resolves to LIGHT. showThemeListDialog builds a ThemeAdapter around
 * the current type; clicking a row saves a changed theme and then calls onSuccess.
 */
package com.pelreno.lemuroid.app.mobile.components.theme

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.utils.prefs.defaultPrefs
import com.pelreno.lemuroid.app.utils.prefs.put

class ThemeUtils(val context: Context) {
    enum class ThemeType {
        LIGHT,
        DARK,
    }

    companion object {
        const val KEY_THEME = "KEY_THEME"

        fun getThemeName(
            context: Context,
            type: ThemeType
        ): String {
            // Every type other than LIGHT gets the dark name.
            return when (type) {
                ThemeType.LIGHT -> context.getString(R.string.text_light_theme)
                else -> context.getString(R.string.text_dark_theme)
            }
        }
    }

    val prefs = context.defaultPrefs()

    fun getCurrentDialogThemeId(): Int {
        val type = getCurrentThemeType()
        return when (type) {
            ThemeType.LIGHT -> R.style.AppDialogLight
            else -> R.style.AppDialogDark
        }
    }

    fun getCurrentThemeId(): Int {

        val type = getCurrentThemeType()
        return getThemeId(type)
    }

    fun getCurrentThemeType(): ThemeType {
        // When nothing is stored, the default is LIGHT's ordinal, 0.
        val ordinal = prefs.getInt(KEY_THEME, ThemeType.LIGHT.ordinal)
        return getThemeType(ordinal)
    }

    fun getThemeId(type: ThemeType): Int {
        return when (type) {
            ThemeType.LIGHT -> R.style.AppThemeLight
            else -> R.style.AppThemeDark
        }
    }

    fun getThemeType(index: Int): ThemeType {
        // Example: a stored 1 gives DARK, while 0, 2 or -1 give LIGHT.
        return when (index) {
            ThemeType.DARK.ordinal -> ThemeType.DARK
            else -> ThemeType.LIGHT
        }
    }

    fun getThemeTypeList(): List<ThemeType> {
        // Order follows the enum declaration, LIGHT then DARK, which decides which row
        // ThemeAdapter always enables.
        return ThemeType.values().asList()
    }

    fun saveTheme(type: ThemeType) {
        // Stored values depend on the enum order, so reordering or inserting constants changes
        // what existing preferences mean.
        prefs.put(KEY_THEME, type.ordinal)
    }

    fun showThemeListDialog(
        context: Context,
        isPro: Boolean,
        onSuccess: (() -> Unit)?,
    ) {
        val type = getCurrentThemeType()
        val adapter = ThemeAdapter(
            context, getThemeTypeList(), isPro, type
        )
        // setAdapter gets no item listener; selection is handled by the rows' own click listeners
        // registered below.
        val alert: AlertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.text_theme)
            .setAdapter(adapter, null)
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        // Registered after create because the callback dismisses alert, which must already exist.
        adapter.registerItemClickListener(object : ThemeAdapter.ItemClickListener {
            override fun onClick(themeType: ThemeType) {
                alert.dismiss()
                // Picking the current theme only closes the dialog; onSuccess runs only after a
                // different theme is saved.
                if (themeType != type) {
                    saveTheme(themeType)
                    onSuccess?.invoke()
                }
            }
        })
        alert.show()
    }
}
