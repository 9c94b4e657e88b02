/*
 * Fills the lemuroidLibrary field of a LibraryIndexWork from a Provider. injectMembers asks the
 * provider for a value and hands it to the static injectLemuroidLibrary, which callers already
 * holding a library can also use directly.
 */
package com.pelreno.lemuroid.app.shared.library;

import com.pelreno.lemuroid.lib.library.LemuroidLibrary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryIndexWork_MembersInjector implements MembersInjector<LibraryIndexWork> {
  private final Provider<LemuroidLibrary> lemuroidLibraryProvider;

  public LibraryIndexWork_MembersInjector(Provider<LemuroidLibrary> lemuroidLibraryProvider) {
    this.lemuroidLibraryProvider = lemuroidLibraryProvider;
  }

  public static MembersInjector<LibraryIndexWork> create(
      Provider<LemuroidLibrary> lemuroidLibraryProvider) {
    return new LibraryIndexWork_MembersInjector(lemuroidLibraryProvider);
  }

  @Override
  public void injectMembers(LibraryIndexWork instance) {
    // A fresh get() runs on every injection, so whether two work objects share one library depends
    // on how the provider is scoped.
    injectLemuroidLibrary(instance, lemuroidLibraryProvider.get());
  }

  public static void injectLemuroidLibrary(LibraryIndexWork instance,
      LemuroidLibrary lemuroidLibrary) {
    instance.lemuroidLibrary = lemuroidLibrary;
  }
}
