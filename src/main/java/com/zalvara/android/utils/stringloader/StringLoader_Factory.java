/*
 * Dagger factory that builds a StringLoader from the Context its provider supplies; get asks the
 * provider again on each call, so every call returns a new StringLoader.
 */
package com.zalvara.android.utils.stringloader;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StringLoader_Factory implements Factory<StringLoader> {
  private final Provider<Context> contextProvider;

  public StringLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringLoader get() {
    return newInstance(contextProvider.get());
  }

  public static StringLoader_Factory create(Provider<Context> contextProvider) {
    return new StringLoader_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, with no provider involved.
   */
  public static StringLoader newInstance(Context context) {
    return new StringLoader(context);
  }
}
