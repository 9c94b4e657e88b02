/*
 * Drives the settings tab of the main screen under Robolectric and checks what each row shows and
 * what it does. Each test starts a MainActivity, switches the bottom bar to settings through
 * openSettings, and finds rows by the localized title of a string resource through row. Dialogs
 * opened by a row are fetched as the latest AlertDialog and clicked through their list views.
 * After clicks the tests advance the main looper with idle, so posted work, fragment transactions
 * and activity recreations finish before the asserts. setUp and resetLocale put back the shared
 * config, billing and locale state that one test could otherwise leave for the next.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

import android.content.Context
import android.hardware.input.InputManager
import android.os.Looper
import android.util.TypedValue
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import com.apps.android.library.iab.IabTestSupport
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.StartTestSupport.texts
import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.prefs.defaultPrefs
import com.pelreno.lemuroid.stub.ConfigEndpoints
import com.pelreno.lemuroid.stub.IapStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest : WorkManagerReset() {

    /**
     * The application context the app itself uses, so preferences written here are the ones the
     * screens read.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Drops whatever splash config an earlier test left on the config endpoint and sets the
        // country to "US", then resets the billing test state; a test that needs pro registers its
        // own licence.
        ConfigEndpoints.clear()
        ConfigEndpoints.country("US")
        IabTestSupport.reset()
    }

    @After
    fun resetLocale() {
        // A language change sets the JVM's default locale.
        Locale.setDefault(Locale.US)
    }

    /**
     * Moves the main looper's clock forward 500 ms and runs every task due in that window; this
     * gives dialogs, preference listeners and recreations time to settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * setup() takes the activity through create, start and resume, so the bottom bar exists on
     * return; tests keep the controller when they need the recreated instance later through get().
     */
    private fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Taps the settings tab of the bottom bar. */
    private fun openSettings(main: MainActivity): SettingsFragment {
        // Setting selectedItemId goes through the bar's own selection listener, as a tap does;
        // idle lets the fragment transaction run first, and single() fails the test if no
        // SettingsFragment, or more than one, is attached.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.navigation_settings
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    }

    /**
     * Only direct children, in order; nested categories are not flattened, so the gamepad test
     * sees the pad category as one row.
     */
    private fun PreferenceGroup.rows(): List<Preference> = (0 until preferenceCount).map { getPreference(it) }

    /**
     * single throws when no row, or two rows, carry that title, so a renamed or duplicated row
     * fails the test at once.
     */
    private fun PreferenceFragmentCompat.row(title: Int): Preference =
        preferenceScreen.rows().single { it.title == getString(title) }

    /**
     * Throws if no dialog has been shown yet or the latest one is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Resolves the bottom bar background attribute against the activity's theme; tests compare the
     * resulting data values to tell the light and dark themes apart.
     */
    private fun bottomBarColour(main: MainActivity) =
        TypedValue().also { main.theme.resolveAttribute(R.attr.colorBackgroundBottomBar, it, true) }.data

    @Test
    fun settingsOpenFromTheMainScreenAndListTheirEntries() {
        // Stores a splash config with a website before the screen is built; blockingGet waits for
        // the fetch, so the homepage row can show that website as its summary.
        ConfigEndpoints.splashConfig("""{"website": "https://files.example/home", "email": "help@example.com"}""")
        UIConfigService(context).fetchConfig("https://config.example" + ConfigEndpoints.SPLASH_CONFIG).blockingGet()

        val settings = openSettings(startMain().get())
        // The list is read once and indexed, so drop(1) below skips the ad row at position 0.
        val rows = settings.preferenceScreen.rows()
        // Without pro the ad row comes first.
        assertTrue(rows.first() is NativePreference)
        // Its Audience Network native ad loaded in place of the placeholder.
        idleUntil { settings.listView.findViewById<View>(R.id.placeholder_native)?.takeIf { !it.isVisible } }
        // The nine rows after the ad, in the order the screen must list them.
        assertEquals(
            listOf("Theme", "Language", "ROMs folder", "Rescan the library", "BIOS", "Game pads",
                "Home page", "Contact us", "Share the app"),
            rows.drop(1).map { it.title.toString() }
        )
        // With no theme stored the theme row reads Light, and with the US locale the language row
        // reads English.
        assertEquals("Light", settings.row(R.string.text_theme).summary)
        assertEquals("English", settings.row(R.string.text_settings_language).summary)
        assertEquals("https://files.example/home", settings.row(R.string.text_settings_homepage).summary)
    }

    @Test
    fun darkThemeIsRefusedWithoutProAndTheLightOneApplies() {
        // The dark theme was chosen in a time with pro.
        context.defaultPrefs().edit().putInt(ThemeUtils.KEY_THEME, ThemeUtils.ThemeType.DARK.ordinal).commit()
        // Kept because picking a theme recreates the activity, after which controller.get()
        // returns the new instance.
        val controller = startMain()
        val dark = controller.get()
        // Colour under the stored dark theme, compared with the colour after the switch to light.
        val darkColour = bottomBarColour(dark)

        openSettings(dark).row(R.string.text_theme).performClick()
        idle()
        val dialog = latestDialog()
        // Builds rows 0 and 1 afresh from the dialog's adapter, with no view to recycle, and takes
        // each row's radio button.
        val radios = (0..1).map { position ->
            dialog.listView.adapter.getView(position, null, dialog.listView).findViewById<RadioButton>(R.id.radio_button)
        }
        // Row 1 is the dark theme; without pro its label gets the pro suffix, with two spaces as
        // the app formats it, and it cannot be enabled.
        assertEquals("Dark  (Pro version only)", radios[1].text.toString())
        assertFalse(radios[1].isEnabled)
        // A row recycled from the light theme shows the dark one, and a click on it picks nothing.
        val lightRow = dialog.listView.adapter.getView(0, null, dialog.listView)
        val recycled = dialog.listView.adapter.getView(1, lightRow, dialog.listView).findViewById<RadioButton>(R.id.radio_button)
        fun RadioButton.shown() = listOf(text.toString(), isEnabled, isChecked)
        assertEquals(radios[1].shown(), recycled.shown())
        // Clicks on the disabled dark radio, recycled or fresh, must leave the dialog open and the
        // activity instance unchanged.
        recycled.performClick()
        idle()
        assertTrue(dialog.isShowing)
        radios[1].performClick()
        idle()
        assertTrue(dialog.isShowing)
        assertSame(dark, controller.get())

        // Picking light closes the dialog, stores LIGHT and recreates the screen.
        radios[0].performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(ThemeUtils.ThemeType.LIGHT, ThemeUtils(context).getCurrentThemeType())
        // The screen restarted into the light theme.
        val light = controller.get()
        assertNotSame(dark, light)
        // A different colour shows the recreated activity resolved its attributes from the new
        // theme.
        assertTrue(bottomBarColour(light) != darkColour)
        assertEquals(R.style.AppThemeLight, ThemeUtils(light).getCurrentThemeId())
    }

    @Test
    fun withProTheDarkThemeAppliesAndTheAdRowIsGone() {
        // Registers a licence for the test email and the app's product id, stores that email, runs
        // the purchase check and waits until the shared IapUtils instance reports purchased, all
        // before settings are opened, so the screen is built with pro.
        val stub = IapStub.get()
        stub.addLicense(IabTestSupport.EMAIL, IapUtils.getProductId(context))
        val controller = startMain()
        val light = controller.get()
        IabTestSupport.saveEmail(light)
        IapUtils.getInstance(light).checkPurchase(IabTestSupport.EMAIL) {}
        IabTestSupport.waitUntil { IapUtils.getInstance(light).isPurchased }

        val settings = openSettings(light)
        // With pro no row is a NativePreference.
        assertFalse(settings.preferenceScreen.rows().any { it is NativePreference })
        settings.row(R.string.text_theme).performClick()
        idle()
        val dialog = latestDialog()
        // The same dark row now has the plain label and accepts the click.
        val darkRadio = dialog.listView.adapter.getView(1, null, dialog.listView).findViewById<RadioButton>(R.id.radio_button)
        assertEquals("Dark", darkRadio.text.toString())
        darkRadio.performClick()
        idle()
        assertEquals(ThemeUtils.ThemeType.DARK, ThemeUtils(context).getCurrentThemeType())
        // A different activity instance with a different bottom bar colour shows that the dark
        // theme was applied.
        assertNotSame(light, controller.get())
        assertTrue(bottomBarColour(controller.get()) != bottomBarColour(light))
    }

    /** Picks [code] in the language row's dialog; returns the texts the dialog showed. */
    private fun pickLanguage(main: MainActivity, code: String): List<String> {
        // Opens the language dialog and collects every text in it before the pick, because the
        // pick dismisses it and recreates the screen.
        openSettings(main).row(R.string.text_settings_language).performClick()
        idle()
        val dialog = latestDialog()
        val shown = texts(dialog.window!!.decorView)
        // Assumes the dialog lists languages in the order getLanguageData returns; indexOfFirst
        // gives -1 for an unknown code, and the click would then miss.
        val position = LanguageUtils(context).getLanguageData().indexOfFirst { it.code == code }
        // A null view is enough: performItemClick calls the list's item click listener with the
        // position and id.
        dialog.listView.performItemClick(null, position, position.toLong())
        idle()
        assertFalse(dialog.isShowing)
        return shown
    }

    /**
     * The settings tab's title comes from the app's resources, so it follows the active locale.
     */
    private fun settingsTab(main: MainActivity) =
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).menu.findItem(R.id.navigation_settings).title.toString()

    @Test
    fun languageChangePersistsAndAppliesOnRestart() {
        val controller = startMain()
        val before = controller.get()
        // Exactly two languages are offered, each named in its own language.
        assertEquals(listOf("English", "Español"), LanguageUtils(context).getLanguageData().map { it.name })
        // The dialog showed its English title before the pick.
        assertTrue(pickLanguage(before, "es").contains("Language"))

        // The choice is stored under LanguageUtils.LANGUAGE in a preferences file of the same
        // name.
        assertEquals("es", context.getSharedPreferences(LanguageUtils.LANGUAGE, 0).getString(LanguageUtils.LANGUAGE, null))
        val spanish = controller.get()
        assertNotSame(before, spanish)
        // The recreated activity's configuration carries the Spanish locale.
        assertEquals("es", spanish.resources.configuration.locales[0].language)
        // The recreated screen shows the app's own Spanish texts: tabs, settings rows, dialogs.
        assertEquals("Ajustes", settingsTab(spanish))
        // Index 2 because the ad row sits at 0 and Theme at 1.
        assertEquals("Idioma", openSettings(spanish).preferenceScreen.rows()[2].title.toString())
        // A later start keeps it.
        assertEquals("Ajustes", settingsTab(startMain().get()))

        // Going back to English: the dialog was titled in Spanish, and the recreated screen is in
        // English again.
        assertTrue(pickLanguage(spanish, "en").contains("Idioma"))
        assertEquals("Settings", settingsTab(controller.get()))
    }

    @Test
    fun biosScreenShowsPresentAndMissingFiles() {
        // Creates system/gba_bios.bin under the app's files directory; the screen reports it found
        // while the other files are absent.
        File(context.filesDir, "system").apply { mkdirs() }.resolve("gba_bios.bin").writeText("bios")
        val main = startMain().get()
        openSettings(main).row(R.string.title_bios).performClick()
        idle()

        // The BIOS screen replaces the main container's fragment, so it is read from there.
        val bios = main.supportFragmentManager.findFragmentById(R.id.container_main) as BiosSettingsFragment
        // Summaries are keyed by preference key, which is the BIOS file name.
        val summaries = bios.preferenceScreen.rows().associate { it.key to it.summary.toString() }
        assertEquals("gba_bios.bin: found", summaries["gba_bios.bin"])
        assertEquals("scph5501.bin: missing", summaries["scph5501.bin"])
        // All six known files are listed, present or not.
        assertEquals(6, summaries.size)
    }

    /**
     * makeInputDeviceNamed sets only the name, so the id, descriptor and source bits are set by
     * reflection before the device is added to the InputManager shadow, where the app's device
     * queries find it; bindings are keyed by the "descriptor-<id>" string.
     */
    private fun connectDevice(id: Int, name: String, sources: Int) {
        val device = ShadowInputDevice.makeInputDeviceNamed(name)
        ReflectionHelpers.setField(device, "mId", id)
        ReflectionHelpers.setField(device, "mDescriptor", "descriptor-$id")
        ReflectionHelpers.setField(device, "mSources", sources)
        shadowOf(context.getSystemService(InputManager::class.java)).addInputDevice(device)
    }

    @Test
    fun gamepadBindingIsStoredAndReadBack() {
        // A device with gamepad and joystick source bits, and a keyboard that the screen must
        // leave out.
        connectDevice(7, "Pad", InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK)
        connectDevice(8, "Keyboard", InputDevice.SOURCE_KEYBOARD)
        val main = startMain().get()
        openSettings(main).row(R.string.title_gamepads).performClick()
        idle()

        val gamepads = main.supportFragmentManager.findFragmentById(R.id.container_main) as GamepadSettingsFragment
        // Only the game pad is listed, one row per button.
        val pad = gamepads.preferenceScreen.rows().single() as PreferenceCategory
        assertEquals("Pad", pad.title)
        val buttonA = pad.rows().first() as ListPreference
        assertEquals("A", buttonA.title)
        // The pad has one row for each bindable key.
        assertEquals(GamePadManager.BINDABLE_KEYS.size, pad.preferenceCount)

        // The user binds the pad's A to B in the row's list.
        buttonA.performClick()
        idle()
        val list = latestDialog().listView
        // Position 1 of the key list is B, as the summary asserted next confirms.
        list.performItemClick(null, 1, 1)
        idle()
        assertEquals("B", buttonA.summary)

        // The game screen reads it back; other buttons and pads keep their own keys.
        val manager = GamePadManager(context)
        // Bindings are looked up by device descriptor and original key code; an unbound button, or
        // a device with no bindings, maps to itself.
        assertEquals(KeyEvent.KEYCODE_BUTTON_B, manager.getBinding("descriptor-7", KeyEvent.KEYCODE_BUTTON_A))
        assertEquals(KeyEvent.KEYCODE_BUTTON_X, manager.getBinding("descriptor-7", KeyEvent.KEYCODE_BUTTON_X))
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, manager.getBinding("descriptor-9", KeyEvent.KEYCODE_BUTTON_A))
    }

    @Test
    fun folderPickAndRescanFromTheSettings() {
        val main = startMain().get()
        val settings = openSettings(main)
        // With no folder stored the row says so.
        val folder = settings.row(R.string.text_settings_rom_folder)
        assertEquals("No folder chosen", folder.summary)

        folder.performClick()
        // The click only starts the picker activity; the test writes the picker's result itself
        // below.
        assertEquals(StorageFrameworkPickerLauncher::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The picker stores the tree the user chose; the row follows.
        context.defaultPrefs().edit().putString(context.getString(R.string.pref_key_external_folder),
            "content://com.android.externalstorage.documents/tree/primary%3AROMs").commit()
        idle()
        assertEquals("primary:ROMs", folder.summary)

        // The rescan row enqueues unique work; exactly one entry must exist under the library
        // index's unique work id.
        settings.row(R.string.text_settings_rescan).performClick()
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(LibraryIndexWork.UNIQUE_WORK_ID).get()
        assertEquals(1, work.size)
    }
}
