package com.pelreno.lemuroid

import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication

/**
 * Base of the Robolectric test classes. Robolectric keeps the static state of non-framework
 * classes between the tests of one sandbox, and every test starts LemuroidApplication, whose
 * onCreate calls WorkManager.initialize: a second call throws "WorkManager is already
 * initialized". Dropping WorkManager's static instance after each test avoids that.
 */
abstract class WorkManagerReset {

    /**
     * WorkManager runs work only in the app's own process. Robolectric names the process after
     * the manifest's package, not after the application id the app runs under, so the name is
     * set to the one a device gives it.
     */
    @Before
    fun nameTheProcess() {
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().applicationInfo.processName)
    }

    @After
    fun resetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply {
            isAccessible = true
            set(null, null)
        }
    }
}
