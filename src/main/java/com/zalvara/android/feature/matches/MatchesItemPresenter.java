/*
 * Turns one MiniProfileData into calls on a ProfileActionListener. Each bind method derives a
 * value from the profile and passes it to a single listener method. dispatchCallToAction picks a
 * callback from the profile's flags and from a case code returned by
 * RelationshipState.getCallToActionCase, which depends on the paid-member flag. onRetry replays
 * everything in a fixed order (name, photo, subtitle, call to action, info) for the profile held
 * since construction; the public methods use their argument, not that field.
 */
package com.zalvara.android.feature.matches;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.utils.RelationshipState;
import com.zalvara.android.utils.ZalvaraUtils;

public class MatchesItemPresenter implements SimilarProfileCallback {

    private final MiniProfileData profile;
    private final ProfileActionListener actions;
    private final boolean isPaidMember;

    public MatchesItemPresenter(MiniProfileData profile, ProfileActionListener replace, boolean isPaidMember) {
        this.profile = profile;
        this.actions = replace;
        this.isPaidMember = isPaidMember;
    }

    /**
     * Precedence: a hidden flag of "Y" (any case) wins and calls onProfileReported; otherwise a
     * connect-gated profile calls onProfileLiked; otherwise codes 11 and 4 call
     * onProfileConnected, 12 messaged, 15 shortlisted, and the switch covers 1, 2/8, 3, 5/6 and 7.
     * Any other code, such as 9, calls nothing. The code is computed even when an earlier flag
     * decides the outcome.
     */
    public void dispatchCallToAction(MiniProfileData profile) {
        int callToActionCase = RelationshipState.getCallToActionCase(profile, isPaidMember);
        // Putting the literal first means a null hidden flag compares as false instead of
        // throwing.
        if ("Y".equalsIgnoreCase(profile.getProfilehidden())) {
            actions.onProfileReported(profile);

        } else if (profile.isConnectGated()) {
            actions.onProfileLiked(profile);
        } else if (callToActionCase != 11) {
            if (callToActionCase == 12) {
                actions.onProfileMessaged(profile);
            } else if (callToActionCase == 15) {
                actions.onProfileShortlisted(profile);
            } else {
                switch (callToActionCase) {
                    case 1:
                        actions.onProfileViewed(profile);
                        break;
                    case 2:
                    case 8:
                        actions.onProfileClicked(profile);
                        break;
                    case 3:
                        actions.onProfileOpened(profile);
                        break;
                    case 4:
                        actions.onProfileConnected(profile);
                        break;
                    case 5:
                    case 6:
                        actions.onProfileIgnored(profile);
                        break;
                    case 7:
                        actions.onProfileBlocked(profile);
                        break;
                    default:
                        break;
                }
            }
        } else {
            actions.onProfileConnected(profile);
        }
        // Checked after every branch above, so a hidden profile with no_action "n" gets
        // onProfileReported followed by onProfileHidden.
        if ("N".equalsIgnoreCase(profile.getNo_action())) {
            actions.onProfileHidden(profile);
        }
    }

    @Override
    public void onRetry() {
        bindName(profile);
        bindPhoto(profile);
        bindSubtitle(profile);
        dispatchCallToAction(profile);
        bindInfo(profile);
    }

    /**
     * Joins the non-empty parts with ", " so that no separator leads: age plus " yrs", then
     * height, then mother tongue, district and country. For example, age "28", height "5.5"
     * (rejected by isInteger, so skipped) and country "C" give "28 yrs, C". An empty result sends
     * nothing.
     */
    public void bindSubtitle(MiniProfileData profile) {
        StringBuilder subtitleBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(profile.getAge())) {
            subtitleBuilder.append(profile.getAge());
            subtitleBuilder.append(" yrs");
        }
        if (!TextUtils.isEmpty(profile.getHeight()) && ZalvaraUtils.isInteger(profile.getHeight())) {
            if (subtitleBuilder.length() > 0) {
                subtitleBuilder.append(", ");
            }
            // Height is parsed only after ZalvaraUtils.isInteger has accepted it, and the inches
            // value is handed to inchesToFeetConvert for display.
            subtitleBuilder.append(ZalvaraUtils.inchesToFeetConvert(Integer.parseInt(profile.getHeight())));
        }
        if (!TextUtils.isEmpty(profile.getMothertongue())) {
            if (subtitleBuilder.length() > 0) {
                subtitleBuilder.append(", ");
            }
            subtitleBuilder.append(profile.getMothertongue());
        }
        if (!TextUtils.isEmpty(profile.getDistrict())) {
            if (subtitleBuilder.length() > 0) {
                subtitleBuilder.append(", ");
            }
            subtitleBuilder.append(profile.getDistrict());
        }
        if (!TextUtils.isEmpty(profile.getCountry())) {
            if (subtitleBuilder.length() > 0) {
                subtitleBuilder.append(", ");
            }
            subtitleBuilder.append(profile.getCountry());
        }

        if (subtitleBuilder.length() > 0) {
            actions.onTextCopied(subtitleBuilder.toString());
        }

    }

    public void bindInfo(MiniProfileData profile) {
        actions.onProfileDeclined(profile);
    }

    /**
     * Only null counts as a missing photo; an empty path still goes to onPairSelected along with
     * the gender.
     */
    public void bindPhoto(MiniProfileData profile) {
        if (profile.getPhotograph_medium_img_path() != null) {
            actions.onPairSelected(
                    profile.getGender(),
                    profile.getPhotograph_medium_img_path()
            );
        } else {
            actions.onUrlOpened(
                    profile.getGender()
            );
        }
    }

    public void bindName(MiniProfileData profile) {
        actions.onTagSelected(profile.getDisplay_name());
    }
}
