/*
 * Registers a PerActivity subcomponent for TVSettingsActivity and binds its builder into the
 * class-keyed AndroidInjector factory map. A dispatching injector looks up that entry by the
 * settings activity's class.
 */
package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent.class
)
public abstract class LemuroidTVApplicationModule_TvSettingsActivity {
  private LemuroidTVApplicationModule_TvSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TVSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVSettingsActivitySubcomponent.Builder builder);

  /**
   * The subcomponent adds no modules of its own, so it injects the settings activity only from
   * bindings visible to it in its parent component.
   */
  @Subcomponent
  @PerActivity
  public interface TVSettingsActivitySubcomponent extends AndroidInjector<TVSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVSettingsActivity> {
    }
  }
}
