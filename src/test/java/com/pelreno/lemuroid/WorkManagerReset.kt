package com.pelreno.lemuroid

import androidx.work.impl.WorkManagerImpl
import org.junit.After

/**
 * Base of the Robolectric test classes. Robolectric keeps the static state of non-framework
 * classes between the tests of one sandbox, and every test starts LemuroidApplication, whose
 * onCreate calls WorkManager.initialize: a second call throws "WorkManager is already
 * initialized". Dropping WorkManager's static instance after each test avoids that.
 */
abstract class WorkManagerReset {
    @After
    fun resetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply {
            isAccessible = true
            set(null, null)
        }
    }
}
