/*
 * Fills a LemuroidApplication with seven dispatching injectors, one each for activities, broadcast
 * receivers, framework fragments, services, content providers, support-library fragments and
 * workers. The providers are stored when the object is built, and injectMembers calls get on each
 * of them once per call. Five values go through the base dagger.android application setters and
 * one through the support-library setter. The worker injector is written straight into the
 * application's workerInjector field by this class's own static setter.
 */
package com.pelreno.lemuroid.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.work.ListenableWorker;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;

import dagger.MembersInjector;

public final class LemuroidApplication_MembersInjector implements MembersInjector<LemuroidApplication> {
  /**
   * Each provider is kept unread until injectMembers. Nothing here checks for null, so a null
   * provider only shows up later, as a NullPointerException when injectMembers calls get on it.
   */
  private final javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      supportFragmentInjectorProvider;

  private final javax.inject.Provider<DispatchingAndroidInjector<ListenableWorker>> workerInjectorProvider;

  /**
   * Every parameter has a distinct generic type, so passing two providers in swapped positions
   * fails to compile rather than wiring in the wrong injector.
   */
  public LemuroidApplication_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<ListenableWorker>> workerInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.workerInjectorProvider = workerInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned through the MembersInjector interface
   * so callers depend only on injectMembers.
   */
  public static MembersInjector<LemuroidApplication> create(
      javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<ListenableWorker>> workerInjectorProvider) {
    return new LemuroidApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        supportFragmentInjectorProvider,
        workerInjectorProvider);
  }

  /**
   * Runs the setters in a fixed order: the five framework injectors first, then injectSetInjected,
   * which takes no provided value, then the support-fragment and worker injectors. Each setter
   * gets the result of a new get call on its provider, so a provider that hands out new objects
   * gives the application new ones on every call.
   */
  @Override
  public void injectMembers(LemuroidApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because this class has the same simple name as the imported one; it comes
    // from the support-library package and sets only the androidx fragment injector.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectWorkerInjector(instance, workerInjectorProvider.get());
  }

  /**
   * Public and static, so the worker injector can be set without the other six. It needs
   * workerInjector to be reachable from this package, and a null instance fails with a
   * NullPointerException.
   */
  public static void injectWorkerInjector(
      LemuroidApplication instance, DispatchingAndroidInjector<ListenableWorker> workerInjector) {
    instance.workerInjector = workerInjector;
  }
}
