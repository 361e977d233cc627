/*
 * Dagger factory that assembles a ConnectRequestQueue from a RelationshipRepository, a
 * DelayedTimer, a RelationshipStateMachine and an Android Handler. create and the constructor only
 * store the four Providers, and nothing is resolved until get. get asks each Provider for a value
 * and passes the results to the static newInstance, which callers holding ready objects can also
 * use without Providers.
 */
package app.actions;

import android.os.Handler;

import dagger.internal.Factory;
import com.zalvara.android.data.models.relationship.RelationshipStateMachine;
import relationship.RelationshipRepository;

import javax.inject.Provider;

public final class RelationshipPresenterFactory implements Factory<ConnectRequestQueue> {
  private final Provider<RelationshipRepository> relationshipRepositoryProvider;
  private final Provider<DelayedTimer> delayedTimerProvider;
  private final Provider<RelationshipStateMachine> stateMachineProvider;
  private final Provider<Handler> handlerProvider;

  public RelationshipPresenterFactory(Provider<RelationshipRepository> relationshipRepositoryProvider, Provider<DelayedTimer> delayedTimerProvider, Provider<RelationshipStateMachine> stateMachineProvider, Provider<Handler> handlerProvider) {
    this.relationshipRepositoryProvider = relationshipRepositoryProvider;
    this.delayedTimerProvider = delayedTimerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.handlerProvider = handlerProvider;
  }

  public static RelationshipPresenterFactory create(Provider<RelationshipRepository> relationshipRepositoryProvider, Provider<DelayedTimer> delayedTimerProvider, Provider<RelationshipStateMachine> stateMachineProvider, Provider<Handler> handlerProvider) {
    return new RelationshipPresenterFactory(relationshipRepositoryProvider, delayedTimerProvider, stateMachineProvider, handlerProvider);
  }

  public static ConnectRequestQueue newInstance(RelationshipRepository relationshipRepository, DelayedTimer delayedTimer, RelationshipStateMachine stateMachine, Handler handler) {
    return new ConnectRequestQueue(relationshipRepository, delayedTimer, stateMachine, handler);
  }

  @Override
  public ConnectRequestQueue get() {
    // The Providers are queried left to right and their values are passed by position. Reordering
    // ConnectRequestQueue's constructor parameters therefore needs matching changes in newInstance
    // and here.
    return newInstance(this.relationshipRepositoryProvider.get(), this.delayedTimerProvider.get(), this.stateMachineProvider.get(), this.handlerProvider.get());
  }
}
