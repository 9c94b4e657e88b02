/*
 * Declares a per-activity subcomponent for TVFolderPickerActivity and puts its builder into a map
 * of AndroidInjector factories keyed by that activity class. A dispatching injector can then find
 * the right factory from the class of the activity it is asked to inject.
 */
package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent.class
)
public abstract class LemuroidTVApplicationModule_TvFolderPickerActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere, since it only declares bindings.
   */
  private LemuroidTVApplicationModule_TvFolderPickerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TVFolderPickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVFolderPickerActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface TVFolderPickerActivitySubcomponent extends AndroidInjector<TVFolderPickerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVFolderPickerActivity> {
    }
  }
}
