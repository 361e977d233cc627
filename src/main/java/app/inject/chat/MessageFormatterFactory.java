/*
 * Supplies the RelationshipUseCase by resolving a MemberRepository, a DateProvider2 and a
 * MetaResolver and passing them to RelationshipModule.INSTANCE.providePayloadFactory.
 * RelationshipUseCase is the type that PremiumMessageUseCaseFactory takes as messageFormatter, so
 * this factory sits one step below the ChatActionHandler.
 */
package app.inject.chat;

import dateprovider.DateProvider2;
import app.member.profile.MemberRepository;
import app.pagemeta.MetaResolver;
import app.relationship2.RelationshipUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageFormatterFactory implements Factory<RelationshipUseCase> {
  private final Provider<MemberRepository> currentUser;

  /**
   * Holds a DateProvider2, whatever the name says; it is the second argument.
   */
  private final Provider<DateProvider2> userSession;

  private final Provider<MetaResolver> codeGenerator;

  public MessageFormatterFactory(Provider<MemberRepository> currentUser,
      Provider<DateProvider2> userSession, Provider<MetaResolver> codeGenerator) {
    this.currentUser = currentUser;
    this.userSession = userSession;
    this.codeGenerator = codeGenerator;
  }

  public static MessageFormatterFactory create(Provider<MemberRepository> currentUser,
      Provider<DateProvider2> userSession, Provider<MetaResolver> codeGenerator) {
    return new MessageFormatterFactory(currentUser, userSession, codeGenerator);
  }

  /**
   * The argument order follows providePayloadFactory. The three types are distinct, so a swap is
   * caught at compile time. The result passes Preconditions.checkNotNull.
   */
  public static RelationshipUseCase provideTracker(MemberRepository currentUser,
      DateProvider2 userSession, MetaResolver codeGenerator) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.providePayloadFactory(currentUser, userSession, codeGenerator));
  }

  @Override
  public RelationshipUseCase get() {
    // Resolves the three providers on every call, in parameter order, and caches nothing.
    return provideTracker(currentUser.get(), userSession.get(), codeGenerator.get());
  }
}
