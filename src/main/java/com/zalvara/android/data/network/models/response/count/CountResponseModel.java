/*
 * Gson fills this model from a JSON object of counts grouped by section. Each section binds to a
 * nested CountResponseSubModel, except invitations, which binds to CountResponseSubInboxModel.
 * Only recently_joined has annotations, so every other field takes its key from the field name as
 * written, and renaming a field or switching Gson's naming policy changes which key it reads. Each
 * section is an object reference that is null when its key is absent or null, and the accessors
 * pass it through unchanged.
 */
package com.zalvara.android.data.network.models.response.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountResponseModel {

    /**
     * Sections with a viewed/unviewed split arrive as two separate fields, such as this one and
     * discovery_recent_visitors_viewed, and nothing here combines them. A total needs both read
     * and null-checked.
     */
    private CountResponseSubModel discovery_recent_visitors_unviewed;

    private CountResponseSubModel discovery_recent_visitors_viewed;

    private CountResponseSubModel discovery_newly_joined_unviewed;

    private CountResponseSubModel discovery_newly_joined_viewed;

    private CountResponseSubModel discovery_premium_unviewed;

    private CountResponseSubModel discovery_premium_viewed;

    private CountResponseSubModel broader_unviewed;

    private CountResponseSubModel broader_viewed;

    private CountResponseSubModel blocked_members;

    private CountResponseSubModel ignored_members;

    /**
     * shortlists_members and shortlist further down are two distinct keys, and each is filled only
     * from its own spelling.
     */
    private CountResponseSubModel shortlists_members;

    private CountResponseSubModel recently_viewed;

    /**
     * invitations is the only section typed CountResponseSubInboxModel, so code reading it cannot
     * treat it like the other sections.
     */
    private CountResponseSubInboxModel invitations;

    private CountResponseSubModel reverse_matches;

    /**
     * preferred maps to a CountResponseSubModel here, while the preferred key in BatchResponse is
     * typed by its T, so the two classes need separate handling.
     */
    private CountResponseSubModel preferred;

    private CountResponseSubModel near_me;

    @Expose
    @SerializedName("recently_joined")
    private CountResponseSubModel recently_joined;

    private CountResponseSubModel shortlist;


    /**
     * Getters return the nested object with no default, so callers must check for null before
     * reading counts from it.
     */
    public CountResponseSubModel getDiscovery_recent_visitors_unviewed() {
        return discovery_recent_visitors_unviewed;
    }

    public void setDiscovery_recent_visitors_unviewed(
            CountResponseSubModel discovery_recent_visitors_unviewed) {
        this.discovery_recent_visitors_unviewed = discovery_recent_visitors_unviewed;
    }

    public CountResponseSubModel getDiscovery_recent_visitors_viewed() {
        return discovery_recent_visitors_viewed;
    }

    public void setDiscovery_recent_visitors_viewed(
            CountResponseSubModel discovery_recent_visitors_viewed) {
        this.discovery_recent_visitors_viewed = discovery_recent_visitors_viewed;
    }

    public CountResponseSubModel getDiscovery_newly_joined_unviewed() {
        return discovery_newly_joined_unviewed;
    }

    public void setDiscovery_newly_joined_unviewed(
            CountResponseSubModel discovery_newly_joined_unviewed) {
        this.discovery_newly_joined_unviewed = discovery_newly_joined_unviewed;
    }

    public CountResponseSubModel getDiscovery_newly_joined_viewed() {
        return discovery_newly_joined_viewed;
    }

    public void setDiscovery_newly_joined_viewed(
            CountResponseSubModel discovery_newly_joined_viewed) {
        this.discovery_newly_joined_viewed = discovery_newly_joined_viewed;
    }

    public CountResponseSubModel getDiscovery_premium_unviewed() {
        return discovery_premium_unviewed;
    }

    public void setDiscovery_premium_unviewed(CountResponseSubModel discovery_premium_unviewed) {
        this.discovery_premium_unviewed = discovery_premium_unviewed;
    }

    public CountResponseSubModel getDiscovery_premium_viewed() {
        return discovery_premium_viewed;
    }

    public void setDiscovery_premium_viewed(CountResponseSubModel discovery_premium_viewed) {
        this.discovery_premium_viewed = discovery_premium_viewed;
    }

    public CountResponseSubModel getBroader_unviewed() {
        return broader_unviewed;
    }

    public void setBroader_unviewed(CountResponseSubModel broader_unviewed) {
        this.broader_unviewed = broader_unviewed;
    }

    public CountResponseSubModel getBroader_viewed() {
        return broader_viewed;
    }

    public void setBroader_viewed(CountResponseSubModel broader_viewed) {
        this.broader_viewed = broader_viewed;
    }

    public CountResponseSubModel getBlocked_members() {
        return blocked_members;
    }

    public void setBlocked_members(CountResponseSubModel blocked_members) {
        this.blocked_members = blocked_members;
    }

    public CountResponseSubModel getIgnored_members() {
        return ignored_members;
    }

    public void setIgnored_members(CountResponseSubModel ignored_members) {
        this.ignored_members = ignored_members;
    }

    public CountResponseSubModel getShortlists_members() {
        return shortlists_members;
    }

    public void setShortlists_members(CountResponseSubModel shortlists_members) {
        this.shortlists_members = shortlists_members;
    }

    public CountResponseSubModel getRecently_viewed() {
        return recently_viewed;
    }

    public void setRecently_viewed(CountResponseSubModel recently_viewed) {
        this.recently_viewed = recently_viewed;
    }

    public CountResponseSubInboxModel getInvitations() {
        return invitations;
    }

    public void setInvitations(CountResponseSubInboxModel invitations) {
        this.invitations = invitations;
    }

    public CountResponseSubModel getReverse_matches() {
        return reverse_matches;
    }

    public void setReverse_matches(CountResponseSubModel reverse_matches) {
        this.reverse_matches = reverse_matches;
    }

    public CountResponseSubModel getPreferred() {
        return preferred;
    }

    public void setPreferred(CountResponseSubModel preferred) {
        this.preferred = preferred;
    }


    /**
     * The recently_joined key matches the field name here, so the annotation changes nothing
     * unless the field is renamed.
     */
    public CountResponseSubModel getRecently_joined() {
        return recently_joined;
    }

    public void setRecently_joined(CountResponseSubModel recently_joined) {
        this.recently_joined = recently_joined;
    }

    public CountResponseSubModel getShortlist() {
        return shortlist;
    }

    public void setShortlist(CountResponseSubModel shortlist) {
        this.shortlist = shortlist;
    }

    /**
     * near_me is declared before recently_joined, but its accessors come last. The order of fields
     * or methods has no effect on how Gson maps them.
     */
    public CountResponseSubModel getNear_me() {
        return near_me;
    }

    public void setNear_me(CountResponseSubModel near_me) {
        this.near_me = near_me;
    }


}
