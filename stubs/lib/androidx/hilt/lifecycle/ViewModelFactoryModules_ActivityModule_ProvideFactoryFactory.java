// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): provides an activity's default view model factory.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Called by the activity component for its entry in DefaultViewModelFactories. The activity must be
 * a SavedStateRegistryOwner (a ComponentActivity); its intent extras are the default arguments.
 */
public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(@NonNull Activity activity,
      @NonNull Application application,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    Intent intent = activity.getIntent();
    Bundle defaultArgs = intent != null ? intent.getExtras() : null;
    return new AssistedViewModelFactory((SavedStateRegistryOwner) activity, defaultArgs, application,
        viewModelFactories);
  }
}
