/*
 * Default wiring for a module: a coroutine scope, dispatchers, a logger setting and a state
 * provider. The scope and dispatchers come from the shared SharedDependencies holder, not from the
 * dependencies property.
 */
package app.module.config

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.logging.SettingsDefaults
import app.payment.keyboard.DefaultStateProvider
import app.payment.keyboard.StateProvider
import app.shared.SharedDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

public interface ModuleDependencies {
   public val dependencies: AppCoroutineDispatchers

   /**
    * Each call makes a new scope on the main-immediate dispatcher; the SupervisorJob keeps one
    * failing child from cancelling its siblings.
    */
   public fun createCoroutineScope(): CoroutineScope {
      return CoroutineScope(SharedDependencies.dependencies.mainImmediate.plus(SupervisorJob()));
   }

   public fun provideDependencyContainer(): AppCoroutineDispatchers {
      return SharedDependencies.dependencies;
   }

   public fun provideSettings(): AppLogger {
      return SettingsDefaults;
   }

   // Exposes the default provider through its StateProvider interface.
   public fun DefaultStateProvider.configure(): StateProvider {
      return this;
   }
}
