/*
 * Gives the TV home fragment a database handle and a game interactor. The two providers are
 * captured once, and each injectMembers call reads both of them and assigns the results through
 * the static setters. This matches the injector for the games fragment, with the same two fields.
 */
package com.pelreno.lemuroid.app.tv.home;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVHomeFragment_MembersInjector implements MembersInjector<TVHomeFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  public TVHomeFragment_MembersInjector(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<TVHomeFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    return new TVHomeFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  /**
   * Writes the fragment's field directly, so the field must not be private to the fragment.
   */
  public static void injectGameInteractor(TVHomeFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }

  public static void injectRetrogradeDb(TVHomeFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  /**
   * Two get calls per fragment. Repeated calls on the same fragment overwrite both fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(TVHomeFragment instance) {
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }
}
