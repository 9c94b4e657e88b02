/*
 * Builds a yes/no dialog, picks a Locale for a language code, checks an id made of two numeric
 * parts, and applies a locale as the default.
 */
package com.pelreno.lemuroid.app.mobile.extensions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import java.util.Locale

fun confirm(context: Context, title: String = "", message: String = "", style:Int): AlertDialog {
    // create dialog
    val builder = AlertDialog.Builder(context, style)
    builder.setTitle(title)
    builder.setMessage(message)

    // Both buttons only dismiss; onConfirmed can attach a real action to yes.
    builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
        dialog.dismiss()
    }
    builder.setNegativeButton(android.R.string.no) { dialog, _ ->
        dialog.dismiss()
    }

    return builder.create()
}

fun getLocaleByLanguageCode(languageCode: String): Locale{
    return when(languageCode){
        "en" -> Locale.US
        "zh" -> Locale.CHINA
        else -> {
            // Takes the first available locale with that language and a country; first throws if
            // none match.
            Locale.getAvailableLocales().first {
                it.language.equals(languageCode,true) && it.country.isNotEmpty()
            }
        }
    }
}

fun isValidFANId(id: String):Boolean{
    val ids = id.split("_")
    // "123_456" passes, "123" and "12_ab" fail, and parts after the second are ignored.
    return (ids.count() > 1 && ids[0].toIntOrNull() != null && ids[1].toIntOrNull() != null)
}

fun updateBaseLocaleContext(context: Context, locale: Locale): Context {
    Locale.setDefault(locale)
    return context.updateResourcesLocaleLegacy(locale)
}
