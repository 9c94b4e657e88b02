package com.pelreno.lemuroid.app.mobile.feature.store

import com.airbnb.epoxy.ModelCollector

// The model is fully initialized before it gets added to the controller.

fun ModelCollector.epoxyStoreGameView(
  modelInitializer: EpoxyStoreGameViewBuilder.() -> Unit
) {
  // apply returns the configured model itself, so add never receives a half-set instance.
  add(EpoxyStoreGameView_().apply(modelInitializer))
}

fun ModelCollector.epoxyStorePackageView(
    modelInitializer: EpoxyStorePackageViewBuilder.() -> Unit
) {
    add(EpoxyStorePackageView_().apply(modelInitializer))
}
