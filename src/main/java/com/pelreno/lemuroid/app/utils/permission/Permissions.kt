package com.pelreno.lemuroid.app.utils.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime-permission check: [check] reports the listed permissions as granted, denied, or
 * blocked ("don't ask again"). Each callback gets the permissions in that state and whether the
 * state is the user's answer to a request made by this check.
 *
 * Built with [Builder]: `Builder(context).permission(...).ensure()`, then the callbacks.
 */
class Permissions private constructor(
    private val context: Context,
    private val permissions: List<String>
) {

    class Builder(private val context: Context) {

        private val permissions = mutableListOf<String>()

        fun permission(vararg permission: String): Builder {
            permissions.addAll(permission)
            return this
        }

        /**
         * The check that every listed permission is granted.
         */
        fun ensure(): Permissions = Permissions(context, permissions.toList())
    }

    private var requestIfFailed = false
    private var onGranted: ((List<String>, Boolean) -> Unit)? = null
    private var onDenied: ((List<String>, Boolean) -> Unit)? = null
    private var onBlockAsk: ((List<String>, Boolean) -> Unit)? = null

    /**
     * Asks the user for the missing permissions instead of reporting them denied at once. The
     * request needs the context to be an activity; from any other context they are denied.
     */
    fun requestIfFailed(): Permissions {
        requestIfFailed = true
        return this
    }

    fun onGranted(action: (List<String>, Boolean) -> Unit): Permissions {
        onGranted = action
        return this
    }

    fun onDenied(action: (List<String>, Boolean) -> Unit): Permissions {
        onDenied = action
        return this
    }

    fun onBlockAsk(action: (List<String>, Boolean) -> Unit): Permissions {
        onBlockAsk = action
        return this
    }

    fun check() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = context as? ComponentActivity
        when {
            missing.isEmpty() -> onGranted?.invoke(permissions, false)
            !requestIfFailed || activity == null -> onDenied?.invoke(missing, false)
            else -> request(activity, missing)
        }
    }

    private fun request(activity: ComponentActivity, missing: List<String>) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "${Permissions::class.java.name}#${System.nanoTime()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }
            // A denied permission whose rationale is no longer offered was answered
            // "don't ask again": only the system settings can grant it now.
            val blocked = denied.filterNot { shouldShowRationale(activity, it) }
            when {
                denied.isEmpty() -> onGranted?.invoke(permissions, true)
                blocked.isNotEmpty() -> onBlockAsk?.invoke(blocked, true)
                else -> onDenied?.invoke(denied, true)
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun shouldShowRationale(activity: Activity, permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
