/*
 * Keeps the pager's pages in its own list and hands them to FragmentStateAdapter by position.
 * Callers fill the list with addFragment and drop pages by instance or index, and each fragment's
 * hash code serves as its item id.
 */
package com.pelreno.lemuroid.app.mobile.components.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {

    private val listFragment = mutableListOf<Fragment>()
    /**
     * A negative index, the default, appends; zero or more inserts there, shifting later pages,
     * and unlike the removals it does not notify the pager.
     */
    fun addFragment(fragment: Fragment,index:Int=-1) {
        if(index>=0){
            listFragment.add(index,fragment)
        }else{
            listFragment.add(fragment)
        }
    }

    fun removeFragment(fragment: Fragment) {
        listFragment.remove(fragment)
        notifyDataSetChanged()
    }

    fun removeFragment(index: Int) {
        listFragment.removeAt(index)
        notifyDataSetChanged()
    }

    // Ids follow the fragments, not their positions, so the pager drops a removed fragment and
    // keeps the others at their new positions.
    override fun getItemId(position: Int): Long {
        return listFragment[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return listFragment.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int {
        return listFragment.count()
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself instead of building one.
        return listFragment[position]
    }

    fun getFragment(position: Int): Fragment{
        return listFragment[position]
    }
}
