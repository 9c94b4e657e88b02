package com.pelreno.lemuroid.app.tv.shared

import android.os.Bundle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeActivity

/**
 * The base of the TV screens: they run in the leanback theme.
 */
abstract class BaseTVActivity : RetrogradeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Leanback)
        super.onCreate(savedInstanceState)
    }
}
