/*
 * Supplies EvraToTitleProvider instances to the injector from two Providers, whose values are read
 * only when get() runs and not when the factory is built.
 */
package evrato;

import android.content.Context;

import com.zalvara.android.feature.inbox.received.EvraToTitleProvider;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new EvraToTitleProvider per get() from a Context and a GenderEnum.
 */
public final class EvraToTitleProvider_Factory implements Factory<EvraToTitleProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GenderEnum> genderProvider;

  public EvraToTitleProvider_Factory(Provider<Context> contextProvider,
      Provider<GenderEnum> genderProvider) {
    this.contextProvider = contextProvider;
    this.genderProvider = genderProvider;
  }

  public static EvraToTitleProvider_Factory create(Provider<Context> contextProvider,
      Provider<GenderEnum> genderProvider) {
    return new EvraToTitleProvider_Factory(contextProvider, genderProvider);
  }

  public static EvraToTitleProvider newInstance(Context context, GenderEnum gender) {
    // newInstance bypasses the Providers, so a caller that already holds a Context and a
    // GenderEnum can build the object directly, with the same argument order.
    return new EvraToTitleProvider(context, gender);
  }

  @Override
  public EvraToTitleProvider get() {
    return newInstance(contextProvider.get(), genderProvider.get());
  }
}
