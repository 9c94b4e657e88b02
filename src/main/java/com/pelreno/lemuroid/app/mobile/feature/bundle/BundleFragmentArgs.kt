/*
 * Holds the GamePackage that the bundle screen opens with, and converts it to and from an Android
 * Bundle under the key "bundle". toBundle and fromBundle are a matched pair: what one writes, the
 * other reads back. The fragment reads these arguments through navArgs.
 */
package com.pelreno.lemuroid.app.mobile.feature.bundle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import java.io.Serializable

data class BundleFragmentArgs(
    val bundle: UIConfigService.Config.GamePackage
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type is checked at run time. Parcelable is used if GamePackage implements both
        // interfaces, and implementing neither makes the call throw.
        if (Parcelable::class.java.isAssignableFrom(UIConfigService.Config.GamePackage::class.java)) {
            result.putParcelable("bundle", this.bundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfigService.Config.GamePackage::class.java)) {
            result.putSerializable("bundle", this.bundle as Serializable)
        } else {
            throw UnsupportedOperationException(UIConfigService.Config.GamePackage::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BundleFragmentArgs {
            // The class loader is set so that the stored GamePackage can be rebuilt from the
            // Bundle.
            bundle.classLoader = BundleFragmentArgs::class.java.classLoader
            val __bundle : UIConfigService.Config.GamePackage?
            if (bundle.containsKey("bundle")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfigService.Config.GamePackage::class.java)
                        || Serializable::class.java.isAssignableFrom(UIConfigService.Config.GamePackage::class.java)) {
                    __bundle = bundle.get("bundle") as UIConfigService.Config.GamePackage?
                } else {
                    throw UnsupportedOperationException(UIConfigService.Config.GamePackage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a key holding null both throw IllegalArgumentException, so a
                // returned instance always holds a non-null package.
                if (__bundle == null) {
                    throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            }
            return BundleFragmentArgs(__bundle)
        }
    }
}
