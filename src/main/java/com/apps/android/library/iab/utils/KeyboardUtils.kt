package com.apps.android.library.iab.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps [contentView]'s inputs above the soft keyboard in a window that is not resized for it
 * (SOFT_INPUT_ADJUST_NOTHING): on every layout of the window it pads the bottom of the content
 * by the height the keyboard covers, and removes the padding when the keyboard hides.
 */
class KeyboardUtils(activity: Activity?, private val contentView: View?) {

    private val rootView: View? = contentView?.rootView ?: activity?.window?.decorView

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = rootView ?: return@OnGlobalLayoutListener
        val content = contentView ?: return@OnGlobalLayoutListener
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val location = IntArray(2)
        root.getLocationOnScreen(location)
        val covered = (location[1] + root.height - visible.bottom).coerceAtLeast(0)
        if (content.paddingBottom != covered) {
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, covered)
        }
    }

    init {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }
}
