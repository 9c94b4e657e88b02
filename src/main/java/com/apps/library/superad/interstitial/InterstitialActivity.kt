/*
 * Shows one ad full-screen from intent extras, with its texts in the configured language, and runs
 * the ad's action when the action button is tapped. A four-second countdown stands in for the
 * close icon. When the countdown ends, the close icon appears. Tapping it broadcasts the id that
 * was passed in, so the launching InterstitialAd can report the close, and then finishes the
 * activity.
 */
package com.apps.library.superad.interstitial

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.apps.library.superad.R
import com.apps.library.superad.config.ConfigSuperAdRepository
import com.apps.library.superad.doAction
import com.apps.library.superad.models.Ad
import com.apps.library.superad.setTextOrInvisible
import com.bumptech.glide.Glide

class InterstitialActivity : AppCompatActivity() {

    private var countTime: CountDownTimer? = null
    private lateinit var ad: Ad
    private lateinit var interstitialAdId: String

    override fun onBackPressed() {
        // Back press is ignored; the ad closes only through the close button.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial)

        // Both extras are required. If either is missing, the non-null assertion throws and the
        // activity crashes during creation.
        ad = intent.getParcelableExtra<Ad>("KEY_AD")!!
        interstitialAdId = intent.getStringExtra("KEY_ID")!!

        findViewById<TextView>(R.id.text_title).setTextOrInvisible(ad.getTitle(ConfigSuperAdRepository.languageCode))
        findViewById<TextView>(R.id.text_short_desc).setTextOrInvisible(ad.getShortDesc(ConfigSuperAdRepository.languageCode))
        findViewById<TextView>(R.id.text_long_desc).setTextOrInvisible(ad.getLongDesc(ConfigSuperAdRepository.languageCode))
        findViewById<TextView>(R.id.button_action).apply {
            // If both the localized and the default button texts are null or empty, the bundled
            // install-now string is used.
            text = ad.getButtonText(ConfigSuperAdRepository.languageCode)
                .takeIf { !it.isNullOrEmpty() } ?: getString(R.string.text_install_now_super_ad)

            setOnClickListener {
                doAction(ad)
            }
        }

        Glide.with(this).load(ad.icon).into(findViewById<ImageView>(R.id.image_cover))


        countTime = object : CountDownTimer(4000, 1000) {
            override fun onFinish() {
                findViewById<ImageView>(R.id.image_close).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_number_close).visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick at 3999 ms shows 3.
                val secondsLeft = millisUntilFinished / 1000
                findViewById<TextView>(R.id.text_number_close).text = secondsLeft.toString()
            }
        }
        countTime?.start()
        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            // The action is the per-instance id that InterstitialAd registered its receiver for,
            // so only that instance gets onClose.
            sendBroadcast(Intent(interstitialAdId))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks and onFinish from touching views after the activity is
        // destroyed.
        countTime?.cancel()
    }
}
