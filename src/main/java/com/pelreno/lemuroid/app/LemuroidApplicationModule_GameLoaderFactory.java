package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.game.GameLoader;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds a GameLoader from six dependencies: core manager, library, states, saves, core variables
 * and database. Nothing is cached here, so each get() resolves all six again and calls the module
 * once more.
 */
public final class LemuroidApplicationModule_GameLoaderFactory implements c_2<GameLoader> {
  private final a<CoreManagerImpl> coreManagerProvider;

  private final a<LemuroidLibrary> lemuroidLibraryProvider;

  private final a<StatesManager> statesManagerProvider;

  private final a<SavesManager> savesManagerProvider;

  private final a<CoreVariablesManager> coreVariablesManagerProvider;

  private final a<RetrogradeDatabase> retrogradeDatabaseProvider;

  /**
   * The constructor, create, provideInstance and proxyGameLoader all list the six dependencies in
   * this same positional order. Adding or removing one means changing all four together.
   */
  public LemuroidApplicationModule_GameLoaderFactory(a<CoreManagerImpl> coreManagerProvider,
      a<LemuroidLibrary> lemuroidLibraryProvider,
      a<StatesManager> statesManagerProvider, a<SavesManager> savesManagerProvider,
      a<CoreVariablesManager> coreVariablesManagerProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider) {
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

  public static LemuroidApplicationModule_GameLoaderFactory create(
      a<CoreManagerImpl> coreManagerProvider,
      a<LemuroidLibrary> lemuroidLibraryProvider,
      a<StatesManager> statesManagerProvider, a<SavesManager> savesManagerProvider,
      a<CoreVariablesManager> coreVariablesManagerProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new LemuroidApplicationModule_GameLoaderFactory(coreManagerProvider, lemuroidLibraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, retrogradeDatabaseProvider);
  }

  /**
   * Java evaluates arguments left to right, so the core manager is resolved first and the database
   * last. All six are fetched before gameLoader runs, so a failure in any of them stops
   * construction.
   */
  public static GameLoader provideInstance(a<CoreManagerImpl> coreManagerProvider,
      a<LemuroidLibrary> lemuroidLibraryProvider,
      a<StatesManager> statesManagerProvider, a<SavesManager> savesManagerProvider,
      a<CoreVariablesManager> coreVariablesManagerProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return proxyGameLoader(coreManagerProvider.get(), lemuroidLibraryProvider.get(), statesManagerProvider.get(), savesManagerProvider.get(), coreVariablesManagerProvider.get(), retrogradeDatabaseProvider.get());
  }

  public static GameLoader proxyGameLoader(CoreManagerImpl coreManager,
      LemuroidLibrary lemuroidLibrary, StatesManager statesManager, SavesManager savesManager,
      CoreVariablesManager coreVariablesManager, RetrogradeDatabase retrogradeDatabase) {
    GameLoader gameLoader = LemuroidApplicationModule.gameLoader(coreManager, lemuroidLibrary, statesManager, savesManager, coreVariablesManager, retrogradeDatabase);
    // gameLoader is not @Nullable, and the message passed here states that a null result breaks
    // that contract.
    f_2.b(gameLoader, "Cannot return null from a non-@Nullable @Provides method");
    return gameLoader;
  }
}
