/*
 * Creates dependency-free NoCacheInterceptor objects through one shared factory instance.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote;

import dagger.internal.Factory;

public final class NoCacheInterceptor_Factory implements Factory<NoCacheInterceptor> {
  @Override
  public NoCacheInterceptor get() {
    return newInstance();
  }

  public static NoCacheInterceptor_Factory create() {
    // The nested holder class is initialised by the JVM on first access, so the shared factory is
    // created lazily and once, without explicit synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static NoCacheInterceptor newInstance() {
    return new NoCacheInterceptor();
  }

  private static final class InstanceHolder {
    private static final NoCacheInterceptor_Factory INSTANCE = new NoCacheInterceptor_Factory();
  }
}
