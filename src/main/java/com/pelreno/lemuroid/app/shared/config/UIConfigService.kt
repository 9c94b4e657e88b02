/*
 * Loads remote app configuration and the user's country and exposes settings derived from them.
 * Config fetched through the Retrofit Service is saved to shared preferences and posted into a
 * LiveData, which is seeded from the saved copy at construction, so the getters work with the last
 * saved config. Location comes from a stored code, the device locale or an IP lookup, and feeds
 * the country checks; Slack and super-ad work goes through the Callables on the io scheduler.
 */
package com.pelreno.lemuroid.app.shared.config

import android.content.Context
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.library.force.action.models.ForceActionModel
import com.apps.library.superad.models.ConfigSuperAd
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import io.reactivex.Single

import java.text.NumberFormat
import java.util.Locale

import kotlinx.android.parcel.Parcelize

import org.json.JSONObject

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit

class UIConfigService(
        context: Context
) {

    /**
     * Holds both the cached config JSON and the country code under "location".
     */
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val service = Service.build()

    /**
     * Starts with the last saved config, or null if none was stored, so each getter below falls
     * back to its default until a fetch succeeds.
     */
    private val config = MutableLiveData<Config>().apply {
        value = prefs.getString(KEY_CONFIG, null)?.run {
            Gson().fromJson(this, Config::class.java)
        }
    }

    /**
     * A stored code wins; otherwise the device locale's country is lowercased, e.g. US becomes us,
     * without writing it to preferences.
     */
    var location = prefs.getString("location", null).let {
        it?.run { Location(it) }
                ?: run {
            val country = Locale.getDefault()
            Location(country.country.toLowerCase())
        }
    }
        private set

    /**
     * On success the JSON is saved first and then posted; postValue applies on the main thread, so
     * config.value can still hold the old config right after this emits.
     */
    fun fetchConfig(url: String): Single<Config> = service.getConfig(url)
            .doOnSuccess(Consumer {
                prefs.edit().putString(KEY_CONFIG, Gson().toJson(it)).apply()
            }).doOnSuccess(Consumer { config.postValue(it) })

    /**
     * A stored code skips the network lookup; otherwise the fetched countryCode is lowercased,
     * persisted and set as location, while errors pass through leaving both unchanged.
     */
    fun fetchLocation(): Single<Location> {

        val locationPref = prefs.getString("location", null)
        if (locationPref != null)
            return Single.just(Location(locationPref))

        return service.getLocation("http://ip-api.com/json").doOnSuccess(Consumer {
            prefs.edit().putString("location", it.countryCode.toLowerCase()).apply()
        }).doOnSuccess(Consumer { location = Location(it.countryCode.toLowerCase()) }
        )
    }


    fun fetchSuperAdConfig(context: Context): Single<ConfigSuperAd> {
        return Single.fromCallable(FetchSuperAdConfigCallable(context)).subscribeOn(Schedulers.io())
    }

    /**
     * True when the country list has the current code or the entry all, e.g. ["us","all"] with
     * location vn gives true; no config gives false.
     */
    val isCountrySupport: Boolean
        get() = config.value?.countries?.run {
            contains(location.countryCode) || contains("all")
        } ?: false

    val isEnableIap: Boolean
        get() = config.value?.enableIap ?: true

    val email: String
        get() = config.value?.email ?: ""

    val payPalIapPrice: List<Float>
        get() = config.value?.iapPrice ?: emptyList()

    val countries: List<String>
        get() = config.value?.countries ?: emptyList()

    /**
     * Missing config maps to -1, so only a loaded testing value of exactly 20 gives true.
     */
    val isTesting: Boolean
        get() = (config.value?.testing ?: -1) == 20

    val forceActions: List<ForceActionModel>
        get() = config.value?.forceActions ?: emptyList()

    val homePage: String
        get() = config.value?.website ?: ""

    /**
     * Returns null when there is no config, the ad block is disabled, or its map is empty;
     * otherwise the country's entry, then the default entry, e.g. vn with only us and default keys
     * gives the default ad.
     */
    fun getInternalAd(countryCode: String) : Config.InternalAd.DataAd? {
        config.value?.internalAd?.let { itInternalAd ->
            if (itInternalAd.enable) {
                config.value?.internalAd?.ads?.let {
                    if (it.isNotEmpty()) {
                        val ads = config.value!!.internalAd!!.ads
                        return ads[countryCode] ?: ads["default"]
                    }
                }
            }
        }
        return null
    }

    /**
     * Emits one string on the io scheduler: the webhook response, or empty when no webhook is
     * loaded; the price prints as a Float, e.g. 1.99$.
     */
    fun sendMessageSlack(appName: String, iapTitle: String, iapId: String, price: Float, gateway: String, countryCode: String): Flowable<String> {
        return Flowable.fromCallable(
            SendMessageSlackCallable(
                config.value?.slackWebHook, JSONObject().apply {
                put(
                    "text", "App: $appName (btfa.gba.emulator)\nIAP: $iapTitle ($iapId)\nPrice: $price\$ ($gateway - $countryCode)"
                )
            })
        ).subscribeOn(Schedulers.io())
    }

    val packageIdForceUpdate: String
        get() = config.value?.forceUpdate?.packageName ?: ""

    val isEnableForceUpdate: Boolean
        get() = config.value?.forceUpdate?.enable ?: false

    val liveData: LiveData<Config>
        get() = config

    val downloadLink: String?
        get() = config.value?.downloadLink

    /**
     * Sets the in-memory code and persists it, so later fetchLocation calls return it without a
     * lookup.
     */
    fun updateLocation(location: String) {
        this.location = Location(location)
        prefs.edit().putString("location", location).apply()
    }

    interface Service {

        companion object {
            fun build(): Service {
                return Retrofit.Builder()
                    .baseUrl("https://example.com")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Service::class.java)
            }
        }

        @retrofit2.http.GET
        fun getConfig(@retrofit2.http.Url url: String): Single<Config>

        @retrofit2.http.GET
        fun getLocation(@retrofit2.http.Url url: String): Single<Location>
    }

    data class Location(
        val countryCode: String
    )

    /**
     * Gson fills this reflectively; unannotated properties such as testing and countries use their
     * own names as JSON keys.
     */
    data class Config(
        val testing: Int,

        @field:SerializedName("website")
        val website: String?,

        @field:SerializedName("email")
        val email: String?,

        @field:SerializedName("slack_webhook")
        val slackWebHook: String,

        @field:SerializedName("slack_webhook_debug")
        val slackWebHookDebug: String,

        @field:SerializedName("enable_iap")
        val enableIap: Boolean?,

        @field:SerializedName("iap_price")
        val iapPrice: List<Float>,

        @field:SerializedName("download_link")
        val downloadLink: String?,

        val countries: List<String>,

        @field:SerializedName("free_games")
        val freeGames: List<GameData>,

        @field:SerializedName("packages")
        val gamePackage: List<GamePackage>,

        @field:SerializedName("force_actions")
        val forceActions: List<ForceActionModel>?,

        @field:SerializedName("force_update")
        val forceUpdate: ForceUpdate,

        @field:SerializedName("internal_ad")
        val internalAd: InternalAd
    ) {

        /**
         * Backs packageIdForceUpdate and isEnableForceUpdate; packageName is read from the JSON
         * key package.
         */
        data class ForceUpdate(
            val enable: Boolean,
            @field:SerializedName("package")
            val packageName: String
        )

        /**
         * The ads map is keyed by country code plus a default entry, as read by getInternalAd.
         */
        data class InternalAd(
            val enable: Boolean,
            val ads: Map<String, DataAd>
        ) {

            data class DataAd(
                val icon: String,
                val title: String,
                val uri: String
            )
        }

        @Parcelize
        data class GamePackage(
            val id: String,
            val title: String,
            val thumbnail: String,
            val price: Float,
            val list: List<GameData>
        ) : Parcelable {
            /**
             * Formats as US currency, e.g. 4.5 becomes $4.50.
             */
            val pricingText: String
                get() = NumberFormat.getCurrencyInstance(Locale.US).format(price)
        }

        @Parcelize
        data class GameData(
            val id: String,
            val title: String,
            val thumbnail: String,
            val rom: String,
            val price: Float?,

            @field:SerializedName("rate_us")
            val rateUs: Boolean?
        ) : Parcelable {
            /**
             * Null when price is absent; otherwise US currency, e.g. 0.99 becomes $0.99.
             */
            val pricingText: String?
                get() = price?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
        }

    }

    companion object {
        /**
         * Prefixed names keep these keys apart from other preference files, e.g.
         * "com.pelreno.lemuroid.app.shared.config.PREFS_CONFIG".
         */
        private const val PREFIX = "com.pelreno.lemuroid.app.shared.config"
        private const val PREFS_NAME = "$PREFIX.PREFS_CONFIG"
        private const val KEY_CONFIG = "$PREFIX.KEY_CONFIG"
    }

}
