/*
 * Posts a JSON message to a webhook URL as a blocking Callable, returning the response body read
 * as a JSON string, or an empty string when the URL is null or the request fails.
 */
package com.pelreno.lemuroid.app.shared.config

import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.github.kittinunf.fuel.httpPost

import java.io.Reader
import java.util.concurrent.Callable

import org.json.JSONObject

internal class SendMessageSlackCallable(private val url: String?, private val data: JSONObject) : Callable<String> {
    override fun call(): String {
        // It stays empty when url is null.
        var result = ""
        // Only a non-null URL triggers the request; the response call blocks this thread until the
        // triple's third element, the Result, is known, and any Failure becomes an empty string.
        url?.let {
            // POST the JSON payload as the raw request body
            it.httpPost()
                .let { request -> request.body(data.toString()) }
                .header("Content-type", "application/json")
                .let { request ->
                    request.response(object : ResponseDeserializable<String> {
                        // Gson reads the whole body as a single JSON string value through a String
                        // TypeToken.
                        override fun deserialize(reader: Reader): String? {
                            val gson = Gson()
                            val type = object : TypeToken<String>() {}.type
                            return gson.fromJson(reader, type)
                        }
                    })
                }
                .third
                .let { outcome ->
                    when (outcome) {
                        is Result.Success -> outcome.get()
                        is Result.Failure -> ""
                    }
                }
                .let { value ->
                    result = value
                }
        }
        return result
    }
}
