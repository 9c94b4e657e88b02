/*
 * Extension functions that add, replace, look up and remove fragments on a FragmentManager, each
 * change running in its own committed transaction. Fragments get their class's simple name as both
 * tag and back-stack entry name, and get and pop search by that name.
 */
package com.pelreno.lemuroid.app.utils.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.get(name: String): Fragment? = findFragmentByTag(name)

/**
 * Looks only at the newest back-stack entry and removes the fragment tagged with that entry's
 * name, using the remove extension below. It returns false when the stack is empty, the entry has
 * no name, or no fragment has that tag.
 */
fun FragmentManager.pop(): Boolean {
    if (backStackEntryCount == 0)
        return false
    val entry = getBackStackEntryAt(backStackEntryCount - 1)
    val name = entry.name
    return if (name != null) {
        val fragment = findFragmentByTag(name)
        if (fragment != null) {
            remove(fragment)
            true
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * Two instances of the same class share one tag, so get returns only one of them.
 */
fun FragmentManager.push(fragment: Fragment, @IdRes container: Int, allowAddToBackStack: Boolean = false) {
    beginTransaction().also {
        it.add(container, fragment, fragment.javaClass.simpleName)
        if (allowAddToBackStack)
            it.addToBackStack(fragment.javaClass.simpleName)
    }.commit()
}

fun FragmentManager.replace(fragment: Fragment, @IdRes container: Int, allowAddToBackStack: Boolean = false) {
    beginTransaction().also {
        it.replace(container, fragment, fragment.javaClass.simpleName)
        if (allowAddToBackStack)
            it.addToBackStack(fragment.javaClass.simpleName)
    }.commit()
}

fun FragmentManager.remove(fragment: Fragment) {
    beginTransaction().let {
        it.remove(fragment)
    }.commit()
}
