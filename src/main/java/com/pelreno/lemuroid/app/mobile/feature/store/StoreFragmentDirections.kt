/*
 * Builds the navigation request from the store to the bundle screen, which carries one GamePackage
 * under the key "bundle". Callers receive it only as NavDirections through the companion factory.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.config.UIConfigService.Config.GamePackage
import java.io.Serializable

class StoreFragmentDirections private constructor() {

  private data class ActionNavigationStoreToBundleFragment(
    val bundle: GamePackage
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_store_to_bundleFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable. If GamePackage is neither, the exception is
      // thrown when the arguments are read during navigation.
      if (Parcelable::class.java.isAssignableFrom(GamePackage::class.java)) {
        result.putParcelable("bundle", this.bundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GamePackage::class.java)) {
        result.putSerializable("bundle", this.bundle as Serializable)
      } else {
        throw UnsupportedOperationException(GamePackage::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionNavigationStoreToBundleFragment(bundle: GamePackage): NavDirections =
        ActionNavigationStoreToBundleFragment(bundle)
  }
}
