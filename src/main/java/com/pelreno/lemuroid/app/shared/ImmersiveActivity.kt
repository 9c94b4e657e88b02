/*
 * Keeps the activity in sticky immersive full screen by setting the system UI flags again each
 * time its window gains focus.
 */
package com.pelreno.lemuroid.app.shared

import android.view.View
import com.pelreno.lemuroid.lib.android.RetrogradeActivity

/**
 * A full-screen activity: the system bars stay hidden while it has the focus.
 */
abstract class ImmersiveActivity : RetrogradeActivity() {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set on every focus gain, so bars shown while focus was elsewhere are
        // hidden again when it returns.
        if (hasFocus) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
