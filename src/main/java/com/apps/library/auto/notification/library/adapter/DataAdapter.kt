/*
 * Adapts the stored notification records to a two-line list for the debug dialog. The base
 * ArrayAdapter inflates or reuses the row, and getView then overwrites both lines from the record.
 */
package com.apps.library.auto.notification.library.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.apps.library.auto.notification.library.models.RealmData

/**
 * Rows of the debug dialog: the title, then the subtitle with the id and the remaining times.
 */
class DataAdapter(context: Context, data: List<RealmData>) :
    ArrayAdapter<RealmData>(context, android.R.layout.simple_list_item_2, android.R.id.text1, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base class fills text1 from toString(); the line below overwrites it with the title.
        val view = super.getView(position, convertView, parent)
        val data = getItem(position)!!
        view.findViewById<TextView>(android.R.id.text1).text = data.title
        // A record with subtitle "Sale", id "a1" and times 3 shows "Sale (a1, times: 3)".
        view.findViewById<TextView>(android.R.id.text2).text = "${data.subtitle} (${data.id}, times: ${data.times})"
        return view
    }
}
