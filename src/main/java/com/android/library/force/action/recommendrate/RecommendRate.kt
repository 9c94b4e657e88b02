package com.android.library.force.action.recommendrate

import android.content.Context
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.rate.RateAction

/**
 * A rate request the user may put off.
 */
class RecommendRate(context: Context, action: ForceActionModel) : RateAction(context, action) {
    override var isRecommend: Boolean = true
}
