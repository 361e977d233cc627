/*
 * Writes the given ProfileDataSource straight into the view holder's repo field, with no null
 * check.
 */
package app.media.injection;

import app.inject2.MembersInjector;
import app.profile.state2.ProfileDataSource;

public final class SourceMembersInjector implements MembersInjector<ProfileCardAdapterDelegate.ProfileViewHolder> {
    public static void injectSource(ProfileCardAdapterDelegate.ProfileViewHolder instance, ProfileDataSource source) {
        instance.repo = source;
    }
}
