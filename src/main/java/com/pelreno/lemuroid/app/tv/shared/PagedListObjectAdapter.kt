package com.pelreno.lemuroid.app.tv.shared

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.paging.PagedList

/**
 * A leanback adapter over the paged list submitted last: asking for an item loads the pages around
 * it, and the cards follow the list as its pages arrive. An item not loaded yet is null.
 */
class PagedListObjectAdapter(presenter: Presenter) : ObjectAdapter(presenter) {

    private var list: PagedList<*>? = null

    private val callback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)

        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
    }

    fun submitList(newList: PagedList<*>) {
        list?.removeWeakCallback(callback)
        list = newList
        newList.addWeakCallback(null, callback)
        notifyChanged()
    }

    override fun size(): Int = list?.size ?: 0

    override fun get(position: Int): Any? {
        val list = list ?: return null
        list.loadAround(position)
        return list[position]
    }
}
