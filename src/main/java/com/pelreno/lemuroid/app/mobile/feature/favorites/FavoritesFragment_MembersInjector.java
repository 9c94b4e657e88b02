/*
 * Sets the two injectable fields of an existing FavoritesFragment. create keeps one Provider per
 * dependency. Every injectMembers call asks each provider for a value at that moment and hands it
 * to a static inject method, which assigns it straight onto the fragment's field.
 */
package com.pelreno.lemuroid.app.mobile.feature.favorites;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  public FavoritesFragment_MembersInjector(Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    return new FavoritesFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The database is fetched and set before the interactor. If retrogradeDbProvider.get() throws,
    // this call leaves the fragment with neither field changed.
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }

  public static void injectRetrogradeDb(FavoritesFragment instance,
      RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(FavoritesFragment instance,
      GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
