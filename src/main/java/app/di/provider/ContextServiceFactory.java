/*
 * Creates an EngagementDatabase, the type every EngagementModule factory in this package consumes.
 * It passes an Android Context to EngagementModule.provideEngagementDatabase.
 */
package app.di.provider;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.chat2.EngagementDatabase;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<EngagementDatabase> {
  private final EngagementModule module;

  private final Provider<Context> context;

  public ContextServiceFactory(EngagementModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static ContextServiceFactory create(EngagementModule module, Provider<Context> context) {
    return new ContextServiceFactory(module, context);
  }

  public static EngagementDatabase provide(EngagementModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementDatabase(context));
  }

  @Override
  public EngagementDatabase get() {
    // There is no caching here: each get() calls provideEngagementDatabase again, so any sharing
    // of one database instance must come from outside this class.
    return provide(module, context.get());
  }
}
