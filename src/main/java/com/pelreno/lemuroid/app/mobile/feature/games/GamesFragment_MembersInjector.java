/*
 * Fills the two injectable fields of a GamesFragment from Dagger providers. The injector keeps one
 * provider per dependency, and injectMembers asks each provider for a value and passes it to a
 * static setter that writes the fragment's field directly. The static setters can also be called
 * on their own with a value that has already been obtained.
 */
package com.pelreno.lemuroid.app.mobile.feature.games;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  public GamesFragment_MembersInjector(Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<GamesFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    return new GamesFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    // Each provider's get() is called once per injection, so the provider's scoping decides
    // whether fragments share one instance or each get a new one. The database is written before
    // the interactor.
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }

  public static void injectRetrogradeDb(GamesFragment instance,
      RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(GamesFragment instance,
      GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
