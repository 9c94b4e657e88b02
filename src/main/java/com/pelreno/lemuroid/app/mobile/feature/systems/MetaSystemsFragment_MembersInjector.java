/*
 * Sets the RetrogradeDatabase field of a MetaSystemsFragment from a Dagger Provider: injectMembers
 * asks the provider for one value and hands it to the static setter, which writes the fragment's
 * field directly.
 */
package com.pelreno.lemuroid.app.mobile.feature.systems;

import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetaSystemsFragment_MembersInjector implements MembersInjector<MetaSystemsFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  public MetaSystemsFragment_MembersInjector(Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  public static MembersInjector<MetaSystemsFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return new MetaSystemsFragment_MembersInjector(retrogradeDbProvider);
  }

  @Override
  public void injectMembers(MetaSystemsFragment instance) {
    // get() is called once per injection; whether repeated calls yield the same database depends
    // on the provider's binding.
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
  }

  public static void injectRetrogradeDb(MetaSystemsFragment instance,
      RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }
}
