package com.pelreno.lemuroid.app.mobile.extensions

import android.content.Context
import androidx.appcompat.app.AlertDialog

/*
 * The other call forms some callers use for the helpers in Extensions.kt and Functions.kt. Each
 * one only hands over to its helper. They live in a file of their own because on the JVM they
 * have the same signatures as those helpers.
 */

fun Int.getPx(): Float = px

fun goStore(context: Context, packageId: String) = context.goStore(packageId)

fun String.isValidFANId(): Boolean = isValidFANId(this)

fun openWebPage(context: Context, url: String) = context.openWebPage(url)

fun getColorFromAttr(context: Context, attrColor: Int): Int = context.getColorFromAttr(attrColor)

fun getExtension(fileName: String): String = fileName.extension

fun Context.confirm(title: String, message: String, style: Int): AlertDialog =
    confirm(this, title, message, style)

fun Context.toast(resId: Int) = toast(messageId = resId)
