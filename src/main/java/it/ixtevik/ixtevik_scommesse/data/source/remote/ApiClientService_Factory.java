/*
 * Assembles ApiClientService from three interceptors, each supplied by its own provider. create()
 * captures the providers, get() resolves all three in the fixed order error handler, skin code, no
 * cache, and newInstance passes them positionally to the ApiClientService constructor.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientService_Factory implements Factory<ApiClientService> {
  private final Provider<ErrorHandlerInterceptor> errorHandlerInterceptorProvider;

  private final Provider<SkinCodeInterceptor> skinCodeInterceptorProvider;

  private final Provider<NoCacheInterceptor> noCacheInterceptorProvider;

  /**
   * The three providers are stored untouched; none is resolved until get() runs.
   */
  public ApiClientService_Factory(Provider<ErrorHandlerInterceptor> errorHandlerInterceptorProvider,
      Provider<SkinCodeInterceptor> skinCodeInterceptorProvider,
      Provider<NoCacheInterceptor> noCacheInterceptorProvider) {
    this.errorHandlerInterceptorProvider = errorHandlerInterceptorProvider;
    this.skinCodeInterceptorProvider = skinCodeInterceptorProvider;
    this.noCacheInterceptorProvider = noCacheInterceptorProvider;
  }

  @Override
  public ApiClientService get() {
    // Java evaluates the arguments left to right, so the error handler is obtained first; an
    // exception from any provider stops the call before the service is built.
    return newInstance(errorHandlerInterceptorProvider.get(), skinCodeInterceptorProvider.get(),
        noCacheInterceptorProvider.get());
  }

  public static ApiClientService_Factory create(
      Provider<ErrorHandlerInterceptor> errorHandlerInterceptorProvider,
      Provider<SkinCodeInterceptor> skinCodeInterceptorProvider,
      Provider<NoCacheInterceptor> noCacheInterceptorProvider) {
    return new ApiClientService_Factory(errorHandlerInterceptorProvider, skinCodeInterceptorProvider, noCacheInterceptorProvider);
  }

  /**
   * Parameter order mirrors the ApiClientService constructor, so adding an interceptor means
   * changing get(), create() and this method together.
   */
  public static ApiClientService newInstance(ErrorHandlerInterceptor errorHandlerInterceptor,
      SkinCodeInterceptor skinCodeInterceptor, NoCacheInterceptor noCacheInterceptor) {
    return new ApiClientService(errorHandlerInterceptor, skinCodeInterceptor, noCacheInterceptor);
  }
}
