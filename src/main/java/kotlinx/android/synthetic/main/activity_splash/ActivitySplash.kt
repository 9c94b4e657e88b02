package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashView

/**
 * The view accessor that Kotlin's android-extensions plugin generated for activity_splash (the
 * plugin is gone from current Kotlin): the view with that id in the layout.
 */
val Activity.splash_view: SplashView
    get() = findViewById(R.id.splash_view)
