/*
 * A banner layout that shows one ad. init inflates its child views, then render fills them from an
 * Ad in the language set in ConfigSuperAdRepository. It also makes the whole banner open the ad
 * when tapped.
 */
package com.apps.library.superad.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout

import com.apps.library.superad.R
import com.apps.library.superad.config.ConfigSuperAdRepository
import com.apps.library.superad.doAction
import com.apps.library.superad.models.Ad
import com.apps.library.superad.setTextOrInvisible
import com.bumptech.glide.Glide

class BannerAdView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

     init {
         val inflater: LayoutInflater =
             getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
         // Attaching to this layout makes the inflated views its children, which render then finds
         // by id.
         inflater.inflate(R.layout.layout_banner, this, true)
     }

    fun render(ad: Ad) {

        this.let {
            // Glide loads the icon asynchronously and ties the request to this view.
            Glide
                .with(this)
                .load(ad.icon)
                .into(it.findViewById(R.id.image_cover) as ImageView)
        }

        // Null or empty text hides the field but keeps its space.
        this.let {
            it
                .findViewById<TextView>(R.id.text_title)
                .setTextOrInvisible(ad.getTitle(ConfigSuperAdRepository.languageCode))

        }

        this.let {
            it
                .findViewById<TextView>(R.id.text_short_desc)
                .setTextOrInvisible(ad.getShortDesc(ConfigSuperAdRepository.languageCode))

        }

        this.let {
            it
                .findViewById<TextView>(R.id.text_long_desc)
                .setTextOrInvisible(ad.getLongDesc(ConfigSuperAdRepository.languageCode))

        }

        this.let {
            val buttonText=ad.getButtonText(ConfigSuperAdRepository.languageCode)
            // A null or empty button text falls back to the library's install-now string.
            val titleActionButton= if(buttonText.isNullOrEmpty()){
                context.getString(R.string.text_install_now_super_ad)
            }else{
                buttonText
            }
            it
                .findViewById<TextView>(R.id.button_action)
                .setText(titleActionButton)


        }

        // A tap opens the ad's url, or its store page when the url is empty.
        this.let {
            it
                .findViewById<MotionLayout>(R.id.layout_banner)
                .setOnClickListener {view-> context.doAction(ad) }

        }
    }

}
