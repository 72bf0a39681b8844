/*
 * Supplies SkinCodeInterceptor objects through a single shared factory, since the interceptor
 * takes no constructor arguments.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote;

import dagger.internal.Factory;

public final class SkinCodeInterceptor_Factory implements Factory<SkinCodeInterceptor> {
  @Override
  public SkinCodeInterceptor get() {
    // Although the factory is shared, every get() builds a new interceptor.
    return newInstance();
  }

  public static SkinCodeInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkinCodeInterceptor newInstance() {
    return new SkinCodeInterceptor();
  }

  private static final class InstanceHolder {
    private static final SkinCodeInterceptor_Factory INSTANCE = new SkinCodeInterceptor_Factory();
  }
}
