/*
 * A plain holder for one batch of settings values, filled and read as a group through its getters
 * and setters, with no logic, checks or defaults of its own. Every field starts at Java's default
 * (0, false or null) until its setter runs, so an entry that was never filled reads the same as
 * stored zeros, falses and nulls. Each value keeps the type declared here, and the caller does any
 * conversion.
 */
package com.zalvara.android.data.preference;

import java.util.Set;

/**
 * The settings values that AppPreferenceHelper.getSettingsInfo reads and setSettingInfo writes.
 */
public class SettingPreferenceEntry implements IPreferenceEntry {

    /**
     * These three timers and the token-update stamp are longs, stored and returned as given;
     * nothing here checks their range or units.
     */
    private long searchResultUpgradeTimer;
    private long acceptedUpgradeTimer;
    private long inboxUpgradeTimer;
    private long gcmLastTokenUpdateItmeStamp;
    /**
     * Held as a String, not a number, so any arithmetic on it needs the caller to parse it first;
     * it is null until set.
     */
    private String clockDelta;
    private String gcmRegistrationId;
    /**
     * Despite its is-prefix this is a String, read through getIsFirstSimilar, with no boolean
     * form; null until set.
     */
    private String isFirstSimilar;
    private int chatCount;
    private int notificationCount;
    private int maximumAllowedPhotoCount;
    /**
     * These two inbox values are ints, not booleans, so any int passes through unchanged, not only
     * 0 or 1.
     */
    private int showLapsingInterestRefineDotInbox;
    private int showMatchingPreferenceRefineDotInbox;
    /**
     * The boolean fields use is-prefixed getters, the usual JavaBean form for boolean properties.
     */
    private boolean xmppUserConnected;
    private boolean showIgnoredProfiles;
    private boolean showAlreadyContacted;
    private boolean sentTokenToServer;
    private boolean appseeEnabledStatus;
    private long calroNoBannerShownTimeStamp;
    private String phoneDetailSettings;
    /**
     * Kept by reference: setSouthAsianCountries stores the caller's Set and getSouthAsianCountries
     * hands back that same object, so a change made through either side shows in the other; null
     * until set.
     */
    private Set<String> southAsianCountries;

    public long getSearchResultUpgradeTimer() { return searchResultUpgradeTimer; }

    public void setSearchResultUpgradeTimer(long searchResultUpgradeTimer) { this.searchResultUpgradeTimer = searchResultUpgradeTimer; }

    public long getAcceptedUpgradeTimer() { return acceptedUpgradeTimer; }

    public void setAcceptedUpgradeTimer(long acceptedUpgradeTimer) { this.acceptedUpgradeTimer = acceptedUpgradeTimer; }

    public long getInboxUpgradeTimer() { return inboxUpgradeTimer; }

    public void setInboxUpgradeTimer(long inboxUpgradeTimer) { this.inboxUpgradeTimer = inboxUpgradeTimer; }

    public long getGcmLastTokenUpdateItmeStamp() { return gcmLastTokenUpdateItmeStamp; }

    public void setGcmLastTokenUpdateItmeStamp(long gcmLastTokenUpdateItmeStamp) { this.gcmLastTokenUpdateItmeStamp = gcmLastTokenUpdateItmeStamp; }

    public String getClockDelta() { return clockDelta; }

    public void setClockDelta(String clockDelta) { this.clockDelta = clockDelta; }

    public String getGcmRegistrationId() { return gcmRegistrationId; }

    public void setGcmRegistrationId(String gcmRegistrationId) { this.gcmRegistrationId = gcmRegistrationId; }

    public String getIsFirstSimilar() { return isFirstSimilar; }

    public void setIsFirstSimilar(String isFirstSimilar) { this.isFirstSimilar = isFirstSimilar; }

    public int getChatCount() { return chatCount; }

    public void setChatCount(int chatCount) { this.chatCount = chatCount; }

    public int getNotificationCount() { return notificationCount; }

    public void setNotificationCount(int notificationCount) { this.notificationCount = notificationCount; }

    public int getMaximumAllowedPhotoCount() { return maximumAllowedPhotoCount; }

    public void setMaximumAllowedPhotoCount(int maximumAllowedPhotoCount) { this.maximumAllowedPhotoCount = maximumAllowedPhotoCount; }

    public int getShowLapsingInterestRefineDotInbox() { return showLapsingInterestRefineDotInbox; }

    public void setShowLapsingInterestRefineDotInbox(int showLapsingInterestRefineDotInbox) { this.showLapsingInterestRefineDotInbox = showLapsingInterestRefineDotInbox; }

    public int getShowMatchingPreferenceRefineDotInbox() { return showMatchingPreferenceRefineDotInbox; }

    public void setShowMatchingPreferenceRefineDotInbox(int showMatchingPreferenceRefineDotInbox) { this.showMatchingPreferenceRefineDotInbox = showMatchingPreferenceRefineDotInbox; }

    public boolean isXmppUserConnected() { return xmppUserConnected; }

    public void setXmppUserConnected(boolean xmppUserConnected) { this.xmppUserConnected = xmppUserConnected; }

    public boolean isShowIgnoredProfiles() { return showIgnoredProfiles; }

    public void setShowIgnoredProfiles(boolean showIgnoredProfiles) { this.showIgnoredProfiles = showIgnoredProfiles; }

    public boolean isShowAlreadyContacted() { return showAlreadyContacted; }

    public void setShowAlreadyContacted(boolean showAlreadyContacted) { this.showAlreadyContacted = showAlreadyContacted; }

    public boolean isSentTokenToServer() { return sentTokenToServer; }

    public void setSentTokenToServer(boolean sentTokenToServer) { this.sentTokenToServer = sentTokenToServer; }

    public boolean isAppseeEnabledStatus() { return appseeEnabledStatus; }

    public void setAppseeEnabledStatus(boolean appseeEnabledStatus) { this.appseeEnabledStatus = appseeEnabledStatus; }

    public long getCalroNoBannerShownTimeStamp() { return calroNoBannerShownTimeStamp; }

    public void setCalroNoBannerShownTimeStamp(long calroNoBannerShownTimeStamp) { this.calroNoBannerShownTimeStamp = calroNoBannerShownTimeStamp; }

    public String getPhoneDetailSettings() { return phoneDetailSettings; }

    public void setPhoneDetailSettings(String phoneDetailSettings) { this.phoneDetailSettings = phoneDetailSettings; }

    public Set<String> getSouthAsianCountries() { return southAsianCountries; }

    public void setSouthAsianCountries(Set<String> southAsianCountries) { this.southAsianCountries = southAsianCountries; }
}
