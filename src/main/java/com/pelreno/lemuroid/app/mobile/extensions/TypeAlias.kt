/*
 * Names the callback types that adapters invoke with an item.
 */
package com.pelreno.lemuroid.app.mobile.extensions

typealias AdapterAction<T> = (item: T) -> Unit
typealias AdapterClickAction<T> = (T) -> Unit
