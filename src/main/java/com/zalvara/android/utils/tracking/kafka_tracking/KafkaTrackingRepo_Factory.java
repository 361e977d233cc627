/*
 * Dagger factory for KafkaTrackingRepo, whose one dependency is a KafkaTrackingClient. get() pulls
 * the client from its provider and passes it to newInstance, which constructs a new repository
 * each time. create wraps the provider, and nothing is cached here.
 */
package com.zalvara.android.utils.tracking.kafka_tracking;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class KafkaTrackingRepo_Factory implements Factory<KafkaTrackingRepo> {
  private final Provider<KafkaTrackingClient> kafkaTrackingClientProvider;

  public KafkaTrackingRepo_Factory(Provider<KafkaTrackingClient> kafkaTrackingClientProvider) {
    this.kafkaTrackingClientProvider = kafkaTrackingClientProvider;
  }

  @Override
  public KafkaTrackingRepo get() {
    return newInstance(kafkaTrackingClientProvider.get());
  }

  public static KafkaTrackingRepo_Factory create(
      Provider<KafkaTrackingClient> kafkaTrackingClientProvider) {
    return new KafkaTrackingRepo_Factory(kafkaTrackingClientProvider);
  }

  public static KafkaTrackingRepo newInstance(KafkaTrackingClient kafkaTrackingClient) {
    return new KafkaTrackingRepo(kafkaTrackingClient);
  }
}
