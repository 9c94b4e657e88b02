package com.pelreno.lemuroid.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.work.ListenableWorker;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.d_2;
import dagger.android.g.c_2;

import f.a;

/**
 * Fills the application's injector fields from seven sources given at construction. The sources
 * are kept, not their values, so every injectMembers call reads each one again.
 */
public final class LemuroidApplication_MembersInjector implements a<LemuroidApplication> {
  private final i.a.a<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final i.a.a<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final i.a.a<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final i.a.a<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final i.a.a<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final i.a.a<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      supportFragmentInjectorProvider;

  private final i.a.a<DispatchingAndroidInjector<ListenableWorker>> workerInjectorProvider;

  public LemuroidApplication_MembersInjector(
      i.a.a<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      i.a.a<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      i.a.a<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      i.a.a<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      i.a.a<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      i.a.a<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
      i.a.a<DispatchingAndroidInjector<ListenableWorker>> workerInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.workerInjectorProvider = workerInjectorProvider;
  }

  /**
   * Static factory; returns a new injector on each call, taking its arguments in the same order as
   * the constructor.
   */
  public static a<LemuroidApplication> create(
      i.a.a<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      i.a.a<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      i.a.a<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      i.a.a<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      i.a.a<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      i.a.a<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
      i.a.a<DispatchingAndroidInjector<ListenableWorker>> workerInjectorProvider) {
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
   * Each source is read once per call, in the order shown. The support-fragment and worker
   * injectors are set after the five platform ones.
   */
  @Override
  public void injectMembers(LemuroidApplication instance) {
    d_2.a(instance, activityInjectorProvider.get());
    d_2.b(instance, broadcastReceiverInjectorProvider.get());
    d_2.d(instance, fragmentInjectorProvider.get());
    d_2.e(instance, serviceInjectorProvider.get());
    d_2.c(instance, contentProviderInjectorProvider.get());
    // This is the only call in the sequence that receives no injector value.
    d_2.f(instance);
    c_2.a(instance, supportFragmentInjectorProvider.get());
    injectWorkerInjector(instance, workerInjectorProvider.get());
  }

  /**
   * Public and static so the worker field can be set without building an injector. It writes the
   * field directly, so workerInjector must not be private to LemuroidApplication.
   */
  public static void injectWorkerInjector(
      LemuroidApplication instance, DispatchingAndroidInjector<ListenableWorker> workerInjector) {
    instance.workerInjector = workerInjector;
  }
}
