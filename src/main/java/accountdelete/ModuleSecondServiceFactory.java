/*
 * Dagger factory that yields AccountDeleteRepository2 by passing an AccountDeleteRepository to
 * AccountDeleteModule.provideAccountDeleteApi. Both repository types come from the accountdeletion
 * package, not from accountdelete3, whose AccountDeleteRepository is used by
 * ModuleThirdServiceFactory. get queries the repository Provider on each call and delegates to the
 * static provide.
 */
package accountdelete;

import javax.inject.Provider;

import accountdeletion.AccountDeleteRepository;
import accountdeletion.AccountDeleteRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleSecondServiceFactory implements Factory<AccountDeleteRepository2> {
   private final AccountDeleteModule module;
   private final Provider<AccountDeleteRepository> sourceProvider;

   public ModuleSecondServiceFactory(AccountDeleteModule module, Provider<AccountDeleteRepository> sourceProvider) {
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   public static ModuleSecondServiceFactory create(AccountDeleteModule module, Provider<AccountDeleteRepository> sourceProvider) {
      return new ModuleSecondServiceFactory(module, sourceProvider);
   }

   public static AccountDeleteRepository2 provide(AccountDeleteModule module, AccountDeleteRepository repository) {
      // The module's provideAccountDeleteApi adapts the repository into AccountDeleteRepository2.
      // Preconditions rejects a null result before it can be injected.
      return Preconditions.checkNotNull(module.provideAccountDeleteApi(repository));
   }

   @Override
   public AccountDeleteRepository2 get() {
      return provide(module, sourceProvider.get());
   }
}
