/*
 * Supplies a GameLoader to Dagger, assembled by the static LemuroidApplicationModule.gameLoader
 * from six collaborators: a core manager, the library, the states and saves managers, core
 * variables and the database. Each collaborator arrives through its own Provider. get() calls
 * provideInstance, which resolves all six in argument order and passes the results to
 * proxyGameLoader. proxyGameLoader makes the module call and rejects null. Because every provider
 * is read on each get(), the GameLoader and each of its inputs are requested afresh per call
 * unless the providers themselves return shared instances. No GameLoader is stored in this class.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.game.GameLoader;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_GameLoaderFactory implements Factory<GameLoader> {
  /**
   * Yields the CoreManagerImpl, the same concrete type the core manager factory produces.
   */
  private final Provider<CoreManagerImpl> coreManagerProvider;

  private final Provider<LemuroidLibrary> lemuroidLibraryProvider;

  /**
   * StatesManager and SavesManager are separate providers of distinct types, so swapping them in a
   * call fails to compile rather than miswiring.
   */
  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SavesManager> savesManagerProvider;

  /**
   * Provides the CoreVariablesManager passed as the fifth argument.
   */
  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  /**
   * Provides the database handed to gameLoader as its last argument.
   */
  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  public LemuroidApplicationModule_GameLoaderFactory(Provider<CoreManagerImpl> coreManagerProvider,
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<StatesManager> statesManagerProvider, Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.coreManagerProvider = coreManagerProvider;
    this.lemuroidLibraryProvider = lemuroidLibraryProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.savesManagerProvider = savesManagerProvider;
    this.coreVariablesManagerProvider = coreVariablesManagerProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  @Override
  public GameLoader get() {
    return provideInstance(coreManagerProvider, lemuroidLibraryProvider, statesManagerProvider,
        savesManagerProvider, coreVariablesManagerProvider, retrogradeDatabaseProvider);
  }

  /**
   * Returns a new factory per call; the parameter order must match the constructor, which in turn
   * matches gameLoader.
   */
  public static LemuroidApplicationModule_GameLoaderFactory create(
      Provider<CoreManagerImpl> coreManagerProvider,
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<StatesManager> statesManagerProvider, Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new LemuroidApplicationModule_GameLoaderFactory(coreManagerProvider, lemuroidLibraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, retrogradeDatabaseProvider);
  }

  public static GameLoader provideInstance(Provider<CoreManagerImpl> coreManagerProvider,
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<StatesManager> statesManagerProvider, Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    // Resolution order follows Java's left-to-right argument evaluation: core manager, library,
    // states, saves, core variables, then database. An exception from one provider means the later
    // ones are not asked and no GameLoader is built.
    return proxyGameLoader(coreManagerProvider.get(), lemuroidLibraryProvider.get(), statesManagerProvider.get(), savesManagerProvider.get(), coreVariablesManagerProvider.get(), retrogradeDatabaseProvider.get());
  }

  public static GameLoader proxyGameLoader(CoreManagerImpl coreManager,
      LemuroidLibrary lemuroidLibrary, StatesManager statesManager, SavesManager savesManager,
      CoreVariablesManager coreVariablesManager, RetrogradeDatabase retrogradeDatabase) {
    GameLoader gameLoader = LemuroidApplicationModule.gameLoader(coreManager, lemuroidLibrary, statesManager, savesManager, coreVariablesManager, retrogradeDatabase);
    // Converts a null GameLoader into NullPointerException with this message.
    Preconditions.checkNotNull(gameLoader, "Cannot return null from a non-@Nullable @Provides method");
    return gameLoader;
  }
}
