/*
 * Registers SearchFragment in the fragment-injector map, keyed by its class, with a per-fragment
 * subcomponent builder as the value. The dispatching injector uses that builder to inject each
 * SearchFragment that requests it.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.search.SearchFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_SearchFragment.SearchFragmentSubcomponent.class
)
public abstract class MainActivity_Module_SearchFragment {
  /**
   * The private constructor prevents instances; only the binding declarations are used.
   */
  private MainActivity_Module_SearchFragment() {
  }

  /**
   * A duplicate binding for the SearchFragment key would clash with this one in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {
    }
  }
}
