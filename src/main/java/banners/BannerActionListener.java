/*
 * Callbacks a banner list raises: a banner action with referral data, a dismissal, and a profile
 * action with flags.
 */
package banners;

import app.featureflags.FlagStore;

import app.matches.listing.ListItem;

public interface BannerActionListener {
    void onBannerAction(int position, ListItem listItem, String referralCode, String referralSource);

    void onBannerDismissed(int position);

    void onProfileAction(int position, FlagStore flagStore, String action);
}
