/*
 * Helpers for the ad library: listing user-installed packages, opening an ad's web page or store
 * listing, and writing values to SharedPreferences. doAction sends an ad tap to openWebPage or
 * goStore, and updateAd uses put to add one to a per-ad counter.
 */
package com.apps.library.superad

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.apps.library.superad.models.Ad

/**
 * Keeps only packages whose application flags lack FLAG_SYSTEM; getAd matches ad ids against these
 * names.
 */
fun Context.getInstalledApps():List<String>{

    val list = arrayListOf<String>()

     packageManager.getInstalledPackages(0).forEach {

        val isSystemPackage:Boolean= ((it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0)

        if (!isSystemPackage) { list.add(it.packageName) }

    }

    return list
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets the intent start from a Context that is not an Activity.
 */
fun Context.openWebPage(url:String){
    this.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    )
}

fun Context.goStore(packageId:String){
    this.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageId")).
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Context.doAction(ad: Ad){

    // A null or empty url falls back to the store page for the ad id; with no id either, nothing
    // opens.
    if(ad.url.isNullOrEmpty()){
        ad.id?.run {
            this@doAction.goStore(this)
        }
    }else{
        this@doAction.openWebPage(ad.url)
    }


}

fun SharedPreferences.put(key: String, value:Any) {

    with(this.edit()) {
        // Values of any other type, and sets holding a non-String element, write nothing, though
        // apply still runs.
        when(value){

            is Int->{
                putInt(key, value)
            }

            is String->{
                putString(key, value)
            }

            is Float->{
                putFloat(key, value)
            }

            is Long->{
                putLong(key, value)
            }

            is Boolean->{
                putBoolean(key, value)
            }

            is Set<*>->{
                if (value.all { it is String }) {
                    @Suppress("UNCHECKED_CAST")
                    putStringSet(key, value as Set<String>)
                }
            }


        }
        apply()
    }
}

fun SharedPreferences.updateAd(keyAd:String) {

    // A missing key reads as 0, so the first call stores 1, and a stored 2 becomes 3.
    this.put(keyAd,this.getInt(keyAd,0)+1)

}

fun SharedPreferences.remove(key: String) {

    with(this.edit()) {
        remove(key)
        apply()
    }
}

fun TextView.setTextOrInvisible(text:String?){

    // INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift when text
    // is missing.
    this.visibility=if (text.isNullOrEmpty()){
        View.INVISIBLE
    }else{
        View.VISIBLE
    }
    this.text=text
}
