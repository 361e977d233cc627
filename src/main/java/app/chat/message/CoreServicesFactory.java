/*
 * Dagger factory for ProfileChatListItemViewModel, which needs six collaborators: profile, message
 * and member repositories, coroutine dispatchers, a block-profile contract and a blue-tick
 * eligibility check. The constructor and create() only store the six providers, and nothing is
 * resolved until get(). get() pulls one instance from each provider and forwards them through
 * newInstance to the view model constructor. The provider fields, the parameters of create() and
 * newInstance, and the constructor call all keep the same order, so adding or removing a
 * dependency means changing each of them in step.
 */
package app.chat.message;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import app.bluetick.eligibility.BlueTickEligibility;
import app.chat.repository.MessageRepository;
import app.di.profile.BlockProfileContract;
import member.flow.MemberRepository;
import t51.ProfileRepository;

import dagger.internal.Factory;

public final class CoreServicesFactory implements Factory<ProfileChatListItemViewModel> {

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<BlockProfileContract> blockProfileProvider;

  private final Provider<BlueTickEligibility> blueTickEligibilityProvider;

  /**
   * Keeps the providers rather than resolving them, so building the factory does not require any
   * dependency to exist yet.
   */
  public CoreServicesFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<BlockProfileContract> blockProfileProvider,
      Provider<BlueTickEligibility> blueTickEligibilityProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.blockProfileProvider = blockProfileProvider;
    this.blueTickEligibilityProvider = blueTickEligibilityProvider;
  }

  public static CoreServicesFactory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<BlockProfileContract> blockProfileProvider,
      Provider<BlueTickEligibility> blueTickEligibilityProvider) {
    return new CoreServicesFactory(profileRepositoryProvider, messageRepositoryProvider,
        dispatchersProvider, memberRepositoryProvider, blockProfileProvider,
        blueTickEligibilityProvider);
  }

  /**
   * Static path for callers that already hold the six instances; they go to the view model
   * constructor unchanged and in this order.
   */
  public static ProfileChatListItemViewModel newInstance(ProfileRepository profileRepository,
      MessageRepository messageRepository, AppCoroutineDispatchers dispatchers,
      MemberRepository memberRepository, BlockProfileContract blockProfileContract,
      BlueTickEligibility blueTickEligibility) {
    return new ProfileChatListItemViewModel(profileRepository, messageRepository, dispatchers,
        memberRepository, blockProfileContract, blueTickEligibility);
  }

  @Override
  public ProfileChatListItemViewModel get() {
    // Calls the providers left to right, starting with the profile repository, and returns a new
    // view model each time.
    return newInstance(profileRepositoryProvider.get(), messageRepositoryProvider.get(),
        dispatchersProvider.get(), memberRepositoryProvider.get(), blockProfileProvider.get(),
        blueTickEligibilityProvider.get());
  }
}
