/*
 * Holds the data for an alternate card layout with a left and a right avatar and name, reported
 * under the same type key as ProfileWithoutPhotoCardData. Only the left name comes from the
 * member; the avatars and the right name are int values set later through setters. Three
 * source-only annotations list the int constants those values are meant to take.
 */
package com.zalvara.android.data.complete_your_profile.card_type_2;

import androidx.annotation.IntDef;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData;
import com.zalvara.android.data.preference.MemberPreferenceEntry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.featureflags.FlagStore;

import app.matches.listing.ListItem;

public class ProfileWithoutPhotoCardDataAlternate implements FlagStore, ListItem {

    public static final int DUMMY_AVATAR_MALE_URL = 2131952397;
    public static final int DUMMY_AVATAR_FEMALE_URL = 2131952393;

    public static final int PLACEHOLDER_AVATAR_MALE = R.drawable.wrapped_ic_male_round_placeholder;
    public static final int PLACEHOLDER_AVATAR_FEMALE = R.drawable.wrapped_ic_female_round_placeholder;
    public static final int MOCK_NAME_MALE = R.string.photo_without_profile_male_mock_name_1;
    public static final int MOCK_NAME_FEMALE = R.string.photo_without_profile_female_mock_name_1;

    /**
     * Both avatars and the right name are ints, matching the int constants below, while the left
     * name is text taken from the member.
     */
    private int imgAvatarLeft;
    private String textNameLeft;
    private int imgAvatarRight;
    private int textNameRight;

    /**
     * Package-private, so only code in this package can create a card without a member; fields
     * start at 0 and null.
     */
    ProfileWithoutPhotoCardDataAlternate() {
    }

    /**
     * Sets only the left name; both avatars and the right name stay 0 until their setters run.
     */
    public ProfileWithoutPhotoCardDataAlternate(MemberPreferenceEntry user) {
        setTextNameLeft(user.getDisplayName());
    }

    public int getImgAvatarLeft() {
        return imgAvatarLeft;
    }

    public void setImgAvatarLeft(int imgAvatarLeft) {
        this.imgAvatarLeft = imgAvatarLeft;
    }

    public String getTextNameLeft() {
        return textNameLeft;
    }

    public void setTextNameLeft(String textNameLeft) {
        this.textNameLeft = textNameLeft;
    }

    public int getImgAvatarRight() {
        return imgAvatarRight;
    }

    public void setImgAvatarRight(int imgAvatarRight) {
        this.imgAvatarRight = imgAvatarRight;
    }

    public int getTextNameRight() {
        return textNameRight;
    }

    public void setTextNameRight(int textNameRight) {
        this.textNameRight = textNameRight;
    }

    @Override
    public String getType() {
        // Returns the first card's key, so getType gives the same value for both card classes.
        return ProfileWithoutPhotoCardData.TYPE;
    }

    @Override
    public void setData(String key, String value) {

    }

    @Override
    public String getData(String key) {
        return null;
    }

    /**
     * With SOURCE retention these annotations exist only for compile-time checks such as lint; at
     * runtime any int can still be passed.
     */
    @IntDef ({DUMMY_AVATAR_MALE_URL, DUMMY_AVATAR_FEMALE_URL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IDummyAvatar {
    }

    @IntDef ({PLACEHOLDER_AVATAR_MALE, PLACEHOLDER_AVATAR_FEMALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IPlaceholderAvatar {
    }

    @IntDef ({MOCK_NAME_MALE, MOCK_NAME_FEMALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IMockNames {
    }
}
