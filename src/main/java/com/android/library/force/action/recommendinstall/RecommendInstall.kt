package com.android.library.force.action.recommendinstall

import android.content.Context
import com.android.library.force.action.install.InstallAction
import com.android.library.force.action.models.ForceActionModel

/**
 * An install request the user may put off.
 */
class RecommendInstall(context: Context, action: ForceActionModel) : InstallAction(context, action) {
    override var isRecommend: Boolean = true
}
