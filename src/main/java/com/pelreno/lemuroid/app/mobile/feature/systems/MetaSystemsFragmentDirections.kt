/*
 * Builds a navigation action from the systems screen to the games screen, with the system ids
 * packed into a Bundle under "system_ids". Callers get it only through the companion factory,
 * because the constructor and the action class are private.
 */
package com.pelreno.lemuroid.app.mobile.feature.systems

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelreno.lemuroid.R

public class MetaSystemsFragmentDirections private constructor() {
  private data class ActionNavigationSystemsToNavigationGames(
    public val systemIds: Array<String>
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_systems_to_navigation_games

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The array is stored under this key as the action's only argument.
      result.putStringArray("system_ids", this.systemIds)
      return result
    }
  }

  public companion object {
    public fun actionNavigationSystemsToNavigationGames(systemIds: Array<String>): NavDirections =
        ActionNavigationSystemsToNavigationGames(systemIds)
  }
}
