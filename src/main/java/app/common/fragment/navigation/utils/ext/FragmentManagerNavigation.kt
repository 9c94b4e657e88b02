package app.common.fragment.navigation.utils.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows [fragment] in the container, over what is there ([add]) or in its place, as one step of
 * the back stack: Back returns to the previous screen.
 */
fun FragmentManager.navigateTo(fragment: Fragment, @IdRes containerId: Int, add: Boolean) {
    val tag = fragment.javaClass.simpleName
    beginTransaction().apply {
        if (add) {
            add(containerId, fragment, tag)
        } else {
            replace(containerId, fragment, tag)
        }
        addToBackStack(tag)
    }.commit()
}
