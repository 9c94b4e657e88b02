/*
 * Carries a required string array of system ids between navigation destinations: toBundle stores
 * it under the "system_ids" key, and fromBundle reads it back from that same key and throws
 * IllegalArgumentException on a missing or null entry.
 */
package com.pelreno.lemuroid.app.mobile.feature.games

import android.os.Bundle
import androidx.navigation.NavArgs

data class GamesFragmentArgs(
    val systemIds: Array<String>,
) : NavArgs
{

    fun toBundle(): Bundle
    {
        val result = Bundle()
        result.putStringArray("system_ids", this.systemIds)
        return result
    }

    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamesFragmentArgs
        {
            bundle.classLoader = GamesFragmentArgs::class.java.classLoader
            val __systemIds : Array<String>?
            if (bundle.containsKey("system_ids"))
            {
                __systemIds = bundle.getStringArray("system_ids")
                // A key that is present but holds null is rejected just like a missing key, so a
                // returned instance always holds a non-null array.
                if (__systemIds == null)
                {
                    throw IllegalArgumentException("Argument \"system_ids\" is marked as non-null but was passed a null value.")
                }
            } else
            {
                throw IllegalArgumentException("Required argument \"system_ids\" is missing and does not have an android:defaultValue")
            }

            return GamesFragmentArgs(__systemIds)
        }
    }
}
