package com.pelreno.lemuroid.lib.injection

import javax.inject.Scope

/**
 * Dagger scope: a binding marked with it lives once for one fragment, for as long as it lives.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
