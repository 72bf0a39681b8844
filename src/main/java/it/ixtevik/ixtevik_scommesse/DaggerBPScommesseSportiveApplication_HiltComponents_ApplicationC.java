/*
 * Builds and hands out the object graph of the application: a root component, a retained
 * component, then a component per activity, per fragment, per view and per service. The root holds
 * four shared services (AlertService, BetslipService, ApiClientService, ConfigurationManager),
 * each created at most once and stored in a volatile field guarded by double-checked locking.
 * Activity and fragment components inject those services into screens and expose a
 * ViewModelProvider.Factory backed by a map from ViewModel class names to assisted-factory
 * providers. Id-keyed SwitchingProvider objects route each Provider.get() call back to the
 * matching getter. The root must be created through Builder with an ApplicationContextModule
 * before anything else runs.
 */
package it.ixtevik.ixtevik_scommesse;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;
import it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository;
import it.ixtevik.ixtevik_scommesse.data.source.ConfigurationRepository;
import it.ixtevik.ixtevik_scommesse.data.source.HomeRepository;
import it.ixtevik.ixtevik_scommesse.data.source.LiveRepository;
import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;
import it.ixtevik.ixtevik_scommesse.data.source.UpdateRepository;
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;
import it.ixtevik.ixtevik_scommesse.data.source.remote.ErrorHandlerInterceptor;
import it.ixtevik.ixtevik_scommesse.data.source.remote.NoCacheInterceptor;
import it.ixtevik.ixtevik_scommesse.data.source.remote.SkinCodeInterceptor;
import it.ixtevik.ixtevik_scommesse.ui.account.account.AccountFragment;
import it.ixtevik.ixtevik_scommesse.ui.account.account.AccountFragment_MembersInjector;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets.MyBetsFragment;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets.MyBetsViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets.MyBetsViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets.PendingBetsFragment;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets.PendingBetsViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets.PendingBetsViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipFragment;
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.home.HomeFragment;
import it.ixtevik.ixtevik_scommesse.ui.home.HomeFragment_MembersInjector;
import it.ixtevik.ixtevik_scommesse.ui.home.HomeViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.home.HomeViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailFragment;
import it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.live.livesearch.LiveSearchViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.live.livesearch.LiveSearchViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog;
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog_MembersInjector;
import it.ixtevik.ixtevik_scommesse.ui.shared.betdetail.BetDetailFragment;
import it.ixtevik.ixtevik_scommesse.ui.shared.betdetail.BetDetailViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.shared.betdetail.BetDetailViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookFragment;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookFragment_MembersInjector;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailFragment;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailFragment;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch.SportbookSearchViewModel_AssistedFactory;
import it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch.SportbookSearchViewModel_AssistedFactory_Factory;
import it.ixtevik.ixtevik_scommesse.util.AlertService;
import it.ixtevik.ixtevik_scommesse.util.BetslipService;
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. The provider getters cast raw Provider values to typed ones, which is why
 * unchecked and rawtypes warnings are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC extends BPScommesseSportiveApplication_HiltComponents.ApplicationC {
  // Sole source of the Application instance. Both SwitchingProvider id 0 and the activity and
  // fragment factory methods read the Application from this module.
  private final ApplicationContextModule applicationContextModule;

  // Provider fields start as null and are filled on first request by the matching get...Provider
  // method. They are volatile so a provider written by one thread is seen fully built by others.
  private volatile Provider<Application> provideApplicationProvider;

  private volatile Provider<AlertService> alertServiceProvider;

  private volatile Provider<BetslipService> betslipServiceProvider;

  private volatile Provider<ApiClientService> apiClientServiceProvider;

  private volatile Provider<ConfigurationManager> configurationManagerProvider;

  // Each scoped service starts as its own MemoizedSentinel. That sentinel is both the "not yet
  // built" marker and the lock object for that one service. Services therefore never contend for
  // one shared lock while they are being created.
  private volatile Object alertService = new MemoizedSentinel();

  private volatile Object betslipService = new MemoizedSentinel();

  private volatile Object apiClientService = new MemoizedSentinel();

  private volatile Object configurationManager = new MemoizedSentinel();

  // Private so that Builder.build() is the only way in, which guarantees the module was checked
  // for null and presence first.
  private DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  // Call order is builder().applicationContextModule(module).build(); omitting the module call
  // makes build() throw.
  public static Builder builder() {
    return new Builder();
  }

  // Sets the Application's AlertService field to the same memoized instance that LoginDialog and
  // ErrorHandlerInterceptor later receive, so they all share one AlertService.
  @Override
  public void injectBPScommesseSportiveApplication(BPScommesseSportiveApplication application) {
    injectBPScommesseSportiveApplication2(application);
  }

  // Returns a new builder on each call, and each build() on it yields a separate
  // ActivityRetainedCImpl with its own provider caches.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Each service gets a new builder, and build() rejects a missing or null Service.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Returns the same instance it was given so that callers can chain; the only member set is the
  // alert service.
  private BPScommesseSportiveApplication injectBPScommesseSportiveApplication2(
      BPScommesseSportiveApplication instance) {
    BPScommesseSportiveApplication_MembersInjector.injectAlertService(instance, getAlertService());
    return instance;
  }

  // Double-checked lazy singleton. The first read needs no lock once the field holds a real
  // AlertService. Only a caller who still sees the sentinel takes that sentinel's monitor and
  // reads the field again. A second thread that waited on the lock then finds the stored instance
  // and skips construction.
  private AlertService getAlertService() {
    Object local = alertService;
    if (local instanceof MemoizedSentinel) {
      // The lock is on the sentinel object, not on this component. A thread that already read the
      // built instance never reaches here, so locking costs are paid only during first creation.
      synchronized (local) {
        // Re-read under the lock. Another thread may have stored the instance while this one
        // waited, and building again would create a second AlertService.
        local = alertService;
        if (local instanceof MemoizedSentinel) {
          local = new AlertService();
          // reentrantCheck throws if the field was already replaced by a different real instance
          // while the constructor ran on this same thread. That can only happen through a
          // reentrant request for the same binding, because the monitor is held. Otherwise it
          // returns the new object, and the volatile write publishes it to all later readers.
          alertService = DoubleCheck.reentrantCheck(alertService, local);
        }
      }
    }
    return (AlertService) local;
  }

  // Lazily creates a root-level SwitchingProvider with id 0, so each get() calls
  // provideApplication on the module. If two threads race here, each may build its own provider;
  // both carry only id 0 and return the same Application.
  private Provider<Application> getApplicationProvider() {
    Provider p = this.provideApplicationProvider;
    if (p == null) {
      p = new SwitchingProvider<Application>(0);
      this.provideApplicationProvider = p;
    }
    return (Provider<Application>) p;
  }

  // Id 1 in the root switch maps to getAlertService(), so this provider always yields the single
  // memoized AlertService rather than a new one per get().
  private Provider<AlertService> getAlertServiceProvider() {
    Provider p = this.alertServiceProvider;
    if (p == null) {
      p = new SwitchingProvider<AlertService>(1);
      this.alertServiceProvider = p;
    }
    return (Provider<AlertService>) p;
  }

  // Root ids are not in declaration order: BetslipService is 3 and ApiClientService is 2. Each id
  // must match its case in the root SwitchingProvider.get(), or get() returns the wrong type and
  // fails at the cast site.
  private Provider<BetslipService> getBetslipServiceProvider() {
    Provider p = this.betslipServiceProvider;
    if (p == null) {
      p = new SwitchingProvider<BetslipService>(3);
      this.betslipServiceProvider = p;
    }
    return (Provider<BetslipService>) p;
  }

  // Same sentinel-and-recheck scheme as getAlertService, applied to the BetslipService field.
  private BetslipService getBetslipService() {
    Object local = betslipService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = betslipService;
        if (local instanceof MemoizedSentinel) {
          local = new BetslipService();
          betslipService = DoubleCheck.reentrantCheck(betslipService, local);
        }
      }
    }
    return (BetslipService) local;
  }

  // Id 2 resolves to getApiClientService(). Every repository reached through this provider or the
  // direct getter therefore shares one ApiClientService.
  private Provider<ApiClientService> getApiClientServiceProvider() {
    Provider p = this.apiClientServiceProvider;
    if (p == null) {
      p = new SwitchingProvider<ApiClientService>(2);
      this.apiClientServiceProvider = p;
    }
    return (Provider<ApiClientService>) p;
  }

  // First creation runs a nested chain while this service's lock is held.
  // getErrorHandlerInterceptor() may in turn lock and build AlertService and BetslipService. For
  // example, if a screen first asks for ConfigurationManager, the locks are taken in the order
  // ConfigurationManager, ApiClientService, AlertService, BetslipService, and each object is
  // stored before its caller finishes.
  private ApiClientService getApiClientService() {
    Object local = apiClientService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiClientService;
        if (local instanceof MemoizedSentinel) {
          // The three interceptors are passed as constructor arguments in a fixed order. Only the
          // error handler gets dependencies; the other two are created with no arguments.
          local = new ApiClientService(getErrorHandlerInterceptor(), new SkinCodeInterceptor(), new NoCacheInterceptor());
          apiClientService = DoubleCheck.reentrantCheck(apiClientService, local);
        }
      }
    }
    return (ApiClientService) local;
  }

  // Not memoized: each call builds a new interceptor. It is only called from inside
  // getApiClientService's one-time construction, so in practice it runs once per component.
  private ErrorHandlerInterceptor getErrorHandlerInterceptor() {
    return new ErrorHandlerInterceptor(getAlertService(), getBetslipService());
  }

  // Unscoped. A new repository wraps the shared ApiClientService on each call, but the only caller
  // is ConfigurationManager's one-time construction.
  private ConfigurationRepository getConfigurationRepository() {
    return new ConfigurationRepository(getApiClientService());
  }

  // Lazy singleton like the others. Creating it forces ConfigurationRepository and, through it,
  // the ApiClientService chain to be built first if they do not yet exist.
  private ConfigurationManager getConfigurationManager() {
    Object local = configurationManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = configurationManager;
        if (local instanceof MemoizedSentinel) {
          local = new ConfigurationManager(getConfigurationRepository());
          configurationManager = DoubleCheck.reentrantCheck(configurationManager, local);
        }
      }
    }
    return (ConfigurationManager) local;
  }

  // Id 4 hands out the memoized ConfigurationManager. Assisted factories receive this Provider
  // instead of the instance, so the manager is built only when a ViewModel actually asks for it.
  private Provider<ConfigurationManager> getConfigurationManagerProvider() {
    Provider p = this.configurationManagerProvider;
    if (p == null) {
      p = new SwitchingProvider<ConfigurationManager>(4);
      this.configurationManagerProvider = p;
    }
    return (Provider<ConfigurationManager>) p;
  }

  // Entry point for creating the root component; it keeps the single required module until
  // build().
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Passing null fails here at once through checkNotNull, rather than later inside a provider.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if applicationContextModule(...) was never called. A second build() call returns a
     * second, independent root with its own singletons.
     */
    public BPScommesseSportiveApplication_HiltComponents.ApplicationC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  // Takes no inputs, so build() always succeeds and returns a fresh retained component.
  private final class ActivityRetainedCBuilder implements BPScommesseSportiveApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public BPScommesseSportiveApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Both service(...) and build() must be used in that order; build() rejects a builder whose
  // service was never set.
  private final class ServiceCBuilder implements BPScommesseSportiveApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BPScommesseSportiveApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // Holds no state of its own. Its only job is to hand out activity builders that share the root's
  // singletons through the enclosing instance.
  private final class ActivityRetainedCImpl extends BPScommesseSportiveApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * The activity must be set before build(). The Activity reference is kept by the resulting
     * ActivityCImpl for use in its ViewModel factory.
     */
    private final class ActivityCBuilder implements BPScommesseSportiveApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BPScommesseSportiveApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component. Its provider fields, declared below, are cached per instance, so two
     * activities get separate provider objects even though the root services behind them are
     * shared.
     */
    private final class ActivityCImpl extends BPScommesseSportiveApplication_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activityParam) {

        this.activity = activityParam;
      }

      /**
       * Injects an UpdateRepository and the shared ConfigurationManager into MainActivity.
       */
      @Override
      public void injectMainActivity(MainActivity activity) {
        injectMainActivity2(activity);
      }

      /**
       * Returns a one-element set holding a newly built factory on each call; the factory combines
       * this activity, the Application and the ViewModel map.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * The UpdateRepository is created first and may build the shared ApiClientService.
       * ConfigurationManager then finds that client already stored and reuses it.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectUpdateRepository(instance, getUpdateRepository());
        MainActivity_MembersInjector.injectConfigurationManager(instance, getConfigurationManager());
        return instance;
      }

      /**
       * Unscoped: each MainActivity injection receives a new UpdateRepository, all wrapping the
       * one shared ApiClientService.
       */
      private UpdateRepository getUpdateRepository() {
        return new UpdateRepository(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.getApiClientService());
      }

      /**
       * Builds a new 16-entry map on each call. Keys are fully qualified ViewModel class names,
       * and values are the providers cached in this component's fields, so repeated calls reuse
       * the same provider objects.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // Each key string must equal the ViewModel class's full name exactly, or the factory that
        // reads this map finds no entry for that ViewModel. The raw Provider casts let differently
        // typed providers share one value type.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(16).put("it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertViewModel", ((Provider) getAlertViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel", ((Provider) getAuthenticationViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.shared.betdetail.BetDetailViewModel", ((Provider) getBetDetailViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel", ((Provider) getBetslipViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel", ((Provider) getEventBarViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailViewModel", ((Provider) getEventDetailViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel", ((Provider) getFastbetViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.home.HomeViewModel", ((Provider) getHomeViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailViewModel", ((Provider) getLiveDetailViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.live.livesearch.LiveSearchViewModel", ((Provider) getLiveSearchViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel", ((Provider) getLiveViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailViewModel", ((Provider) getManifDetailViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets.MyBetsViewModel", ((Provider) getMyBetsViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets.PendingBetsViewModel", ((Provider) getPendingBetsViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch.SportbookSearchViewModel", ((Provider) getSportbookSearchViewModel_AssistedFactoryProvider())).put("it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookViewModel", ((Provider) getSportbookViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * The activity-level ViewModelProvider.Factory is built from the kept Activity, the
       * Application from the root module, and the assisted-factory map.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Ids in this nested scope (0 to 20) form their own numbering in the inner
       * SwitchingProvider. They are unrelated to the root's ids 0 to 4 even where the numbers
       * coincide.
       */
      private Provider<AlertViewModel_AssistedFactory> getAlertViewModel_AssistedFactoryProvider(
          ) {
        Provider p = alertViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<AlertViewModel_AssistedFactory>(0);
          alertViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<AlertViewModel_AssistedFactory>) p;
      }

      /**
       * The factory is given Providers, not instances. Application and AlertService are only
       * resolved when the factory later calls get(), and AlertService is then the root singleton.
       */
      private AlertViewModel_AssistedFactory getAlertViewModel_AssistedFactory(
          ) {
        return AlertViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getAlertServiceProvider());
      }

      private Provider<AuthenticationViewModel_AssistedFactory> getAuthenticationViewModel_AssistedFactoryProvider(
          ) {
        Provider p = authenticationViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<AuthenticationViewModel_AssistedFactory>(1);
          authenticationViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<AuthenticationViewModel_AssistedFactory>) p;
      }

      /**
       * Repository providers sit beside the factory providers. Id 2 in the inner switch returns a
       * new AccountRepository on each get().
       */
      private Provider<AccountRepository> getAccountRepositoryProvider() {
        Provider p = accountRepositoryProvider;
        if (p == null) {
          p = new SwitchingProvider<AccountRepository>(2);
          accountRepositoryProvider = p;
        }
        return (Provider<AccountRepository>) p;
      }

      /**
       * Each call makes a new AccountRepository over the shared ApiClientService. Factories
       * holding this provider therefore get a distinct repository per get().
       */
      private AccountRepository getAccountRepository() {
        return new AccountRepository(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.getApiClientService());
      }

      /**
       * Mixes scopes: the account repository provider gives a new object per get(), while the
       * ApiClientService provider, from the root, always gives the same one.
       */
      private AuthenticationViewModel_AssistedFactory getAuthenticationViewModel_AssistedFactory(
          ) {
        return AuthenticationViewModel_AssistedFactory_Factory.newInstance(getAccountRepositoryProvider(), getApiClientServiceProvider());
      }

      private Provider<BetDetailViewModel_AssistedFactory> getBetDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider p = betDetailViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<BetDetailViewModel_AssistedFactory>(3);
          betDetailViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<BetDetailViewModel_AssistedFactory>) p;
      }

      private BetDetailViewModel_AssistedFactory getBetDetailViewModel_AssistedFactory(
          ) {
        return BetDetailViewModel_AssistedFactory_Factory.newInstance(getAccountRepositoryProvider());
      }

      private Provider<BetslipViewModel_AssistedFactory> getBetslipViewModel_AssistedFactoryProvider(
          ) {
        Provider p = betslipViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<BetslipViewModel_AssistedFactory>(4);
          betslipViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<BetslipViewModel_AssistedFactory>) p;
      }

      private BetslipViewModel_AssistedFactory getBetslipViewModel_AssistedFactory(
          ) {
        // The widest factory: five providers, of which three (AlertService, BetslipService,
        // ConfigurationManager) yield root singletons and one (BetslipRepository) yields a new
        // repository per get().
        return BetslipViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getAlertServiceProvider(), getBetslipServiceProvider(), getBetslipRepositoryProvider(), getConfigurationManagerProvider());
      }

      private Provider<BetslipRepository> getBetslipRepositoryProvider() {
        Provider p = betslipRepositoryProvider;
        if (p == null) {
          p = new SwitchingProvider<BetslipRepository>(5);
          betslipRepositoryProvider = p;
        }
        return (Provider<BetslipRepository>) p;
      }

      /**
       * Unscoped, like every repository getter here. For example, BetslipViewModel and
       * FastbetViewModel factories that each call get() receive two different BetslipRepository
       * objects backed by one ApiClientService.
       */
      private BetslipRepository getBetslipRepository() {
        return new BetslipRepository(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.getApiClientService());
      }

      private Provider<EventBarViewModel_AssistedFactory> getEventBarViewModel_AssistedFactoryProvider(
          ) {
        Provider p = eventBarViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<EventBarViewModel_AssistedFactory>(6);
          eventBarViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<EventBarViewModel_AssistedFactory>) p;
      }

      private EventBarViewModel_AssistedFactory getEventBarViewModel_AssistedFactory(
          ) {
        // Needs only the ConfigurationManager, whose creation is deferred until the factory first
        // calls get().
        return EventBarViewModel_AssistedFactory_Factory.newInstance(getConfigurationManagerProvider());
      }

      private Provider<EventDetailViewModel_AssistedFactory> getEventDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider p = eventDetailViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<EventDetailViewModel_AssistedFactory>(7);
          eventDetailViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<EventDetailViewModel_AssistedFactory>) p;
      }

      private EventDetailViewModel_AssistedFactory getEventDetailViewModel_AssistedFactory(
          ) {
        return EventDetailViewModel_AssistedFactory_Factory.newInstance(getSportbookRepositoryProvider());
      }

      private Provider<SportbookRepository> getSportbookRepositoryProvider() {
        Provider p = sportbookRepositoryProvider;
        if (p == null) {
          p = new SwitchingProvider<SportbookRepository>(8);
          sportbookRepositoryProvider = p;
        }
        return (Provider<SportbookRepository>) p;
      }

      private SportbookRepository getSportbookRepository() {
        return new SportbookRepository(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.getApiClientService());
      }

      private Provider<FastbetViewModel_AssistedFactory> getFastbetViewModel_AssistedFactoryProvider(
          ) {
        Provider p = fastbetViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<FastbetViewModel_AssistedFactory>(9);
          fastbetViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<FastbetViewModel_AssistedFactory>) p;
      }

      private FastbetViewModel_AssistedFactory getFastbetViewModel_AssistedFactory(
          ) {
        return FastbetViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getAlertServiceProvider(), getBetslipRepositoryProvider(), getConfigurationManagerProvider());
      }

      private Provider<HomeViewModel_AssistedFactory> getHomeViewModel_AssistedFactoryProvider(
          ) {
        Provider p = homeViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<HomeViewModel_AssistedFactory>(10);
          homeViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<HomeViewModel_AssistedFactory>) p;
      }

      private HomeViewModel_AssistedFactory getHomeViewModel_AssistedFactory(
          ) {
        // The HomeRepository provider is id 11 and this factory's provider is id 10; both are
        // dispatched by the inner switch.
        return HomeViewModel_AssistedFactory_Factory.newInstance(getHomeRepositoryProvider());
      }

      private Provider<HomeRepository> getHomeRepositoryProvider() {
        Provider p = homeRepositoryProvider;
        if (p == null) {
          p = new SwitchingProvider<HomeRepository>(11);
          homeRepositoryProvider = p;
        }
        return (Provider<HomeRepository>) p;
      }

      private HomeRepository getHomeRepository() {
        return new HomeRepository(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.getApiClientService());
      }

      private Provider<LiveDetailViewModel_AssistedFactory> getLiveDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider p = liveDetailViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<LiveDetailViewModel_AssistedFactory>(12);
          liveDetailViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<LiveDetailViewModel_AssistedFactory>) p;
      }

      private LiveDetailViewModel_AssistedFactory getLiveDetailViewModel_AssistedFactory(
          ) {
        return LiveDetailViewModel_AssistedFactory_Factory.newInstance(getLiveRepositoryProvider());
      }

      private Provider<LiveRepository> getLiveRepositoryProvider() {
        Provider p = liveRepositoryProvider;
        if (p == null) {
          p = new SwitchingProvider<LiveRepository>(13);
          liveRepositoryProvider = p;
        }
        return (Provider<LiveRepository>) p;
      }

      private LiveRepository getLiveRepository() {
        return new LiveRepository(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.getApiClientService());
      }

      private Provider<LiveSearchViewModel_AssistedFactory> getLiveSearchViewModel_AssistedFactoryProvider(
          ) {
        Provider p = liveSearchViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<LiveSearchViewModel_AssistedFactory>(14);
          liveSearchViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<LiveSearchViewModel_AssistedFactory>) p;
      }

      private LiveSearchViewModel_AssistedFactory getLiveSearchViewModel_AssistedFactory(
          ) {
        // Receives only the Application provider, which here resolves through the root's id-0
        // provider.
        return LiveSearchViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider());
      }

      private Provider<LiveViewModel_AssistedFactory> getLiveViewModel_AssistedFactoryProvider(
          ) {
        Provider p = liveViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<LiveViewModel_AssistedFactory>(15);
          liveViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<LiveViewModel_AssistedFactory>) p;
      }

      private LiveViewModel_AssistedFactory getLiveViewModel_AssistedFactory(
          ) {
        return LiveViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getLiveRepositoryProvider());
      }

      private Provider<ManifDetailViewModel_AssistedFactory> getManifDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider p = manifDetailViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<ManifDetailViewModel_AssistedFactory>(16);
          manifDetailViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<ManifDetailViewModel_AssistedFactory>) p;
      }

      private ManifDetailViewModel_AssistedFactory getManifDetailViewModel_AssistedFactory(
          ) {
        return ManifDetailViewModel_AssistedFactory_Factory.newInstance(getSportbookRepositoryProvider());
      }

      private Provider<MyBetsViewModel_AssistedFactory> getMyBetsViewModel_AssistedFactoryProvider(
          ) {
        Provider p = myBetsViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<MyBetsViewModel_AssistedFactory>(17);
          myBetsViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<MyBetsViewModel_AssistedFactory>) p;
      }

      private MyBetsViewModel_AssistedFactory getMyBetsViewModel_AssistedFactory(
          ) {
        return MyBetsViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getAccountRepositoryProvider());
      }

      private Provider<PendingBetsViewModel_AssistedFactory> getPendingBetsViewModel_AssistedFactoryProvider(
          ) {
        Provider p = pendingBetsViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<PendingBetsViewModel_AssistedFactory>(18);
          pendingBetsViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<PendingBetsViewModel_AssistedFactory>) p;
      }

      private PendingBetsViewModel_AssistedFactory getPendingBetsViewModel_AssistedFactory(
          ) {
        return PendingBetsViewModel_AssistedFactory_Factory.newInstance(getAccountRepositoryProvider());
      }

      private Provider<SportbookSearchViewModel_AssistedFactory> getSportbookSearchViewModel_AssistedFactoryProvider(
          ) {
        Provider p = sportbookSearchViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<SportbookSearchViewModel_AssistedFactory>(19);
          sportbookSearchViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<SportbookSearchViewModel_AssistedFactory>) p;
      }

      private SportbookSearchViewModel_AssistedFactory getSportbookSearchViewModel_AssistedFactory(
          ) {
        return SportbookSearchViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getSportbookRepositoryProvider());
      }

      private Provider<SportbookViewModel_AssistedFactory> getSportbookViewModel_AssistedFactoryProvider(
          ) {
        Provider p = sportbookViewModel_AssistedFactoryProvider;
        if (p == null) {
          p = new SwitchingProvider<SportbookViewModel_AssistedFactory>(20);
          sportbookViewModel_AssistedFactoryProvider = p;
        }
        return (Provider<SportbookViewModel_AssistedFactory>) p;
      }

      private SportbookViewModel_AssistedFactory getSportbookViewModel_AssistedFactory(
          ) {
        return SportbookViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getSportbookRepositoryProvider());
      }

      /**
       * Lazily filled caches for this activity component's providers. They are volatile, so a
       * provider written during one map build is visible to later builds from other threads.
       */
      private volatile Provider<AlertViewModel_AssistedFactory> alertViewModel_AssistedFactoryProvider;

      private volatile Provider<AuthenticationViewModel_AssistedFactory> authenticationViewModel_AssistedFactoryProvider;

      private volatile Provider<BetDetailViewModel_AssistedFactory> betDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<BetslipViewModel_AssistedFactory> betslipViewModel_AssistedFactoryProvider;

      private volatile Provider<EventBarViewModel_AssistedFactory> eventBarViewModel_AssistedFactoryProvider;

      private volatile Provider<EventDetailViewModel_AssistedFactory> eventDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<FastbetViewModel_AssistedFactory> fastbetViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<LiveDetailViewModel_AssistedFactory> liveDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<LiveSearchViewModel_AssistedFactory> liveSearchViewModel_AssistedFactoryProvider;

      private volatile Provider<LiveViewModel_AssistedFactory> liveViewModel_AssistedFactoryProvider;

      private volatile Provider<ManifDetailViewModel_AssistedFactory> manifDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<MyBetsViewModel_AssistedFactory> myBetsViewModel_AssistedFactoryProvider;

      private volatile Provider<PendingBetsViewModel_AssistedFactory> pendingBetsViewModel_AssistedFactoryProvider;

      private volatile Provider<SportbookSearchViewModel_AssistedFactory> sportbookSearchViewModel_AssistedFactoryProvider;

      private volatile Provider<SportbookViewModel_AssistedFactory> sportbookViewModel_AssistedFactoryProvider;

      /**
       * Repository providers are shared by several factories. For example,
       * accountRepositoryProvider is handed to the authentication, bet-detail, my-bets and
       * pending-bets factories, which all receive this same provider object.
       */
      private volatile Provider<AccountRepository> accountRepositoryProvider;

      private volatile Provider<BetslipRepository> betslipRepositoryProvider;

      private volatile Provider<SportbookRepository> sportbookRepositoryProvider;

      private volatile Provider<HomeRepository> homeRepositoryProvider;

      private volatile Provider<LiveRepository> liveRepositoryProvider;

      /**
       * Inner dispatcher for this activity component; within this class it hides the root
       * SwitchingProvider. It keeps only an int, so a duplicate created by a race behaves the same
       * as the original.
       */
      @SuppressWarnings("unchecked")
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // Every get() calls the matching getter afresh. Factories and repositories are therefore
          // new per call, and only the root singletons they depend on are reused.
          switch (id) {
            case 0: // it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertViewModel_AssistedFactory 
            return (T) getAlertViewModel_AssistedFactory();

            case 1: // it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel_AssistedFactory 
            return (T) getAuthenticationViewModel_AssistedFactory();

            case 2: // it.ixtevik.ixtevik_scommesse.data.source.AccountRepository 
            return (T) getAccountRepository();

            case 3: // it.ixtevik.ixtevik_scommesse.ui.shared.betdetail.BetDetailViewModel_AssistedFactory 
            return (T) getBetDetailViewModel_AssistedFactory();

            case 4: // it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel_AssistedFactory 
            return (T) getBetslipViewModel_AssistedFactory();

            case 5: // it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository 
            return (T) getBetslipRepository();

            case 6: // it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel_AssistedFactory 
            return (T) getEventBarViewModel_AssistedFactory();

            case 7: // it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailViewModel_AssistedFactory 
            return (T) getEventDetailViewModel_AssistedFactory();

            case 8: // it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository 
            return (T) getSportbookRepository();

            case 9: // it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel_AssistedFactory 
            return (T) getFastbetViewModel_AssistedFactory();

            case 10: // it.ixtevik.ixtevik_scommesse.ui.home.HomeViewModel_AssistedFactory 
            return (T) getHomeViewModel_AssistedFactory();

            case 11: // it.ixtevik.ixtevik_scommesse.data.source.HomeRepository 
            return (T) getHomeRepository();

            case 12: // it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailViewModel_AssistedFactory 
            return (T) getLiveDetailViewModel_AssistedFactory();

            case 13: // it.ixtevik.ixtevik_scommesse.data.source.LiveRepository 
            return (T) getLiveRepository();

            case 14: // it.ixtevik.ixtevik_scommesse.ui.live.livesearch.LiveSearchViewModel_AssistedFactory 
            return (T) getLiveSearchViewModel_AssistedFactory();

            case 15: // it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel_AssistedFactory 
            return (T) getLiveViewModel_AssistedFactory();

            case 16: // it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailViewModel_AssistedFactory 
            return (T) getManifDetailViewModel_AssistedFactory();

            case 17: // it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets.MyBetsViewModel_AssistedFactory 
            return (T) getMyBetsViewModel_AssistedFactory();

            case 18: // it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets.PendingBetsViewModel_AssistedFactory 
            return (T) getPendingBetsViewModel_AssistedFactory();

            case 19: // it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch.SportbookSearchViewModel_AssistedFactory 
            return (T) getSportbookSearchViewModel_AssistedFactory();

            case 20: // it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookViewModel_AssistedFactory 
            return (T) getSportbookViewModel_AssistedFactory();

            // An id with no case throws AssertionError carrying that id, so adding a getter
            // without a matching case fails on the first get().
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * The fragment must be set before build(), and null is rejected. The fragment is later used
       * to build the fragment-level ViewModel factory.
       */
      private final class FragmentCBuilder implements BPScommesseSportiveApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public BPScommesseSportiveApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCBuilder implements BPScommesseSportiveApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public BPScommesseSportiveApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Per-fragment component. It keeps the Fragment and reaches back through ActivityCImpl.this
       * for the ViewModel map and through the root for singletons.
       */
      private final class FragmentCImpl extends BPScommesseSportiveApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {

          this.fragment = fragmentParam;
        }

        @Override
        public void injectAccountFragment(AccountFragment fragment) {
          injectAccountFragment2(fragment);
        }

        /**
         * BetDetailFragment takes no injected members here, so this call leaves it unchanged. The
         * same holds for the other empty inject methods below.
         */
        @Override
        public void injectBetDetailFragment(BetDetailFragment fragment) {
        }

        @Override
        public void injectBetslipFragment(BetslipFragment fragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
          injectHomeFragment2(fragment);
        }

        @Override
        public void injectLiveDetailFragment(LiveDetailFragment fragment) {
        }

        @Override
        public void injectLoginDialog(LoginDialog dialog) {
          injectLoginDialog2(dialog);
        }

        @Override
        public void injectManifDetailFragment(ManifDetailFragment fragment) {
        }

        @Override
        public void injectMyBetsFragment(MyBetsFragment fragment) {
        }

        @Override
        public void injectPendingBetsFragment(PendingBetsFragment fragment) {
        }

        @Override
        public void injectSportbookFragment(SportbookFragment fragment) {
          injectSportbookFragment2(fragment);
        }

        @Override
        public void injectEventDetailFragment(EventDetailFragment fragment) {
        }

        /**
         * Like the activity version, it returns a one-element set with a newly built factory per
         * call, tied to this fragment.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Only the shared ConfigurationManager is set. Calling this may trigger its one-time
         * creation and the ApiClientService chain behind it.
         */
        private SportbookFragment injectSportbookFragment2(SportbookFragment instance) {
          SportbookFragment_MembersInjector.injectConfigurationManager(instance, getConfigurationManager());
          return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          HomeFragment_MembersInjector.injectConfigurationManager(instance, getConfigurationManager());
          return instance;
        }

        /**
         * LoginDialog receives the same AlertService instance that the Application received at
         * startup.
         */
        private LoginDialog injectLoginDialog2(LoginDialog instance) {
          LoginDialog_MembersInjector.injectAlertService(instance, getAlertService());
          return instance;
        }

        private AccountFragment injectAccountFragment2(AccountFragment instance) {
          AccountFragment_MembersInjector.injectConfigurationManager(instance, getConfigurationManager());
          return instance;
        }

        /**
         * The map comes from the enclosing activity component. Fragments in one activity therefore
         * share that activity's cached provider objects, while the factory itself is tied to this
         * fragment.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBPScommesseSportiveApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * A view must be set before build(). The resulting component does not keep the view or
         * offer any bindings.
         */
        private final class ViewWithFragmentCBuilder implements BPScommesseSportiveApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public BPScommesseSportiveApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Has no fields or bindings, so injection through this component sets nothing.
         */
        private final class ViewWithFragmentCImpl extends BPScommesseSportiveApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * Like ViewWithFragmentCImpl, it discards the view and exposes no bindings.
       */
      private final class ViewCImpl extends BPScommesseSportiveApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }
    }
  }

  // Holds no bindings; the Service passed by ServiceCBuilder is not stored.
  private final class ServiceCImpl extends BPScommesseSportiveApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }

  // Root dispatcher for the five root bindings. Its ids must stay in step with the ones passed in
  // the root get...Provider methods.
  @SuppressWarnings("unchecked")
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    public T get() {
      // Cases 1 to 4 route to memoized getters, so repeated get() calls return one instance each.
      // Case 0 asks the module on every call.
      switch (id) {
        case 0: // android.app.Application 
        // Reads the Application from the module each time, without caching it in this class.
        return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);

        case 1: // it.ixtevik.ixtevik_scommesse.util.AlertService 
        return (T) getAlertService();

        case 2: // it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService 
        return (T) getApiClientService();

        case 3: // it.ixtevik.ixtevik_scommesse.util.BetslipService 
        return (T) getBetslipService();

        case 4: // it.ixtevik.ixtevik_scommesse.util.ConfigurationManager 
        return (T) getConfigurationManager();

        // Any id other than 0 to 4 throws AssertionError with that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
