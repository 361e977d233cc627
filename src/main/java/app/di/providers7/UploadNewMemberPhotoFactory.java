/*
 * Dagger factory that lets MemberPhotoModule.selectUploadNewMemberPhoto choose which
 * IUploadNewMemberPhoto implementation to inject, based on an ExperimentBucket. Only the bucket is
 * resolved in get(). Both use-case Providers reach the module unresolved, so the module can
 * request only the one it selects.
 */
package app.di.providers7;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto;
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoUseCase;
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoUseCase2;

import javax.inject.Provider;

public final class UploadNewMemberPhotoFactory implements dagger.internal.Factory<IUploadNewMemberPhoto> {

    private final MemberPhotoModule module;

    private final Provider<UploadNewMemberPhotoUseCase> uploadUseCaseProvider;
    private final Provider<UploadNewMemberPhotoUseCase2> uploadTrackingProvider;
    private final Provider<ExperimentBucket> experimentBucketProvider;

    public UploadNewMemberPhotoFactory(
            MemberPhotoModule module,
            Provider<UploadNewMemberPhotoUseCase> uploadUseCaseProvider,
            Provider<UploadNewMemberPhotoUseCase2> uploadTrackingProvider,
            Provider<ExperimentBucket> experimentBucketProvider
    ) {
        this.module = module;
        this.uploadUseCaseProvider = uploadUseCaseProvider;
        this.uploadTrackingProvider = uploadTrackingProvider;
        this.experimentBucketProvider = experimentBucketProvider;
    }

    public static UploadNewMemberPhotoFactory create(
            MemberPhotoModule module,
            Provider<UploadNewMemberPhotoUseCase> uploadUseCaseProvider,
            Provider<UploadNewMemberPhotoUseCase2> uploadTrackingProvider,
            Provider<ExperimentBucket> experimentBucketProvider
    ) {
        return new UploadNewMemberPhotoFactory(
                module, 
                uploadUseCaseProvider, 
                uploadTrackingProvider, 
                experimentBucketProvider
        );
    }

    /**
     * The two use cases arrive as Providers, while the bucket arrives as a value, so the bucket is
     * known before any selection happens. The module, not this method, decides which bucket maps
     * to which use case. A null return throws NullPointerException.
     */
    public static IUploadNewMemberPhoto provideInstance(
            MemberPhotoModule module,
            Provider<UploadNewMemberPhotoUseCase> uploadUseCaseProvider,
            Provider<UploadNewMemberPhotoUseCase2> uploadTrackingProvider,
            ExperimentBucket experimentBucket
    ) {
        return dagger.internal.Preconditions.checkNotNull(
                module.selectUploadNewMemberPhoto(uploadUseCaseProvider, uploadTrackingProvider, experimentBucket)
        );
    }

    @Override
    public IUploadNewMemberPhoto get() {
        // Each call reads the experiment bucket again, so the chosen implementation follows
        // whatever bucket is current at the moment of injection.
        return provideInstance(
                module, 
                uploadUseCaseProvider, 
                uploadTrackingProvider, 
                experimentBucketProvider.get()
        );
    }
}
