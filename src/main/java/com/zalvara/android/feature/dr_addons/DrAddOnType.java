package com.zalvara.android.feature.dr_addons;

/**
 * The add-ons Daily Recommendations can insert among its profiles. Each add-on's configureType sets
 * where it goes and whether it may show; of the allowed ones at one position, the higher priority is
 * kept (AddOnResolver). The identifier is what the listing holds in the add-on's place.
 */
public enum DrAddOnType {
    DR_ID_VERIFICATION("dr_id_verification", 2),
    DR_EMAIL_VERIFICATION("dr_email_verification", 1),
    DR_VIP_BANNER("dr_vip_banner", 2),
    DR_SELECT_BANNER("dr_select_banner", 1);

    private final String identifier;
    private final int priority;
    private int position;
    private boolean allowed;

    DrAddOnType(String identifier, int priority) {
        this.identifier = identifier;
        this.priority = priority;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getPriority() {
        return priority;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }
}
