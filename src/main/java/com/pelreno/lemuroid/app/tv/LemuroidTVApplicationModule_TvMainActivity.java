/*
 * Makes MainTVActivity injectable through the class-keyed AndroidInjector factory map by binding
 * its subcomponent builder under MainTVActivity.class. Each injected main activity gets a fresh
 * PerActivity subcomponent.
 */
package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.main.MainTVActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent.class
)
public abstract class LemuroidTVApplicationModule_TvMainActivity {
  /**
   * The constructor is private because this abstract module only carries declarations and is never
   * instantiated.
   */
  private LemuroidTVApplicationModule_TvMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainTVActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainTVActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface MainTVActivitySubcomponent extends AndroidInjector<MainTVActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainTVActivity> {
    }
  }
}
