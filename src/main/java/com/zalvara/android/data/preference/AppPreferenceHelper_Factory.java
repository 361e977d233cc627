/*
 * Dagger factory that builds AppPreferenceHelper from a Context provider. get() fetches a Context
 * from the provider and constructs a new helper on every call, so nothing is cached here. create
 * only wraps a provider, while newInstance builds a helper directly from a Context.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  public AppPreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferenceHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceHelper_Factory(contextProvider);
  }

  public static AppPreferenceHelper newInstance(Context context) {
    return new AppPreferenceHelper(context);
  }
}
