/*
 * Supplies a CounterPromptGate by resolving four Providers on each get() and calling the
 * CounterPromptGate constructor directly. Unlike the engagement factories, there is no module
 * method and no null check, because a constructor call cannot return null. create and the
 * constructor only store the Providers, so nothing is resolved before get().
 */
package matches.prompt;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import app.viewconfig2.ViewConfigUseCase;
import app.swipe.gate.SwipeExperimentGate;

import dagger.internal.Factory;

/**
 * It produces CounterPromptGate, so the graph uses it as the Provider of that type.
 */
public final class HeartBeatResultFactory implements Factory<CounterPromptGate> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Holds the Provider<ViewConfigUseCase>. Its value becomes the third constructor argument, named
   * repository in newInstance.
   */
  private final Provider<ViewConfigUseCase> repositoryProvider;

  /**
   * Holds the Provider<SwipeExperimentGate>. Its value becomes the fourth constructor argument,
   * named tracker in newInstance.
   */
  private final Provider<SwipeExperimentGate> trackerProvider;

  /**
   * Stores the four Providers without checking them for null.
   */
  public HeartBeatResultFactory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ViewConfigUseCase> repositoryProvider,
      Provider<SwipeExperimentGate> trackerProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static HeartBeatResultFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ViewConfigUseCase> repositoryProvider,
      Provider<SwipeExperimentGate> trackerProvider) {
    return new HeartBeatResultFactory(preferenceUtilProvider, preferenceHelperProvider, repositoryProvider, trackerProvider);
  }

  /**
   * Builds the gate directly from resolved objects, with arguments in the constructor's order.
   * Null arguments are passed on unchecked.
   */
  public static CounterPromptGate newInstance(PreferenceUtil preferenceUtil,
      IPreferenceHelper preferenceHelper, ViewConfigUseCase repository,
      SwipeExperimentGate tracker) {
    return new CounterPromptGate(preferenceUtil, preferenceHelper, repository, tracker);
  }

  /**
   * Resolves the four Providers left to right on every call, so no gate or dependency is reused by
   * this class.
   */
  @Override
  public CounterPromptGate get() {
    return newInstance(preferenceUtilProvider.get(), preferenceHelperProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }
}
