/*
 * Supplies a member's avatar image URLs from a MemberPreferenceEntry and prefetches images with
 * Picasso. The medium and small getters return the stored value, or throw NoSuchFieldException
 * when it is null. getMediumIfPhotoVisible puts a photo-existence check in front of getMedium, and
 * getLarge always throws.
 */
package member.avatar;

import android.content.Context;

import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.avatar.IAvatarManager;
import com.squareup.picasso.Picasso;

import java.io.NotActiveException;

public class MemberPreferenceAvatarManager implements IAvatarManager {
    private final MemberPreferenceEntry preferenceEntry;

    public MemberPreferenceAvatarManager(MemberPreferenceEntry memberPreferenceEntry) {
        this.preferenceEntry = memberPreferenceEntry;
    }

    private boolean hasPhoto() {
        return this.preferenceEntry.isPhotographExist();
    }

    /**
     * With requirePhoto false the photo check is skipped. With true and no photo it throws
     * NotActiveException carrying the photo status; otherwise it falls through to getMedium, which
     * can still throw NoSuchFieldException.
     */
    public String getMediumIfPhotoVisible(boolean requirePhoto) throws NoSuchFieldException, NotActiveException {
        if (!requirePhoto) {
            return getMedium();
        }
        if (!hasPhoto()) {
            throw new NotActiveException("Photo cannot be shown PhotoStatus:" + this.preferenceEntry.getPhotoGraphStatus());
        }
        return getMedium();
    }

    @Override // com.zalvara.android.data.preference.avatar.IAvatarManager
    public void fetch(Context context, String str) {
        // Picasso's fetch downloads the image into its cache without a target view and returns
        // nothing to the caller.
        Picasso.with(context).load(str).fetch();
    }

    @Override // com.zalvara.android.data.preference.avatar.IAvatarManager
    public String getLarge() throws Exception {
        throw new Exception("Implementation Pending");
    }

    @Override // com.zalvara.android.data.preference.avatar.IAvatarManager
    public String getMedium() throws NoSuchFieldException {
        String avatarMedium = this.preferenceEntry.getAvatarMedium();
        if (avatarMedium != null) {
            return avatarMedium;
        }
        throw new NoSuchFieldException("Medium Image Not found");
    }

    @Override // com.zalvara.android.data.preference.avatar.IAvatarManager
    public String getSmall() throws NoSuchFieldException {
        String avatarSmall = this.preferenceEntry.getAvatarSmall();
        if (avatarSmall != null) {
            return avatarSmall;
        }
        throw new NoSuchFieldException("Small Image Not found");
    }
}
