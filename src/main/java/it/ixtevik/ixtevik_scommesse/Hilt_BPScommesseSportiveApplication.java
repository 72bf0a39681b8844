package it.ixtevik.ixtevik_scommesse;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp application. It owns the application component, which the
 * activity, fragment and service component managers reach through generatedComponent(), and
 * injects the application's members in onCreate before anything else runs.
 */
public abstract class Hilt_BPScommesseSportiveApplication extends Application implements GeneratedComponentManager<Object> {
  // The component is built on the first generatedComponent() call, that is in onCreate.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Hands this application to ApplicationContextModule, which serves it for
      // application-context bindings.
      return DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BPScommesseSportiveApplication.this))
          .build();
    }
  });

  /**
   * Final, so subclasses cannot swap the manager that owns the single application component.
   */
  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Activities, fragments and services reach the root component through this.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Safe cast: BPScommesseSportiveApplication is the only subclass.
    ((BPScommesseSportiveApplication_GeneratedInjector) generatedComponent()).injectBPScommesseSportiveApplication(UnsafeCasts.<BPScommesseSportiveApplication>unsafeCast(this));
    // Injection comes first, so the subclass's code after its super.onCreate() call already sees
    // alertService set.
    super.onCreate();
  }
}
