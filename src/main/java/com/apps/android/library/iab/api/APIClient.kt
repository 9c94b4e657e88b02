/*
 * Wraps the purchase service's four endpoints in Fuel requests. Each method builds its URL from
 * baseUri and attaches its parameters. A Gson deserializer then turns the reply body into the
 * model class before the handler runs.
 */
package com.apps.android.library.iab.api

import com.apps.android.library.iab.api.model.Licenses
import com.apps.android.library.iab.api.model.Purchase
import com.apps.android.library.iab.api.model.User
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import java.io.Reader

/**
 * Client of the purchase web service at [baseUri]. Every call is asynchronous; its handler gets a
 * Result.Failure for any non-2xx reply or a body that does not parse.
 */
class APIClient private constructor(private val baseUri: String) {

    companion object {
        /**
         * The constructor is private; instances come only from build.
         */
        fun build(baseUri: String): APIClient = APIClient(baseUri)
    }

    /**
     * Loads every licence (product id) owned by [email].
     */
    fun checkPurchase(email: String, handler: (Request, Response, Result<Licenses, FuelError>) -> Unit) {
        // Fuel sends the GET parameters URL-encoded in the query string, e.g.
        // /api/licenses?email=... for one email.
        Fuel.get("$baseUri/api/licenses", listOf("email" to email))
            .responseObject(deserializer(Licenses::class.java), handler)
    }

    /**
     * Checks whether [email] owns [productId].
     */
    fun checkPurchase(
        email: String,
        productId: String,
        handler: (Request, Response, Result<Purchase, FuelError>) -> Unit
    ) {
        // The handler gets Purchase.success; a reply without that field leaves the default false.
        Fuel.get("$baseUri/api/purchase", listOf("email" to email, "productId" to productId))
            .responseObject(deserializer(Purchase::class.java), handler)
    }

    /**
     * Reads the data stored for the pair email and source.
     */
    fun getUserData(email: String, source: String, handler: (Request, Response, Result<User, FuelError>) -> Unit) {
        Fuel.get("$baseUri/api/user", listOf("email" to email, "source" to source))
            .responseObject(deserializer(User::class.java), handler)
    }

    fun updateUserData(
        email: String,
        source: String,
        data: String,
        handler: (Request, Response, Result<User, FuelError>) -> Unit
    ) {
        // Fuel sends POST parameters form-encoded in the body, including the whole data string.
        Fuel.post("$baseUri/api/user", listOf("email" to email, "source" to source, "data" to data))
            .responseObject(deserializer(User::class.java), handler)
    }

    /**
     * Every model has defaults for all fields, so Gson can use its no-arg constructor. A field
     * missing from the reply keeps its default: a body of {} becomes Licenses(success=false,
     * licenses=[]).
     */
    private fun <T : Any> deserializer(type: Class<T>) = object : ResponseDeserializable<T> {
        override fun deserialize(reader: Reader): T? = Gson().fromJson(reader, type)
    }
}
