/*
 * Assembles a ProfileOptionRepository by resolving eight dependencies and passing them in a fixed
 * order to ProfileEngagementModule.provideProfileOptionRepository. One of them is the
 * ProfileOptionApi that HeaderInterceptorFactory supplies. The constructor and create only store
 * the providers, so nothing is resolved before get(). Every get() resolves all eight again and
 * calls the module again, because this class keeps no cached result.
 */
package app.di.provider;

import app.engagement.ProfileUpdateListener;
import app.engagement.photostatus.ProfileDetailsRepository;
import app.member.block.ProfileOptionRepository;
import app.member.profile.MemberRepository;
import app.pagemeta.MetaResolver;
import app.profile.moderation.ProfileModerationActions;
import app.profile.remote2.ProfileOptionApi;
import shortcode.repository.ShortCodeRepository;
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatCodeSenderFactory implements Factory<ProfileOptionRepository> {
  private final ProfileEngagementModule module;

  /**
   * The number in each argN name is that dependency's position in provideProfileOptionRepository.
   * Fields, parameters and the argument lists in get() and provideChatCodeSender must keep the
   * same order.
   */
  private final Provider<ProfileOptionApi> arg1Provider;

  private final Provider<ISendChatCodePacketPort> arg2Provider;

  private final Provider<ProfileModerationActions> arg3Provider;

  private final Provider<MemberRepository> arg4Provider;

  private final Provider<MetaResolver> arg5Provider;

  private final Provider<ShortCodeRepository> arg6Provider;

  private final Provider<ProfileDetailsRepository> arg7Provider;

  private final Provider<ProfileUpdateListener> arg8Provider;

  public ChatCodeSenderFactory(ProfileEngagementModule module,
      Provider<ProfileOptionApi> arg1Provider, Provider<ISendChatCodePacketPort> arg2Provider,
      Provider<ProfileModerationActions> arg3Provider, Provider<MemberRepository> arg4Provider,
      Provider<MetaResolver> arg5Provider, Provider<ShortCodeRepository> arg6Provider,
      Provider<ProfileDetailsRepository> arg7Provider,
      Provider<ProfileUpdateListener> arg8Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
    this.arg7Provider = arg7Provider;
    this.arg8Provider = arg8Provider;
  }

  /**
   * Behaves exactly like the constructor; component code can use it to build the factory through a
   * static call.
   */
  public static ChatCodeSenderFactory create(ProfileEngagementModule module,
      Provider<ProfileOptionApi> arg1Provider, Provider<ISendChatCodePacketPort> arg2Provider,
      Provider<ProfileModerationActions> arg3Provider, Provider<MemberRepository> arg4Provider,
      Provider<MetaResolver> arg5Provider, Provider<ShortCodeRepository> arg6Provider,
      Provider<ProfileDetailsRepository> arg7Provider,
      Provider<ProfileUpdateListener> arg8Provider) {
    return new ChatCodeSenderFactory(module, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider, arg7Provider, arg8Provider);
  }

  /**
   * Resolved values go straight to the module without null checks. Only the return value is
   * checked, and a null one throws NullPointerException, so callers never receive null.
   */
  public static ProfileOptionRepository provideChatCodeSender(ProfileEngagementModule instance,
      ProfileOptionApi arg1, ISendChatCodePacketPort arg2, ProfileModerationActions arg3,
      MemberRepository arg4, MetaResolver arg5, ShortCodeRepository arg6,
      ProfileDetailsRepository arg7, ProfileUpdateListener arg8) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileOptionRepository(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8));
  }

  @Override
  public ProfileOptionRepository get() {
    // Java evaluates arguments left to right, so arg1Provider is asked first and arg8Provider
    // last. An exception from any provider stops the chain before the module runs.
    return provideChatCodeSender(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get(), arg7Provider.get(), arg8Provider.get());
  }
}
