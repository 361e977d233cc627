/*
 * Dagger factory for the MemberPhotoCarouselViewModel, built by
 * MemberPhotoModule.provideMemberPhotoStore from a DispatcherProvider and a MemberPhotoRepository,
 * the type that FeatureGraphFactory produces. Both are resolved on each get().
 */
package app.di.providers7;

import app.dispatchers.DispatcherProvider;
import app.memberphoto.MemberPhotoRepository;
import app.memberphoto.carousel.MemberPhotoCarouselViewModel;

import javax.inject.Provider;

public final class MemberPhotoStoreFactory implements dagger.internal.Factory<MemberPhotoCarouselViewModel> {

    private final MemberPhotoModule module;
    private final Provider<DispatcherProvider> userProvider;

    private final Provider<MemberPhotoRepository> configProvider;

    /**
     * configProvider carries the MemberPhotoRepository and userProvider carries the
     * DispatcherProvider. The constructor stores them without calling either one.
     */
    public MemberPhotoStoreFactory(MemberPhotoModule module,  Provider<DispatcherProvider> userProvider, Provider<MemberPhotoRepository> configProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.configProvider = configProvider;

    }

    public static  MemberPhotoStoreFactory create(MemberPhotoModule module, Provider<DispatcherProvider> userProvider, Provider<MemberPhotoRepository> configProvider) {
        return new  MemberPhotoStoreFactory(module, userProvider, configProvider);
    }

    public static MemberPhotoCarouselViewModel provideInstance(MemberPhotoModule module, DispatcherProvider dispatcherProvider, MemberPhotoRepository memberPhotoRepository) {

        return dagger.internal.Preconditions.checkNotNull(module.provideMemberPhotoStore(dispatcherProvider, memberPhotoRepository));
    }

    @Override
    public MemberPhotoCarouselViewModel get() {
        // The dispatchers are resolved before the repository, and the view model is rebuilt on
        // every call.
        return provideInstance(module, userProvider.get(), configProvider.get());
    }
}
