package com.apps.library.superad

import android.content.Context
import com.apps.library.superad.config.ConfigSuperAdRepository

/** Ad-list JSON as the ad server sends it (test data). */
fun adJson(id: String, url: String? = null, localize: String = "{}") =
    """{"id":"$id","title":"Title $id","icon":"https://files.example/$id.png","url":${url?.let { "\"$it\"" }},""" +
        """"button":null,"short_desc":"Short $id","long_desc":"","localize":$localize}"""

fun adListJson(frequency: Int, vararg ads: String) = """{"frequency":$frequency,"ads":[${ads.joinToString(",")}]}"""

/** Stores an ad list as fetchConfig leaves it. */
fun storeAdList(context: Context, json: String) =
    context.getSharedPreferences(ConfigSuperAdRepository.PACKAGE_SUPER_AD, Context.MODE_PRIVATE)
        .put(ConfigSuperAdRepository.KEY_CONFIG_SUPER_AD, json)
