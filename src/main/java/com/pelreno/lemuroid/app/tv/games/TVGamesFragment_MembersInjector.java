package com.pelreno.lemuroid.app.tv.games;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.a;

/**
 * Sets retrogradeDb and gameInteractor on a TVGamesFragment through the two static methods below.
 */
public final class TVGamesFragment_MembersInjector implements a<TVGamesFragment> {
  private final i.a.a<RetrogradeDatabase> retrogradeDbProvider;

  private final i.a.a<GameInteractor> gameInteractorProvider;

  public TVGamesFragment_MembersInjector(
      i.a.a<RetrogradeDatabase> retrogradeDbProvider,
      i.a.a<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static a<TVGamesFragment> create(
      i.a.a<RetrogradeDatabase> retrogradeDbProvider,
      i.a.a<GameInteractor> gameInteractorProvider) {
    return new TVGamesFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  public static void injectGameInteractor(TVGamesFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }

  public static void injectRetrogradeDb(
      TVGamesFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  /**
   * The database is fetched and set before the interactor. If its get() throws, gameInteractor is
   * not touched.
   */
  @Override
  public void injectMembers(TVGamesFragment instance) {
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }
}
