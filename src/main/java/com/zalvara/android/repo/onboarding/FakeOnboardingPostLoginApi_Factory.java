/*
 * Supplies FakeOnboardingPostLoginApi objects, which need no dependencies. create() always returns
 * one shared factory, while get() builds a new API object on each call.
 */
package com.zalvara.android.repo.onboarding;

import dagger.internal.Factory;

public final class FakeOnboardingPostLoginApi_Factory implements Factory<FakeOnboardingPostLoginApi> {
  @Override
  public FakeOnboardingPostLoginApi get() {
    return newInstance();
  }

  public static FakeOnboardingPostLoginApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeOnboardingPostLoginApi newInstance() {
    return new FakeOnboardingPostLoginApi();
  }

  /**
   * Holder class that is initialised on the first create() call, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FakeOnboardingPostLoginApi_Factory INSTANCE = new FakeOnboardingPostLoginApi_Factory();
  }
}
