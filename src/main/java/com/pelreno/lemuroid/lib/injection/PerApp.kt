package com.pelreno.lemuroid.lib.injection

import javax.inject.Scope

/**
 * Dagger scope: a binding marked with it lives once for the whole application process.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApp
