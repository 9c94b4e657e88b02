package com.pelreno.lemuroid.lib.injection

import javax.inject.Scope

/**
 * Dagger scope: a binding marked with it lives once for one activity, for as long as it lives.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
