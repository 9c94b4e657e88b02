package com.pelreno.lemuroid.app.shared.config

import com.github.kittinunf.fuel.core.g_2
import com.github.kittinunf.fuel.core.p
import com.github.kittinunf.fuel.core.v
import com.github.kittinunf.result.a
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import e.d.a.a.b

import java.io.Reader
import java.util.concurrent.Callable

import kotlin.NoWhenBranchMatchedException

import org.json.JSONObject

internal class SendMessageSlackCallable(private val url: String?, private val data: JSONObject) : Callable<String> {
    override fun call(): String {
        // It stays empty when url is null or any step below yields null.
        var result = ""
        // The request chain runs only when a webhook URL was supplied.
        url?.let {
            // POST the JSON payload as the raw request body
            b.b(it, null, 1, null)
                ?.let { request -> p.a.a(request, data.toString(), null, 2, null) }
                ?.k("Content-type", "application/json")
                ?.let { request ->
                    g_2.c(request, object : v<String> {
                        // The response body is read through Gson as a single JSON string value.
                        override fun deserialize(reader: Reader): String? {
                            val gson = Gson()
                            val type = object : TypeToken<String>() {}.type
                            return gson.fromJson(reader, type)
                        }
                    })
                }
                ?.third
                ?.let { outcome ->
                    when (outcome) {
                        is a.c_2 -> outcome.a()
                        is a.b -> ""
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                ?.let { value ->
                    result = value
                }
        }
        // Callers get "" for a skipped send as well as an empty reply, so the two cannot be told
        // apart.
        return result
    }
}
