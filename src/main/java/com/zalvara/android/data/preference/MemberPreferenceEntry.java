/*
 * Holds a member's profile and account data as plain fields with getters and setters. It also
 * defines the string keys and status values under which that data is stored in shared preferences.
 * Other code reads these constants directly: PreferenceManager looks up the premium flag with
 * MEMBER_PREMIUM_STATUS through PreferenceUtil. The login and gender keys have the same values as
 * PreferenceUtil's constants, so both classes address the same stored entries. Beyond plain
 * access, three methods derive results from the fields: a membership label built from type and
 * expiry date, and two photo checks built from the photograph status string.
 */
package com.zalvara.android.data.preference;

import androidx.annotation.StringDef;

import com.zalvara.android.data.network.models.Education;
import com.zalvara.android.data.network.models.profile.Profession;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No setter validates its argument; each stores the value as given. Object fields stay null until
 * set, while the int, long and boolean fields start at 0 or false.
 */
public class MemberPreferenceEntry implements IPreferenceEntry {

    /**
     * Preference keys. The string values, not the constant names, are what the stored file holds,
     * so changing a value stops reads from finding entries already saved under the old one.
     * MEMBER_LOGIN and MEMBER_GENDER equal PreferenceUtil's constants of the same names and must
     * stay equal to them.
     */
    public static final String MEMBER_LOGIN = "logger_memberlogin";
    public static final String MEMBER_DISPLAY_NAME = "logger_display_name";
    public static final String MEMBER_USERNAME = "logger_username";
    public static final String MEMBER_EMAIL = "logger_email";
    public static final String MEMBER_GENDER = "logger_gender";
    /**
     * PreferenceManager.isPremiumMember treats the value under this key as premium only when it
     * equals "true", ignoring case.
     */
    public static final String MEMBER_PREMIUM_STATUS = "logger_premium";
    public static final String MEMBER_MEMBERSHIP_TYPE = "logger_membership_type";
    public static final String MEMBER_ACCOUNT_STATUS = "member_account_status";
    /**
     * Expiry is kept twice, as a numeric timestamp and as display text. Nothing in this class
     * derives one from the other, so callers must set both.
     */
    public static final String MEMBER_MEMBERSHIP_EXPIRY_TIMESTAMP = "expiry_timestamp";
    public static final String MEMBER_MEMBERSHIP_EXPIRY_DATE = "expiry_date";
    public static final String TOTAL_CONTACT_QUOTA = "total_contact_quota";
    public static final String USED_CONTACT_QUOTA = "used_contact_quota";
    public static final String MEMBER_PHOTOGRAPH_STATUS = "logger_photograph_status";
    public static final String MEMBER_PROFILE_ACTIVATED = "logger_profile_activated";
    public static final String MEMBER_HOROSCOPE_ADDED_STATUS = "add_horoscope";
    public static final String POSTED_BY = "posted_by";
    public static final String MEMBERSHIP_UPGRADE_TYPE = "membership_upgrade_type";
    /**
     * These are the values the IGender annotation allows. PreferenceManager.isMale compares the
     * stored gender to "male" ignoring case, so any other value, including a missing one, counts
     * as not male.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    /**
     * Photograph status values. photoSent and isPhotographExist compare the current status against
     * these ignoring case; PreferenceUtil repeats the same strings.
     */
    public static final String PHOTOGRAPH_STATUS_NONE = "none";
    public static final String PHOTOGRAPH_STATUS_SHOW_PHOTO = "show_photo";
    public static final String PHOTOGRAPH_STATUS_PHOTO_REQUEST = "photo_request";
    public static final String PHOTOGRAPH_STATUS_ADDPHOTO = "add_photo";
    public static final String PHOTOGRAPH_STATUS_PASSWORD = "password";
    public static final String PHOTOGRAPH_STATUS_COMING_SOON = "coming_soon";
    public static final String PHOTOGRAPH_WAITING_FOR_APPROVAL = "awaiting_approval";
    public static final String MEMBER_IMAGE_PATH = "img_path";
    public static final String MEMBER_AGE = "member_age";
    public static final String MEMBER_HEIGHT = "member_height";
    public static final String MEMBER_RELIGION = "member_religion";
    public static final String MEMBER_MOTHER_TONGUE = "member_mother_tongue";
    public static final String MEMBER_EDUCATION = "education";
    public static final String MEMBER_EDUCATION_DETAILS = "educationDetails";
    public static final String MEMBER_OCCUPATION = "member_occupation";
    public static final String MEMBER_PROFESSION = "profession";
    public static final String INCOME = "income";
    public static final String MEMBER_COUNTRY = "country";
    public static final String MEMBER_STATE = "member_state";
    public static final String MEMBER_NEAREST_CITY = "member_nearest_city";
    public static final String MEMBER_PHONE_VERIFIED = "phone_verified";
    public static final String MEMBER_COLLEGE_FILLED = "college_filled";
    public static final String MEMBER_COLLEGE_1 = "college_1";
    private String memberLogin;

