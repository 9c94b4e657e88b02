/*
 * Extension helpers for the mobile app: keeping a pager and a bottom navigation bar in step, pixel
 * and dp conversion, file and string helpers, mapping a game's system code to SystemID, locale
 * switching, and launching settings, store, web, email and share intents. The pager link uses
 * getItemIndex and setSelectedIndex to translate between menu items and page positions.
 */
package com.pelreno.lemuroid.app.mobile.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.library.db.entity.Game
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Locale

fun ViewPager2.connectWithNavigationView(bottomNavigationView: BottomNavigationView) {

    // Swiping checks the matching menu item, and the menu listener below moves the pager the other
    // way, so each follows the other.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            bottomNavigationView.setSelectedIndex(position)
        }
    })

    bottomNavigationView.setOnNavigationItemSelectedListener { item ->
        val itemIndex: Int = bottomNavigationView.getItemIndex(item)
        // An item absent from the menu gives -1 and leaves the page unchanged, while returning
        // true still marks the tapped item selected.
        if (itemIndex >= 0)
            setCurrentItem(itemIndex,true)
        true
    }
}

fun DocumentFile.deleteIfExists():Boolean{
    // A missing file counts as already deleted, so the result is false only when an existing file
    // fails to delete.
    return if (!exists()) true else delete()
}

fun Disposable.disposeIfNot(){
    if (isDisposed) null else dispose()
}

/**
 * References are followed by default, so a color attribute resolves to its packed color value in
 * data.
 */
fun Context.getColorFromAttr(attrColor: Int,
                                     typedValue: TypedValue = TypedValue(),
                                     resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Divides by the screen density, turning pixels into dp: 300 at density 2.0 gives 150f.
 */
val Int.dp
        get() = (this / Resources.getSystem().displayMetrics.density)

val String.extension:String
    get() {
        // Takes the text after the last dot, lowercased: "Game.Disc1.ISO" gives "iso", and a name
        // with no dot gives an empty string.
        return if(contains(".")) substring(lastIndexOf(".") + 1).toLowerCase() else ""
    }

fun BottomNavigationView.getItemIndex(menuItem: MenuItem): Int {
    // Matches by item id rather than instance, returning -1 when the id is not in the menu.
    for (i in 0 until menu.size()) {
        if (menu.getItem(i).itemId == menuItem.itemId) {
            return i
        }
    }
    return -1
}

/**
 * Multiplies by the screen density, turning dp into pixels: 16 at density 3.0 gives 48f.
 */
val Int.px
    get() = (this * Resources.getSystem().displayMetrics.density)

val Game.systemId: SystemID
            get() {
                // Here this.systemId reads the entity's own string field, since members win over
                // extensions; any code not listed falls back to GBA.
                return when (this.systemId) {
                    "mame2003plus" -> SystemID.MAME2003PLUS
                    "gb" -> SystemID.GB
                    "gg" -> SystemID.GG
                    "md" -> SystemID.GENESIS
                    "gba" -> SystemID.GBA
                    "gbc" -> SystemID.GBC
                    "n64" -> SystemID.N64
                    "nds" -> SystemID.NDS
                    "nes" -> SystemID.NES
                    "psp" -> SystemID.PSP
                    "psx" -> SystemID.PSX
                    "sms" -> SystemID.SMS
                    "snes" -> SystemID.SNES
                    "fbneo" -> SystemID.FBNEO
                    "atari2600" -> SystemID.ATARI2600
                    else -> SystemID.GBA
                }
            }

fun Context.goSettings() {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.fromParts("package", packageName, null)
    })
}

fun Context.goStore(packageId: String) {
    // Tries the store app first; if starting it throws, for example when nothing handles market
    // links, the same page opens as a web URL.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageId}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageId}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

val isMarshmallowAbove: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

val isOreoAbove: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Replaces the positive button, such as the one confirm sets, with a yes button that runs action,
 * and returns the dialog for chaining.
 */
fun AlertDialog.onConfirmed(action: () -> Unit): AlertDialog {
            setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.yes)) { _, _ ->
                action.invoke()
            }
            return this
        }

fun Context.openWebPage(url: String) {
    // An empty url is ignored, and a failure to start a viewer is only logged.
    if(url.isEmpty()) return
    try {
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Disposable.safeDispose(){
    if (!isDisposed) dispose()
}

fun Context.sendEmail(address: String) {
    try {
        // The mailto URI carries only the address, and the chooser lets the user pick a mail app.
        val intent = Intent.createChooser(Intent(Intent.ACTION_SENDTO,Uri.fromParts("mailto", address, null)), "")
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun BottomNavigationView.setSelectedIndex(index: Int) {
    if (index < menu.size()) {
        val item = menu.getItem(index)
        item.isChecked = true
    }
}

fun Context.shareAppLink(content: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_SUBJECT, "Play classic games")
            putExtra(Intent.EXTRA_TEXT, content)
        }
        startActivity(Intent.createChooser(intent, "Share!"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A non-blank message wins over messageId; with neither given it throws IllegalArgumentException.
 */
fun Context.toast(message: String = "", messageId: Int = -1) {
    when {
        message.isNotBlank() -> Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        ).show()
        messageId != -1 -> Toast.makeText(
            this,
            messageId,
            Toast.LENGTH_SHORT
        ).show()
        else -> throw IllegalArgumentException("You have not set any message.")
    }
}

fun Context.updateResourcesLocale(locale: Locale): Context {
    val resources = getResources()
    val configuration = resources.configuration
    // The locale only reaches resources loaded through the new context this returns, so callers
    // must use that context.
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

@Suppress("DEPRECATION")
fun Context.updateResourcesLocaleLegacy(locale: Locale): Context {
    val resources = getResources()
    val configuration = resources.configuration
    // Changes the receiver's own resources in place and returns the same context, unlike
    // updateResourcesLocale.
    configuration.locale = locale
    resources.updateConfiguration(configuration, resources.displayMetrics)
    return this
}

@Suppress("UsePropertyAccessSyntax")
fun File.deleteIfExists(): Boolean {
    return if (!exists()) true else delete()
}
