/*
 * Navigation directions for the category screen. The companion factory wraps a GamePackage in a
 * NavDirections whose action id is action_navigation_category_to_bundleFragment. Its arguments
 * Bundle carries the package under the key "bundle".
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import android.os.Bundle
import android.os.Parcelable
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.config.UIConfigService.Config.GamePackage
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain directions.
 */
class CategoryFragmentDirections private constructor() {
  private data class ActionNavigationCategoryToBundleFragment(
    val bundle: GamePackage
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_category_to_bundleFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable; if GamePackage is neither, the exception is
      // thrown when arguments are requested, not when the directions are created.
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
    public fun actionNavigationCategoryToBundleFragment(bundle: GamePackage): NavDirections =
        ActionNavigationCategoryToBundleFragment(bundle)
  }
}
