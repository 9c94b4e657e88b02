/*
 * Registers a per-fragment subcomponent for CategoryFragment in the fragment-injector map, under
 * CategoryFragment's class key. When a CategoryFragment asks to be injected, the dispatching
 * injector finds this builder, builds the subcomponent and injects the fragment through it.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_CategoryFragment.CategoryFragmentSubcomponent.class
)
public abstract class MainActivity_Module_CategoryFragment {
  /**
   * Private, because the module only declares abstract bindings and is never instantiated.
   */
  private MainActivity_Module_CategoryFragment() {
  }

  /**
   * Binds the builder into the map under the class key; the key must be unique across every module
   * installed into the same map.
   */
  @Binds
  @IntoMap
  @FragmentKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryFragment> {
    }
  }
}
