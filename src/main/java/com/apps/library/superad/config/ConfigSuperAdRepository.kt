/*
 * Holds the ad config and picks which ad to show. fetchConfig downloads the config JSON, drops the
 * host app's own entry, stores it in SharedPreferences and hands it to a callback, falling back to
 * the stored copy on failure. getAd reads only the stored copy, so until one fetch succeeds it
 * finds no ads. It skips ads for apps installed now or seen installed by an earlier call, then
 * returns the first ad shown fewer times than the config's frequency, resetting the counters once
 * all reach it. BannerAd raises the counters through updateAd.
 */
package com.apps.library.superad.config

import android.content.Context

import com.apps.library.superad.getInstalledApps
import com.apps.library.superad.models.Ad
import com.apps.library.superad.models.ConfigSuperAd
import com.apps.library.superad.put
import com.apps.library.superad.remove
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Reader

class ConfigSuperAdRepository {

    /**
     * Process-wide settings: packageId and languageCode stay empty until init or setLanguageCode
     * sets them, and setUrlConfig can replace url.
     */
    companion object{
        internal var packageId=""
        internal var languageCode = ""

        const val PACKAGE_SUPER_AD= "com.apps.library.superad"
        const val KEY_INSTALLED= "$PACKAGE_SUPER_AD.INSTALLED"
        const val KEY_CONFIG_SUPER_AD= "$PACKAGE_SUPER_AD.CONFIG"
        const val KEY_ID= "KEY_ID"
        const val KEY_AD= "KEY_AD"
        var url = "https://ads.example/json/admin/super_ads/ad_list_release.json"

        fun init(languageCode: String, packageId: String) {
            this.languageCode = languageCode
            this.packageId = packageId
        }

        fun getAd(context: Context): Ad? {

            val configSuperAd =readConfigSuperAdFromPreferences(context)

            val preferencesSuperAd = context.getSharedPreferences(PACKAGE_SUPER_AD, Context.MODE_PRIVATE)
            val installedApps = context.getInstalledApps()
            // Ids stay in this set once seen installed, so their ads stay excluded even after an
            // uninstall.
            // A copy: the stored set itself must not change, or the put below would see no change.
            val installed = preferencesSuperAd.getStringSet(KEY_INSTALLED, mutableSetOf())!!.toMutableSet()

            val nonExistingAds = mutableListOf<Ad>()
            configSuperAd.ads.forEach{
                if(!installed.contains(it.id)){
                    if(installedApps.contains(it.id)){
                        installed.add(it.id)
                    }else{
                        nonExistingAds.add(it)
                    }
                }
            }

            // Saved before the empty check so newly found installs persist even when no ad
            // remains.
            preferencesSuperAd.put(KEY_INSTALLED, installed)
            if(nonExistingAds.isEmpty()) return null

            // Ads are tried in config order: with frequency 2 and counters A=2, B=1, B is
            // returned.
            nonExistingAds.forEach{
                val shownCount=preferencesSuperAd.getInt(it.getKey(),0)
                if(shownCount < configSuperAd.frequency){
                    return it
                }
            }

            // Every ad reached the frequency cap: reset the counters and pick again. With a
            // frequency of 0 or less no ad can pass the cap, so there is none.
            nonExistingAds.forEach{
                preferencesSuperAd.remove(it.getKey())
            }
            // After the reset every counter reads 0, so the recursive call returns the first ad;
            // with frequency 2 and A=2, B=2, it returns A.
            return if (configSuperAd.frequency > 0) getAd(context) else null
        }

        fun readConfigSuperAdFromPreferences(context: Context):ConfigSuperAd{
            val storedConfig=context.getSharedPreferences(PACKAGE_SUPER_AD, Context.MODE_PRIVATE)
                    .getString(KEY_CONFIG_SUPER_AD,null)

            // With nothing stored, a config of 0 and an empty ad list is returned, so getAd finds
            // no ad.
            return if(storedConfig.isNullOrEmpty()){
                return ConfigSuperAd(0, arrayListOf())
            }else{
                Gson().fromJson(storedConfig,ConfigSuperAd::class.java)
            }
        }

        fun setUrlConfig(url:String){
            this.url = url
        }

        fun setLanguageCode(languageCode: String) {
            this.languageCode = languageCode
        }


    }


     fun fetchConfig(context: Context, onResult: ((ConfigSuperAd)->Unit)?){

         val preferencesSuperAd = context.getSharedPreferences(
                PACKAGE_SUPER_AD, Context.MODE_PRIVATE)

        val url:String=ConfigSuperAdRepository.url

        // The call blocks the calling thread until the response arrives or the 6000 ms timeout
        // passes.
        val (_, _, result )=(
                url.httpGet()
                    .timeout(6000)
                )
            .responseObject<ConfigSuperAd>(object: ResponseDeserializable<ConfigSuperAd>{
                    override fun deserialize(reader: Reader): ConfigSuperAd? {
                        val gson= Gson()
                        val type = object : TypeToken<ConfigSuperAd>() {}.type
                        return gson.fromJson(reader, type)
                    }
                })

        when(result){
            is Result.Success->{

                val configAd=result.get()

                // The host app never advertises itself
                val valueSuperAd=configAd.ads.find { it.id == ConfigSuperAdRepository.packageId }

                valueSuperAd?.let {
                    configAd.ads.remove(it)
                }

                // The filtered config is stored as JSON, and later getAd calls read it back.
                preferencesSuperAd.put(KEY_CONFIG_SUPER_AD, Gson().toJson(
                    configAd
                ))


                if(onResult!=null){
                    onResult(
                        configAd
                    )
                }


            }
            is Result.Failure->{

                val ex=result.component2()
                ex?.printStackTrace()


                // On failure the callback still gets a config: the last stored one, or an empty
                // one.
                if(onResult!=null){
                    onResult(
                        readConfigSuperAdFromPreferences(context)
                    )
                }

            }
        }

    }

}