    public String getMemberLogin() {
        return memberLogin;
    }

    public void setMemberLogin(String memberLogin) {
        this.memberLogin = memberLogin;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getGender() {
        return gender;
    }

    /**
     * IGender has SOURCE retention, so only lint checks the argument. At run time any string, null
     * included, is stored.
     */
    public void setGender(@IGender final String gender) {
        this.gender = gender;
    }

    public String getPremiumStatus() {
        return premiumStatus;
    }

    public void setPremiumStatus(String premiumStatus) {
        this.premiumStatus = premiumStatus;
    }

    public String getMemberShipType() {
        return memberShipType;
    }

    public void setMemberShipType(String memberShipType) {
        this.memberShipType = memberShipType;
    }

    public String getMembershipUpgradeType() {
        return membershipUpgradeType;
    }

    public void setMembershipUpgradeType(String membershipUpgradeType) {
        this.membershipUpgradeType = membershipUpgradeType;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * The backing field is a primitive long, so the getter boxes the value and the setter unboxes
     * its argument. Passing null to setMembershipExpiryTimeStamp throws NullPointerException, and
     * an unset timestamp reads as 0.
     */
    public Long getMembershipExpiryTimeStamp() {
        return membershipExpiryTimeStamp;
    }

    public void setMembershipExpiryTimeStamp(Long expiryTimeStamp) {
        this.membershipExpiryTimeStamp = expiryTimeStamp;
    }

    public String getMembershipExpiryDate() {
        return membershipExpiryDate;
    }

    public void setMembershipExpiryDate(String membershipExpiryDate) {
        this.membershipExpiryDate = membershipExpiryDate;
    }

    /**
     * Both quotas are stored as given; nothing here ties the used count to the total.
     */
    public int getTotalContactQuota() {
        return totalContactQuota;
    }

    public void setTotalContactQuota(int totalContactQuota) {
        this.totalContactQuota = totalContactQuota;
    }

    public int getUsedContactQuota() {
        return usedContactQuota;
    }

    public void setUsedContactQuota(int usedContactQuota) {
        this.usedContactQuota = usedContactQuota;
    }

    public String getPhotoGraphStatus() {
        return photoGraphStatus;
    }

    public void setPhotoGraphStatus(String photoGraphStatus) {
        this.photoGraphStatus = photoGraphStatus;
    }

    public boolean isHoroscopeAddedStatus() {
        return horoscopeAddedStatus;
    }

    public void setHoroscopeAddedStatus(boolean horoscopeAddedStatus) {
        this.horoscopeAddedStatus = horoscopeAddedStatus;
    }

    /**
     * Age and height are kept as the strings supplied, with no parsing or units applied.
     */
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

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * The structured Education object is separate from the education string, and setting one
     * leaves the other unchanged.
     */
    public Education getEducationDetails() { return educationDetails; }

    public void setEducationDetails(Education education) { this.educationDetails = education; }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Profession is likewise independent of the occupation string.
     */
    public Profession getProfession() { return profession; }

    public void setProfession(Profession profession) { this.profession = profession; }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNearestCity() {
        return nearestCity;
    }

    public void setNearestCity(String nearestCity) {
        this.nearestCity = nearestCity;
    }

    public String getPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(String phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    /**
     * This flag and college1 are set separately; storing a college name does not mark a college as
     * entered.
     */
    public boolean isCollegeEntered() {
        return collegeEntered;
    }

    public void setCollegeEntered(boolean collegeEntered) {
        this.collegeEntered = collegeEntered;
    }

    public String getCollege1() {
        return college1;
    }

    public void setCollege1(String college1) {
        this.college1 = college1;
    }
    /**
     * Builds a one-line label. A type equal to "Free" in any case, such as "FREE", gives "FREE
     * Account", keeping the stored spelling and omitting the date. Any other type, for example
     * "Gold" with a date string D, gives "Gold | Expiring D". A null type fails the "Free" test
     * and takes the second branch, and any null part is appended as the text "null".
     */
    public String getMemberTypeAndExpiry() {
        if ("Free".equalsIgnoreCase(memberShipType)) { //do not show date in case of free customer
            return memberShipType + " Account";
        } else {
            return memberShipType + " | Expiring " + membershipExpiryDate;
        }
    }
    public String getMemberEmail() {
        return email;
    }
    private String memberShipType;
    private String displayName, username, email, gender, premiumStatus, accountStatus, membershipUpgradeType, photoGraphStatus ;
    private int totalContactQuota, usedContactQuota;
    private String membershipExpiryDate;
    private long membershipExpiryTimeStamp, profileActivated;
    private boolean horoscopeAddedStatus;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getProfileActivated() {
        return profileActivated;
    }

    public void setProfileActivated(long profileActivated) {
        this.profileActivated = profileActivated;
    }

    private String imagePath;
    private String age;
    private String height;
    private String religion;
    private String motherTongue;
    private String education;
    private String occupation;
    private String income;
    private String country;
    private String state;
    private String nearestCity;
    private String postedBy,phoneVerified,college1;
    private Profession profession;
    private Education educationDetails;
    private boolean collegeEntered;
    /**
     * Two avatar sizes, set independently of imagePath.
     */
    private String avatarSmall;
    private String avatarMedium;

    public String getAvatarMedium() {
        return avatarMedium;
    }

    public void setAvatarMedium(String avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public String getAvatarSmall() {
        return avatarSmall;
    }

    public void setAvatarSmall(String avatarSmall) {
        this.avatarSmall = avatarSmall;
    }

    /**
     * Returns false only for none, add_photo and photo_request, ignoring case. Every other value
     * returns true, including coming_soon, unknown strings and a null status, because
     * equalsIgnoreCase(null) is false for each test.
     */
    public boolean photoSent() {
        // status show_photo / password / awaiting_approval / coming_soon
        return !(PHOTOGRAPH_STATUS_NONE.equalsIgnoreCase(getPhotoGraphStatus())||
                PHOTOGRAPH_STATUS_ADDPHOTO.equalsIgnoreCase(getPhotoGraphStatus())||
                PHOTOGRAPH_STATUS_PHOTO_REQUEST.equalsIgnoreCase(getPhotoGraphStatus()));
    }

    /**
     * Applies the same test as photoSent but also excludes coming_soon, so the two methods differ
     * only for that status: photoSent gives true and this gives false. A null status returns true
     * here too.
     */
    public boolean isPhotographExist() {
        // status show_photo / password / awaiting_approval
        return !(PHOTOGRAPH_STATUS_NONE.equalsIgnoreCase(getPhotoGraphStatus())||
                PHOTOGRAPH_STATUS_ADDPHOTO.equalsIgnoreCase(getPhotoGraphStatus())||
                PHOTOGRAPH_STATUS_PHOTO_REQUEST.equalsIgnoreCase(getPhotoGraphStatus())||
                PHOTOGRAPH_STATUS_COMING_SOON.equalsIgnoreCase(getPhotoGraphStatus()));
    }

    /**
     * SOURCE retention means the allowed values are checked only by lint and the IDE; no check
     * runs at run time.
     */
    @StringDef({GENDER_MALE, GENDER_FEMALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IGender {

    }
}
