/*
 * Keeps the app's chosen language as a code in its own preferences file and applies it to the
 * context's resources and to the default Locale. Language names and codes come from two string
 * arrays paired by index, with English resources as the fallback. loadLocale first resolves the
 * stored code, seeding it from the system locale when nothing is stored yet, and then applies it
 * through changeLanguage.
 */
package com.pelreno.lemuroid.app.mobile.components.language.utils

import android.content.Context
import android.os.Build
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.utils.prefs.get
import com.pelreno.lemuroid.app.utils.prefs.prefs
import com.pelreno.lemuroid.app.utils.prefs.put
import common.language.data.model.entity.Language
import java.util.Locale

class LanguageUtils(private val context: Context) {
    /**
     * Lazy, so the preferences file is opened on first use; the LANGUAGE constant serves as both
     * the file name and the key.
     */
    private val prefs by lazy { context.prefs(LanguageUtils.LANGUAGE) }

    /**
     * Saves the code before applying it, so initCurrentLanguage returns this language later even
     * though the locale change itself is not stored.
     */
    fun changeLanguage(language: Language) {
        prefs.put(LANGUAGE, language.code)

        val locale = Locale(language.code)

        val resources = context.resources
        val configuration = resources.configuration
        // On API levels below 17 the configuration is passed back unchanged, so only
        // Locale.setDefault takes effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.locale = locale
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
        Locale.setDefault(locale)
    }

    fun getLanguageByCode(code: String): Language {
        val languageNameList = context.resources.getStringArray(R.array.language_name).asList()
        val languageCodeList = context.resources.getStringArray(R.array.language_code).asList()

        // zip stops at the shorter array, so a code without a matching name is never found.
        val codeNamePairs = languageCodeList.zip(languageNameList)
        var language: Language? = null
        // The loop has no break, so if a code appears twice the last entry's name wins.
        for ((languageCode, languageName) in codeNamePairs) {
            if (code == languageCode) {
                language = Language(languageName, languageCode)
            }
        }
        if (language != null) {
            return language
        }
        return Language(
            context.getString(R.string.english_name),
            context.getString(R.string.english_code)
        )
    }

    fun getLanguageData(): List<Language> {
        val list: MutableList<Language> = mutableListOf()
        val languageNameList = context.resources.getStringArray(R.array.language_name).asList()
        val languageCodeList = context.resources.getStringArray(R.array.language_code).asList()

        // Arrays of different lengths give an empty list, whereas getLanguageByCode still pairs
        // them up to the shorter length.
        if (languageNameList.size != languageCodeList.size) {
            return list
        }

        for (i in languageNameList.indices) {
            list.add(Language(languageNameList[i], languageCodeList[i]))
        }

        return list
    }

    fun initCurrentLanguage(): Language {
        val languageCode = Locale.getDefault().language
        val defaultLanguage = getLanguageByCode(languageCode)
        // The system locale only sets the default: on a first run with system language "fr"
        // missing from the arrays, this falls back to the English code.
        val code = prefs.get(LANGUAGE, defaultLanguage.code)

        // Writing the code back means later calls read the seeded value instead of re-checking the
        // system locale.
        prefs.put(LANGUAGE, code)
        // If the stored code is no longer in the arrays, this returns the English Language while
        // the stored code stays unchanged.
        return getLanguageByCode(code)
    }

    fun loadLocale() {
        val language = initCurrentLanguage()
        changeLanguage(language)
    }

    companion object {
        const val LANGUAGE = "language"
    }
}
