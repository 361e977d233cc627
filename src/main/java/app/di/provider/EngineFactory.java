/*
 * Exposes a single static helper that hands a DispatcherProvider, ProfileDetailsRepository and
 * PhotoStatusUseCase to the module's providePhotoStatusHelper and null-checks the
 * PhotoRequestViewModel it returns. It keeps no state and implements no Factory, so callers pass
 * arguments that are already resolved.
 */
package app.di.provider;

import app.dispatchers.DispatcherProvider;
import dagger.internal.Preconditions;
import app.engagement.photorequest.PhotoStatusUseCase;
import app.engagement.photostatus.ProfileDetailsRepository;
import app.profile.list2.PhotoRequestViewModel;

public final class EngineFactory {
    public static PhotoRequestViewModel provideEngine(ProfileListModule instance, DispatcherProvider dispatcherProvider, ProfileDetailsRepository profileDetailRepository, PhotoStatusUseCase photoStatusUseCase) {
        return Preconditions.checkNotNull(instance.providePhotoStatusHelper(dispatcherProvider, profileDetailRepository, photoStatusUseCase));
    }
}
