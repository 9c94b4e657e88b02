/*
 * Kotlin DSL helpers that create a generated model, run the caller's builder block on it and add
 * it to the collector.
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.epoxyCategoryGameView(modelInitializer: EpoxyCategoryGameViewBuilder.() -> Unit) {
    add(EpoxyCategoryGameView_().apply { modelInitializer() })
}


fun ModelCollector.epoxyCategorySection(modelInitializer: EpoxyCategorySectionBuilder.() -> Unit) {
    add(EpoxyCategorySection_().apply { modelInitializer() })
}
