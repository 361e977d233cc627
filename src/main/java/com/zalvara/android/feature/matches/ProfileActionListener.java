/*
 * Declares the callbacks for actions a user takes on a profile. Each profile action receives the
 * MiniProfileData it concerns, and four callbacks carry only strings: a tag title, a key/value
 * pair, a URL or copied text. Nothing here fixes an order of calls or what an action does;
 * implementers supply both.
 */
package com.zalvara.android.feature.matches;

import com.zalvara.android.data.network.models.MiniProfileData;

/**
 * An interface contain callback response.
 */
public interface ProfileActionListener

{

    void onProfileViewed(MiniProfileData miniProfileData);

    void onProfileIgnored(MiniProfileData miniProfileData);

    void onProfileShortlisted(MiniProfileData miniProfileData);

    void onProfileConnected(MiniProfileData miniProfileData);

    void onProfileOpened(MiniProfileData miniProfileData);

    void onProfileBlocked(MiniProfileData miniProfileData);

    void onTagSelected(String title);

    void onPairSelected(String key, String value);

    void onUrlOpened(String url);

    void onProfileLiked(MiniProfileData miniProfileData);

    void onTextCopied(String text);

    void onProfileDeclined(MiniProfileData miniProfileData);

    void onProfileMessaged(MiniProfileData miniProfileData);

    void onProfileReported(MiniProfileData miniProfileData);

    void onProfileClicked(MiniProfileData miniProfileData);

    void onProfileHidden(MiniProfileData miniProfileData);

}
