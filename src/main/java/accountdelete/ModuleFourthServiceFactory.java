/*
 * Dagger factory for the CoroutineDispatcher that AccountDeleteModule.provideNetworkDispatcher
 * builds from AppExecutors. create stores the module and an AppExecutors Provider. get pulls
 * AppExecutors from that Provider and delegates to the static provide, so the module method runs
 * once per get call.
 */
package accountdelete;

import javax.inject.Provider;

import app.di4.AppExecutors;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFourthServiceFactory implements Factory<CoroutineDispatcher> {
   private final AccountDeleteModule module;
   private final Provider<AppExecutors> sourceProvider;

   public ModuleFourthServiceFactory(AccountDeleteModule module, Provider<AppExecutors> sourceProvider) {
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   public static ModuleFourthServiceFactory create(AccountDeleteModule module, Provider<AppExecutors> sourceProvider) {
      return new ModuleFourthServiceFactory(module, sourceProvider);
   }

   public static CoroutineDispatcher provide(AccountDeleteModule module, AppExecutors executors) {
      // The module's provideNetworkDispatcher derives the dispatcher from AppExecutors. A null
      // result is rejected by Preconditions.
      return Preconditions.checkNotNull(module.provideNetworkDispatcher(executors));
   }

   @Override
   public CoroutineDispatcher get() {
      // The Provider is resolved before provide runs, so an exception from it stops the call
      // before the module is reached.
      return provide(module, sourceProvider.get());
   }
}
