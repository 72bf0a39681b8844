/*
 * Produces WidgetRepository objects from an ApiClientService provider; create() builds the
 * factory, and each get() resolves the service and constructs a new repository through
 * newInstance.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class WidgetRepository_Factory implements Factory<WidgetRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  public WidgetRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public WidgetRepository get() {
    // Nothing is cached here, so two get() calls return two distinct WidgetRepository objects.
    return newInstance(apiClientServiceProvider.get());
  }

  public static WidgetRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new WidgetRepository_Factory(apiClientServiceProvider);
  }

  public static WidgetRepository newInstance(ApiClientService apiClientService) {
    return new WidgetRepository(apiClientService);
  }
}
