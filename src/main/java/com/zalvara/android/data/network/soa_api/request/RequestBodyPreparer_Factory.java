/*
 * Supplies RequestBodyPreparer instances. get() pulls an IPreferenceHelper from its provider on
 * every call and passes it to a new RequestBodyPreparer, so no instance is reused; newInstance
 * lets a caller supply the helper directly.
 */
package com.zalvara.android.data.network.soa_api.request;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestBodyPreparer_Factory implements Factory<RequestBodyPreparer> {
  private final Provider<IPreferenceHelper> preferenceProvider;

  public RequestBodyPreparer_Factory(Provider<IPreferenceHelper> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RequestBodyPreparer get() {
    return newInstance(preferenceProvider.get());
  }

  public static RequestBodyPreparer_Factory create(
      Provider<IPreferenceHelper> preferenceProvider) {
    return new RequestBodyPreparer_Factory(preferenceProvider);
  }

  public static RequestBodyPreparer newInstance(IPreferenceHelper preference) {
    return new RequestBodyPreparer(preference);
  }
}
