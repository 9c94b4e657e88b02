/*
 * Gives a TV games fragment its database handle and game interactor. injectMembers reads each of
 * the two stored providers once and writes the results through the public static setters, which
 * assign the fragment's fields directly.
 */
package com.pelreno.lemuroid.app.tv.games;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVGamesFragment_MembersInjector implements MembersInjector<TVGamesFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  public TVGamesFragment_MembersInjector(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<TVGamesFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    return new TVGamesFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  /**
   * Assigns the field as given, with no null check, so a null from the provider is stored
   * unchanged.
   */
  public static void injectGameInteractor(TVGamesFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }

  public static void injectRetrogradeDb(
      TVGamesFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  /**
   * Sets the database before the interactor. Neither step uses the other's value.
   */
  @Override
  public void injectMembers(TVGamesFragment instance) {
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }
}
