package com.pelreno.lemuroid.app.tv.shared

import com.pelreno.lemuroid.lib.android.RetrogradeActivity

/**
 * The base of the TV settings screens.
 */
abstract class TVBaseSettingsActivity : RetrogradeActivity()
