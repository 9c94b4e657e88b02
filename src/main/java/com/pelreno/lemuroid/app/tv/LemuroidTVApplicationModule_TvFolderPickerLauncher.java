/*
 * Registers the builder of a TVFolderPickerLauncher subcomponent as the AndroidInjector factory
 * for that class, in the same class-keyed factory map the other TV modules add to. A dispatching
 * injector picks it by the launcher's class.
 */
package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent.class
)
public abstract class LemuroidTVApplicationModule_TvFolderPickerLauncher {
  private LemuroidTVApplicationModule_TvFolderPickerLauncher() {}

  @Binds
  @IntoMap
  @ClassKey(TVFolderPickerLauncher.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVFolderPickerLauncherSubcomponent.Builder builder);

  /**
   * Any binding carrying the PerActivity scope is created once per subcomponent instance, which
   * here means once per injected TVFolderPickerLauncher.
   */
  @Subcomponent
  @PerActivity
  public interface TVFolderPickerLauncherSubcomponent extends AndroidInjector<TVFolderPickerLauncher> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVFolderPickerLauncher> {
    }
  }
}
