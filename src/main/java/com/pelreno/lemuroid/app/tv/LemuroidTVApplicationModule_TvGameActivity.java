/*
 * Adds TVGameActivity to the class-keyed map of AndroidInjector factories by binding its
 * subcomponent builder as the factory. Each injected game activity gets its own PerActivity-scoped
 * subcomponent.
 */
package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.game.TVGameActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent.class
)
public abstract class LemuroidTVApplicationModule_TvGameActivity {
  private LemuroidTVApplicationModule_TvGameActivity() {}

  /**
   * Binding a second entry under TVGameActivity.class in the same map would be a duplicate-key
   * error, so each class has exactly one factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TVGameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVGameActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface TVGameActivitySubcomponent extends AndroidInjector<TVGameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVGameActivity> {
    }
  }
}
