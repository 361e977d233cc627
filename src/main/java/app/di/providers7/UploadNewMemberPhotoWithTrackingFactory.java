/*
 * Dagger factory for the tracking variant of the upload use case.
 * MemberPhotoModule.selectUploadNewMemberPhotoWithTracking receives a MemberPhotoUploader
 * Provider, an UploadNewMemberPhotoWithTrackingImpl Provider and the resolved ExperimentBucket,
 * and returns the IUploadNewMemberPhotoWithTracking to inject. Keeping both candidates behind
 * Providers lets the module request only the one it picks.
 */
package app.di.providers7;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhotoWithTracking;
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.MemberPhotoUploader;
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoWithTrackingImpl;

import javax.inject.Provider;

public final class UploadNewMemberPhotoWithTrackingFactory implements dagger.internal.Factory<IUploadNewMemberPhotoWithTracking> {

    private final MemberPhotoModule module;

    /**
     * In this factory uploadUseCaseProvider supplies a MemberPhotoUploader, not the
     * UploadNewMemberPhotoUseCase that the field of the same name holds in
     * UploadNewMemberPhotoFactory.
     */
    private final Provider<MemberPhotoUploader> uploadUseCaseProvider;
    private final Provider<UploadNewMemberPhotoWithTrackingImpl> trackingUseCaseProvider;
    private final Provider<ExperimentBucket> experimentBucketProvider;

    public UploadNewMemberPhotoWithTrackingFactory(
            MemberPhotoModule module,
            Provider<MemberPhotoUploader> uploadUseCaseProvider,
            Provider<UploadNewMemberPhotoWithTrackingImpl> trackingUseCaseProvider,
            Provider<ExperimentBucket> experimentBucketProvider
    ) {
        this.module = module;
        this.uploadUseCaseProvider = uploadUseCaseProvider;
        this.trackingUseCaseProvider = trackingUseCaseProvider;
        this.experimentBucketProvider = experimentBucketProvider;
    }

    public static UploadNewMemberPhotoWithTrackingFactory create(
            MemberPhotoModule module,
            Provider<MemberPhotoUploader> uploadUseCaseProvider,
            Provider<UploadNewMemberPhotoWithTrackingImpl> trackingUseCaseProvider,
            Provider<ExperimentBucket> experimentBucketProvider
    ) {
        return new UploadNewMemberPhotoWithTrackingFactory(
                module, 
                uploadUseCaseProvider, 
                trackingUseCaseProvider, 
                experimentBucketProvider
        );
    }

    /**
     * The module makes the selection from the bucket value. This method adds only the null check,
     * which throws NullPointerException if the module returns no implementation.
     */
    public static IUploadNewMemberPhotoWithTracking provideInstance(
            MemberPhotoModule module,
            Provider<MemberPhotoUploader> uploadUseCaseProvider,
            Provider<UploadNewMemberPhotoWithTrackingImpl> trackingUseCaseProvider,
            ExperimentBucket experimentBucket
    ) {
        return dagger.internal.Preconditions.checkNotNull(
                module.selectUploadNewMemberPhotoWithTracking(uploadUseCaseProvider, trackingUseCaseProvider, experimentBucket)
        );
    }

    @Override
    public IUploadNewMemberPhotoWithTracking get() {
        // The bucket is fetched again on every get(), and the two candidate Providers are passed
        // on untouched.
        return provideInstance(
                module, 
                uploadUseCaseProvider, 
                trackingUseCaseProvider, 
                experimentBucketProvider.get()
        );
    }
}
