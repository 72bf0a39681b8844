// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): provides a fragment's default view model factory.
package androidx.hilt.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Called by the fragment component for its entry in DefaultViewModelFactories; the fragment's
 * arguments are the default arguments.
 */
public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(@NonNull Fragment fragment,
      @NonNull Application application,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return new AssistedViewModelFactory(fragment, fragment.getArguments(), application,
        viewModelFactories);
  }
}
