/*
 * Fills a SearchFragment's database and game interactor fields from two providers. injectMembers
 * asks each provider for a value on every call, database first. It passes the values to static
 * setters that write the fields directly, and those setters also work alone when the values are
 * already available.
 */
package com.pelreno.lemuroid.app.mobile.feature.search;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final javax.inject.Provider<GameInteractor> gameInteractorProvider;

  public SearchFragment_MembersInjector(
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider,
      javax.inject.Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<SearchFragment> create(
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider,
      javax.inject.Provider<GameInteractor> gameInteractorProvider) {
    return new SearchFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Calling injectMembers a second time replaces both fields with whatever the providers return
    // that time.
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }

  public static void injectRetrogradeDb(SearchFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(SearchFragment instance,
      GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
