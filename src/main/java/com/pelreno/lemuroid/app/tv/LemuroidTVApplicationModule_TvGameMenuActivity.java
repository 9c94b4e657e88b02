/*
 * Binds the subcomponent builder for TVGameMenuActivity into the class-keyed map of
 * AndroidInjector factories. The dispatcher then uses that builder to create one PerActivity
 * subcomponent per injected menu activity.
 */
package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent.class
)
public abstract class LemuroidTVApplicationModule_TvGameMenuActivity {
  private LemuroidTVApplicationModule_TvGameMenuActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TVGameMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVGameMenuActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface TVGameMenuActivitySubcomponent extends AndroidInjector<TVGameMenuActivity> {
    /**
     * The builder receives the activity through AndroidInjector.Builder's seedInstance before
     * build(); no extra modules or seeds are declared.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVGameMenuActivity> {
    }
  }
}
