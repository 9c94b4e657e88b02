/*
 * Fills the retrogradeDb and gameInteractor fields of a FileManagerFragment after the fragment has
 * been built. create captures the two providers once, and each injectMembers call reads them
 * again. Repeated injection therefore reassigns both fields with whatever the providers return at
 * that moment.
 */
package com.pelreno.lemuroid.app.mobile.feature.filemanager;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManagerFragment_MembersInjector implements MembersInjector<FileManagerFragment> {
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  public FileManagerFragment_MembersInjector(Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<FileManagerFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    return new FileManagerFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider);
  }

  @Override
  public void injectMembers(FileManagerFragment instance) {
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }

  /**
   * This static method needs no injector object and can be called with a ready value. It writes
   * the field directly, so the field must be visible from this package.
   */
  public static void injectRetrogradeDb(FileManagerFragment instance,
      RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(FileManagerFragment instance,
      GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
