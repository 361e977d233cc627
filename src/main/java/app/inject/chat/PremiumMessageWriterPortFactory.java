/*
 * Wraps a PremiumMessagePreferenceWriter as the IPremiumMessagePreferenceWriterPort through
 * RelationshipModule.INSTANCE.providePremiumMessageWriterPort. The port is the premiumMessagePort
 * input of PremiumMessageUseCaseFactory, so this factory links the preference writer to the chat
 * action handler.
 */
package app.inject.chat;

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import com.zalvara.kmm.engagement.callToAction.domain.ports.IPremiumMessagePreferenceWriterPort;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumMessageWriterPortFactory implements Factory<IPremiumMessagePreferenceWriterPort> {
  private final Provider<PremiumMessagePreferenceWriter> premiumMessageWriter;

  public PremiumMessageWriterPortFactory(
      Provider<PremiumMessagePreferenceWriter> premiumMessageWriter) {
    this.premiumMessageWriter = premiumMessageWriter;
  }

  public static PremiumMessageWriterPortFactory create(
      Provider<PremiumMessagePreferenceWriter> premiumMessageWriter) {
    return new PremiumMessageWriterPortFactory(premiumMessageWriter);
  }

  /**
   * Despite the name, whether a new port is made on each call is up to
   * providePremiumMessageWriterPort. The result passes Preconditions.checkNotNull.
   */
  public static IPremiumMessagePreferenceWriterPort newInstance(
      PremiumMessagePreferenceWriter premiumMessageWriter) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.providePremiumMessageWriterPort(premiumMessageWriter));
  }

  @Override
  public IPremiumMessagePreferenceWriterPort get() {
    // Resolves the writer on every call and passes it on unchanged; a null from the module becomes
    // a NullPointerException inside newInstance.
    return newInstance(premiumMessageWriter.get());
  }
}
