/*
 * Stands in for the Play review API without contacting any service. requestReviewFlow builds a
 * fresh ReviewInfo, keeps it in the reviewInfo field and returns it as an already finished task.
 * launchReviewFlow checks its argument against that field, so calls must go request first, then
 * launch with the object just returned.
 */
package app.review;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class FakeReviewManager implements ReviewManager {
    private final Context context;
    private ReviewInfo reviewInfo;

    public FakeReviewManager(Context context) {
        this.context = context;
    }

    // Fake request that always succeeds
    @NonNull
    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        // Each request replaces the stored info, so a ReviewInfo from any earlier request fails at
        // launch afterwards.
        reviewInfo = ReviewInfo.c(
                PendingIntent.getBroadcast(
                        context,
                        0,
                        new Intent(),
                        PendingIntent.FLAG_IMMUTABLE
                ),
                false
        );
        return Tasks.forResult(reviewInfo);
    }

    // Succeeds only for the info returned by the last request
    @NonNull
    @Override
    public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo resultInfo) {
        // This is a reference comparison, so an equal but different object fails with error code
        // -2; so does any launch before the first request, while the field is still null.
        if (resultInfo != this.reviewInfo) {
            return Tasks.forException(new ReviewException(-2));
        }
        return Tasks.forResult(null);
    }
}
