/*
 * Supplies one radio-button row per theme for a list dialog and checks the row equal to the given
 * current type. Rows after the first are disabled and labelled pro-only unless isPro is set.
 * Enabled rows forward clicks to the single listener set through registerItemClickListener, which
 * ThemeUtils registers after building the dialog.
 */
package com.pelreno.lemuroid.app.mobile.components.theme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils.ThemeType

class ThemeAdapter(
    context: Context,
    val themeTypeList: List<ThemeType>,
    val isPro: Boolean,
    val type: ThemeType
) : BaseAdapter() {

    interface ItemClickListener {
        fun onClick(themeType: ThemeType)
    }

    private val inflater = LayoutInflater.from(context)
    private var itemClickListener: ItemClickListener? = null

    override fun getCount() = themeTypeList.size

    override fun getItem(position: Int) = themeTypeList[position]

    override fun getItemId(position: Int) = position.toLong()

    /**
     * A passed-in convertView is reused and bound to this position's theme.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.item_theme, parent, false)
        }
        val themeType = themeTypeList[position]
        val context = inflater.context
        val title = ThemeUtils.getThemeName(context, themeType)
        val rb = view!!.findViewById<RadioButton>(R.id.radio_button)
        // Position 0 is always selectable; in ThemeUtils' list that is LIGHT, so a non-pro user
        // sees DARK disabled.
        if (isPro || position == 0) {
            rb.text = title
            rb.isEnabled = true
        } else {
            rb.text = "$title  ${rb.context.getString(R.string.text_only_pro_version)}"
            rb.isEnabled = false
        }
        rb.isChecked = themeType == type

        if (rb.isEnabled) {
            rb.setOnClickListener {
                // The listener is read at click time, so one registered after this row is bound
                // still receives the click; before registration, clicks do nothing.
                itemClickListener?.onClick(themeType)
            }
        } else {
            // A recycled row may still hold a listener from an earlier enabled position, so
            // disabled rows clear it.
            rb.setOnClickListener(null)
        }
        return view
    }

    fun registerItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }
}
