/*
 * Dagger factory that supplies AccountDeleteSource by calling
 * AccountDeleteModule.providePromoHelper with an AccountDeleteLinkProvider. create only stores the
 * module and the link-provider Provider. get asks that Provider for a link provider on each call
 * and passes both to the static provide, which callers holding ready objects can also use
 * directly.
 */
package accountdelete;

import javax.inject.Provider;

import accountdeletion2.AccountDeleteLinkProvider;
import accountdeletion2.AccountDeleteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFirstServiceFactory implements Factory<AccountDeleteSource> {
   private final AccountDeleteModule module;
   private final Provider<AccountDeleteLinkProvider> sourceProvider;

   public ModuleFirstServiceFactory(AccountDeleteModule module, Provider<AccountDeleteLinkProvider> sourceProvider) {
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   public static ModuleFirstServiceFactory create(AccountDeleteModule module, Provider<AccountDeleteLinkProvider> sourceProvider) {
      return new ModuleFirstServiceFactory(module, sourceProvider);
   }

   public static AccountDeleteSource provide(AccountDeleteModule module, AccountDeleteLinkProvider linkProvider) {
      // Passes the link provider to the module's providePromoHelper. A null result is rejected by
      // Preconditions rather than injected.
      return Preconditions.checkNotNull(module.providePromoHelper(linkProvider));
   }

   @Override
   public AccountDeleteSource get() {
      // Nothing is cached here, so every get repeats the module call.
      return provide(module, sourceProvider.get());
   }
}
