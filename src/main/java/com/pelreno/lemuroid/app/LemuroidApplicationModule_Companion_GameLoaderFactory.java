/*
 * Assembles a GameLoader from six collaborators: a CoreManagerImpl, a LemuroidLibrary, a
 * StatesManager, a SavesManager, a CoreVariablesManager and a RetrogradeDatabase. Each one arrives
 * through its own Provider, stored at construction. get hands all of them to provideInstance,
 * which resolves every provider and passes the values to proxyGameLoader. There the gameLoader
 * method of the stored LemuroidApplicationModule.Companion does the building.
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

public final class LemuroidApplicationModule_Companion_GameLoaderFactory implements Factory<GameLoader> {
  /**
   * The receiver for gameLoader, held for the life of the factory.
   */
  private final LemuroidApplicationModule.Companion module;

  private final Provider<CoreManagerImpl> coreManagerProvider;

  private final Provider<LemuroidLibrary> lemuroidLibraryProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SavesManager> savesManagerProvider;

  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  /**
   * The constructor only stores references and resolves no provider until get, so building the
   * factory creates none of the collaborators.
   */
  public LemuroidApplicationModule_Companion_GameLoaderFactory(
      LemuroidApplicationModule.Companion module,
      Provider<CoreManagerImpl> coreManagerProvider,
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.module = module;
    this.coreManagerProvider = coreManagerProvider;
    this.lemuroidLibraryProvider = lemuroidLibraryProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.savesManagerProvider = savesManagerProvider;
    this.coreVariablesManagerProvider = coreVariablesManagerProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  @Override
  public GameLoader get() {
    // The companion and all six providers are passed by position, so the parameter order of
    // provideInstance, create and the constructor must stay aligned.
    return provideInstance(module, coreManagerProvider, lemuroidLibraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, retrogradeDatabaseProvider);
  }

  public static GameLoader provideInstance(LemuroidApplicationModule.Companion module,
      Provider<CoreManagerImpl> coreManagerProvider,
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    // Providers are resolved left to right each time get runs, core manager first and database
    // last. If a provider throws here, the call stops before gameLoader is invoked.
    return proxyGameLoader(module, coreManagerProvider.get(), lemuroidLibraryProvider.get(), statesManagerProvider.get(), savesManagerProvider.get(), coreVariablesManagerProvider.get(), retrogradeDatabaseProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same arguments in the same order.
   */
  public static LemuroidApplicationModule_Companion_GameLoaderFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<CoreManagerImpl> coreManagerProvider,
      Provider<LemuroidLibrary> lemuroidLibraryProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new LemuroidApplicationModule_Companion_GameLoaderFactory(module, coreManagerProvider, lemuroidLibraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, retrogradeDatabaseProvider);
  }

  public static GameLoader proxyGameLoader(LemuroidApplicationModule.Companion instance,
      CoreManagerImpl coreManager,
      LemuroidLibrary lemuroidLibrary, StatesManager statesManager, SavesManager savesManager,
      CoreVariablesManager coreVariablesManager, RetrogradeDatabase retrogradeDatabase) {
    // gameLoader receives the six values in this order. A null result is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.gameLoader(coreManager, lemuroidLibrary, statesManager, savesManager, coreVariablesManager, retrogradeDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
