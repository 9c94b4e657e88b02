/*
 * Wraps one navigation action as a NavDirections object with no arguments; callers use the static
 * factory, since the private constructor blocks instances.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelreno.lemuroid.R

class GameMenuFragmentDirections private constructor()
{
    companion object
    {
        fun actionNavigationSystemsToNavigationGames(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_systems_to_navigation_games)
    }
}
