/*
 * Creates TabbyLoggerImpl objects that take no dependencies. create() returns one shared factory
 * from a holder class loaded on first use, while get() and newInstance() build a new logger on
 * each call.
 */
package ai.tabby.android.internal.logger;

import dagger.internal.Factory;

public final class TabbyLoggerImpl_Factory implements Factory<TabbyLoggerImpl> {
  @Override
  public TabbyLoggerImpl get() {
    return newInstance();
  }

  public static TabbyLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabbyLoggerImpl newInstance() {
    return new TabbyLoggerImpl();
  }

  private static final class InstanceHolder {
    private static final TabbyLoggerImpl_Factory INSTANCE = new TabbyLoggerImpl_Factory();
  }
}
