package it.ixtevik.ixtevik_scommesse.ui.shared.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of LoginDialog. Its fragment component is built from the host activity's component on
 * the first onAttach, which also injects the members; getContext() and the layout inflater are
 * wrapped so views inflated here can reach the fragment's component, and view models obtained
 * through the default factory come from the component's ViewModel factory.
 */
@SuppressWarnings("deprecation")
public abstract class Hilt_LoginDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first onAttach and never cleared, so after a detach getContext() still returns
   * the old wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked read in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach(context) itself calls onAttach(Activity) when an activity hosts the dialog,
    // so setup usually happens there and this call does nothing.
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach to the same activity passes; a different activity fails here, since the component
    // and injected members belong to the first.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Injects only on the first onAttach; the wrapper is built on the host's base context, so its
    // LayoutInflater is a new one rather than a clone of the fragment's.
    if (componentContext == null) {
      // super.getContext() is needed because the override below returns componentContext, which is
      // still null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the framework's inflater anew; the wrapper holds this dialog so inflated
    // views can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager() is overridable, so a subclass may supply another manager; it
          // runs at most once per dialog.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((LoginDialog_GeneratedInjector) generatedComponent()).injectLoginDialog(UnsafeCasts.<LoginDialog>unsafeCast(this));
  }

  // Used by `by viewModels()`; falls back to the framework factory only if the component supplies
  // none.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
