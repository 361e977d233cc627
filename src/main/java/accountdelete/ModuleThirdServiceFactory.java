/*
 * Dagger factory that binds the accountdelete3 AccountDeleteRepository interface to
 * AccountDeleteRepositoryImpl through AccountDeleteModule.provideAccountDeleteRepository. get
 * takes the implementation from the injected Provider on each call, and the static provide hands
 * it to the module and null-checks the result. This AccountDeleteRepository is a different type
 * from the accountdeletion one that ModuleSecondServiceFactory consumes, so imports must name the
 * right package.
 */
package accountdelete;

import javax.inject.Provider;

import accountdelete3.AccountDeleteRepository;
import accountdelete3.AccountDeleteRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleThirdServiceFactory implements Factory<AccountDeleteRepository> {
   private final AccountDeleteModule module;
   private final Provider<AccountDeleteRepositoryImpl> sourceProvider;

   public ModuleThirdServiceFactory(AccountDeleteModule module, Provider<AccountDeleteRepositoryImpl> sourceProvider) {
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   public static ModuleThirdServiceFactory create(AccountDeleteModule module, Provider<AccountDeleteRepositoryImpl> sourceProvider) {
      return new ModuleThirdServiceFactory(module, sourceProvider);
   }

   public static AccountDeleteRepository provide(AccountDeleteModule module, AccountDeleteRepositoryImpl repository) {
      // Exposes the implementation as the AccountDeleteRepository interface through the module.
      // Preconditions rejects a null result instead of passing it on.
      return Preconditions.checkNotNull(module.provideAccountDeleteRepository(repository));
   }

   @Override
   public AccountDeleteRepository get() {
      return provide(module, sourceProvider.get());
   }
}
