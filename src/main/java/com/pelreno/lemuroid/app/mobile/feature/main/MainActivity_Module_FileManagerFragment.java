/*
 * Binds FileManagerFragment's class to a builder for a per-fragment subcomponent in the
 * fragment-injector map. When a FileManagerFragment requests injection, the dispatching injector
 * looks up this entry, builds the subcomponent and injects the fragment with it.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_FileManagerFragment.FileManagerFragmentSubcomponent.class
)
public abstract class MainActivity_Module_FileManagerFragment {
  /**
   * Never instantiated: the module declares only abstract bindings and the nested subcomponent.
   */
  private MainActivity_Module_FileManagerFragment() {
  }

  /**
   * Each fragment class may appear only once as a key in this map, so another binding for
   * FileManagerFragment would clash.
   */
  @Binds
  @IntoMap
  @FragmentKey(FileManagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileManagerFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface FileManagerFragmentSubcomponent extends AndroidInjector<FileManagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FileManagerFragment> {
    }
  }
}
