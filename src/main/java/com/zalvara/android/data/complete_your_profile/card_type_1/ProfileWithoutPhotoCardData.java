/*
 * Holds the profile fields shown on a card about a profile without a photo and exposes them as a
 * list item. The member constructor copies eight values from a MemberPreferenceEntry, isEmpty
 * reports whether any of them is missing, and getType returns a fixed key that the alternate card
 * also reports.
 */
package com.zalvara.android.data.complete_your_profile.card_type_1;

import android.text.TextUtils;

import com.zalvara.android.data.preference.MemberPreferenceEntry;

import app.featureflags.FlagStore;

import app.matches.listing.ListItem;

public class ProfileWithoutPhotoCardData implements ListItem, FlagStore {

    /**
     * Type key returned by getType here and also by ProfileWithoutPhotoCardDataAlternate.
     */
    public static final String TYPE = "profile_photo_card";
    private String name;
    private String age;
    private String height;
    private String religion;
    private String country;
    private String city;
    private String education;
    private String motherTongue;

    /**
     * Leaves every field null, so isEmpty returns true until all eight setters have been given
     * non-empty values.
     */
    public ProfileWithoutPhotoCardData() {
    }

    public ProfileWithoutPhotoCardData(MemberPreferenceEntry user) {
        setName(user.getDisplayName());

        setAge(user.getAge());

        // The card's city comes from the member's nearest city.
        setCity(user.getNearestCity());

        setCountry(user.getCountry());

        setHeight(user.getHeight());

        setMotherTongue(user.getMotherTongue());

        setEducation(user.getEducation());
        setReligion(user.getReligion());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    /**
     * True when at least one of the eight fields is null or "". Example: every field filled except
     * education set to "" gives true; only when all eight hold text does it return false.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getAge())
               || TextUtils.isEmpty(getName())
               || TextUtils.isEmpty(getHeight())
               || TextUtils.isEmpty(getMotherTongue())
               || TextUtils.isEmpty(getCountry())
               || TextUtils.isEmpty(getReligion())
               || TextUtils.isEmpty(getCity())
               || TextUtils.isEmpty(getEducation());
    }

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * Stores nothing: key and value are dropped, and getData returns null for every key.
     */
    @Override
    public void setData(String key, String value) {

    }

    @Override
    public String getData(String key) {
        return null;
    }
}
