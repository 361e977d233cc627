/*
 * Dagger factory that keeps six providers and, on each get(), reads all of them and passes the
 * values to newInstance, which forwards them unchanged to the CalroNoRepository constructor.
 * create() and the public constructor are equivalent ways to obtain the factory, and newInstance
 * can be used alone when the six values are already at hand.
 */
package app.factory.profile;

import com.zalvara.android.data.models.relationship.IDateProvider;
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import kotlinx.coroutines.CoroutineDispatcher;

import app.profile.state2.ProfileDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds CalroNoRepository from six injected providers. The class name does not match the type
 * it produces.
 */
public final class ProfileSettingsFactory implements Factory<CalroNoRepository> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<IDateProvider> dateProviderProvider;

  private final Provider<MembershipTagEnum> membershipTagEnumProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Supplies the ProfileDataSource that goes fifth into the constructor; the field name does not
   * reflect that type.
   */
  private final Provider<ProfileDataSource> sessionProvider;

  /**
   * Supplies the CoroutineDispatcher that goes last into the constructor, whatever the field name
   * suggests.
   */
  private final Provider<CoroutineDispatcher> repositoryProvider;

  public ProfileSettingsFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IDateProvider> dateProviderProvider,
      Provider<MembershipTagEnum> membershipTagEnumProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<ProfileDataSource> sessionProvider,
      Provider<CoroutineDispatcher> repositoryProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.membershipTagEnumProvider = membershipTagEnumProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalroNoRepository get() {
    // Providers are read left to right in constructor order and nothing is cached, so every call
    // yields a new repository; an exception from any provider stops the build before the
    // constructor runs.
    return newInstance(preferenceHelperProvider.get(), dateProviderProvider.get(), membershipTagEnumProvider.get(), preferenceUtilProvider.get(), sessionProvider.get(), repositoryProvider.get());
  }

  public static ProfileSettingsFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IDateProvider> dateProviderProvider,
      Provider<MembershipTagEnum> membershipTagEnumProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<ProfileDataSource> sessionProvider,
      Provider<CoroutineDispatcher> repositoryProvider) {
    // Returns a fresh factory on each call; no factory instance is shared.
    return new ProfileSettingsFactory(preferenceHelperProvider, dateProviderProvider, membershipTagEnumProvider, preferenceUtilProvider, sessionProvider, repositoryProvider);
  }

  /**
   * This lets a caller build the repository from ready values without any providers. The argument
   * order must match the CalroNoRepository constructor, and two neighbouring types could be
   * swapped silently.
   */
  public static CalroNoRepository newInstance(IPreferenceHelper preferenceHelper,
      IDateProvider dateProvider, MembershipTagEnum membershipTagEnum,
      PreferenceUtil preferenceUtil, ProfileDataSource session,
      CoroutineDispatcher repository) {
    // The arguments pass through in the same order that get() reads its providers.
    return new CalroNoRepository(preferenceHelper, dateProvider, membershipTagEnum, preferenceUtil, session, repository);
  }
}
