/*
 * Assembles the BaseComponent, whose only binding here is the logger. Both create() and
 * builder().build() construct a BaseComponentImpl, which wires the logger provider once in
 * initialize() during construction.
 */
package ai.tabby.android.internal.di.component;

import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.logger.TabbyLoggerImpl_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public BaseComponent build() {
      return new BaseComponentImpl();
    }
  }

  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    private Provider<TabbyLogger> bindLoggerProvider;

    private BaseComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first TabbyLoggerImpl it gets, so every provideLogger() call on one
      // component returns the same logger. Separate components each get their own.
      this.bindLoggerProvider = DoubleCheck.provider((Provider) TabbyLoggerImpl_Factory.create());
    }

    @Override
    public TabbyLogger provideLogger() {
      return bindLoggerProvider.get();
    }
  }
}
