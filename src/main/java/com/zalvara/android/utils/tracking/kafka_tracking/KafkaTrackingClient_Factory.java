/*
 * Dagger factory that builds a KafkaTrackingClient around a Retrofit instance. Each get() takes a
 * Retrofit from the provider and constructs a new client via newInstance, holding no built client.
 * create wraps the provider.
 */
package com.zalvara.android.utils.tracking.kafka_tracking;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class KafkaTrackingClient_Factory implements Factory<KafkaTrackingClient> {
  private final Provider<Retrofit> retrofitProvider;

  public KafkaTrackingClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KafkaTrackingClient get() {
    return newInstance(retrofitProvider.get());
  }

  public static KafkaTrackingClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new KafkaTrackingClient_Factory(retrofitProvider);
  }

  public static KafkaTrackingClient newInstance(Retrofit retrofit) {
    return new KafkaTrackingClient(retrofit);
  }
}
