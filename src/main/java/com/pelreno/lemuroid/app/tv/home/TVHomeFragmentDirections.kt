/*
 * Builds the navigation action from the systems screen to the games screen, passing the chosen
 * system ids as a string array argument.
 */
package com.pelreno.lemuroid.app.tv.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelreno.lemuroid.R

class TVHomeFragmentDirections private constructor() {
    private data class ActionNavigationSystemsToNavigationGames(
        val systemIds: Array<String>
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_navigation_systems_to_navigation_games

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The ids are stored under the key system_ids.
            result.putStringArray("system_ids", this.systemIds)
            return result
        }
    }

    companion object {
        /**
         * Callers can only get the action from here, because the outer constructor and the action
         * class are both private.
         */
        fun actionNavigationSystemsToNavigationGames(systemIds: Array<String>): NavDirections =
            ActionNavigationSystemsToNavigationGames(systemIds)
    }
}
