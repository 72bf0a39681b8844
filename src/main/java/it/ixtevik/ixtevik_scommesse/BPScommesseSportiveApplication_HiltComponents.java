/*
 * Declares, as abstract classes, the Hilt component graph that the generated Dagger class fills
 * in. Each parent exposes an entry point that hands out the next child's Builder, and that Builder
 * binds the Android object the child serves. The activity and fragment components also list the
 * injectors their Hilt_ base classes cast to, so a screen whose injector is missing here fails
 * that cast.
 */
package it.ixtevik.ixtevik_scommesse;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import it.ixtevik.ixtevik_scommesse.ui.account.account.AccountFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets.MyBetsFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets.PendingBetsFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.home.HomeFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.shared.betdetail.BetDetailFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailFragment_GeneratedInjector;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailFragment_GeneratedInjector;

/**
 * The component hierarchy that DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC
 * implements: application, activity-retained, activity, fragment, view, view-with-fragment and
 * service. Each component implements the injector interfaces of its entry points and the entry
 * points through which Hilt's component managers reach the child builders and the default view
 * model factories.
 */
public final class BPScommesseSportiveApplication_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested component types.
   */
  private BPScommesseSportiveApplication_HiltComponents() {
  }

  /**
   * Root component. It has no Builder here: the Dagger class's own Builder takes the
   * ApplicationContextModule.
   */
  public abstract static class ApplicationC implements BPScommesseSportiveApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes; Hilt keeps it in a view model of the activity and builds the
   * activity components from it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Its build() takes no Android object, since the retained component outlives any single
     * activity; ApplicationC's lifecycle builder entry point supplies it.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built for each activity instance from ActivityRetainedC. Implementing
   * MainActivity_GeneratedInjector lets the cast in Hilt_MainActivity.inject succeed, and
   * ActivityEntryPoint supplies the factory that getDefaultViewModelProviderFactory returns when
   * it is not null.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Takes the activity as a bound instance before build(), so activity-scoped bindings can
     * depend on it.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lists eleven fragment injectors; a fragment whose base class casts this component to an
   * injector not listed here fails with a ClassCastException at injection. FragmentEntryPoint
   * provides the fragment-level view model factory.
   */
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      BetDetailFragment_GeneratedInjector,
      BetslipFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LiveDetailFragment_GeneratedInjector,
      LoginDialog_GeneratedInjector,
      ManifDetailFragment_GeneratedInjector,
      MyBetsFragment_GeneratedInjector,
      PendingBetsFragment_GeneratedInjector,
      SportbookFragment_GeneratedInjector,
      EventDetailFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Takes the fragment before build(); the parent is the activity component, reached through its
     * FragmentComponentBuilderEntryPoint.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views outside a fragment; it implements no injector.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Takes the View before build().
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, created through its ViewWithFragmentComponentBuilderEntryPoint, so these
   * views see fragment bindings; no injector is listed.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC, reached through its ServiceComponentBuilderEntryPoint; no service
   * injector is listed here.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Takes the Service before build().
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
