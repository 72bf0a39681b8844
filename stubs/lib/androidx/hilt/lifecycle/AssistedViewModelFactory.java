// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): the default view model factory of a Hilt activity or fragment.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the view models that have an assisted factory in the map (keyed by the view model's class
 * name) through that factory, with a SavedStateHandle tied to the owner's saved state; every other
 * view model comes from a SavedStateViewModelFactory over the same owner and default arguments.
 */
final class AssistedViewModelFactory implements ViewModelProvider.Factory {
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> assistedFactories;

  private final AbstractSavedStateViewModelFactory assistedDelegate;

  private final SavedStateViewModelFactory defaultDelegate;

  AssistedViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
      @NonNull Application application,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> assistedFactories) {
    this.assistedFactories = assistedFactories;
    this.defaultDelegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
    this.assistedDelegate = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
          @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factory =
            AssistedViewModelFactory.this.assistedFactories.get(modelClass.getName());
        return (T) factory.get().create(handle);
      }
    };
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (assistedFactories.containsKey(modelClass.getName())) {
      return assistedDelegate.create(modelClass);
    }
    return defaultDelegate.create(modelClass);
  }
}
