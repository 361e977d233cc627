/*
 * Inserts at most one personalized banner card into a mixed list of profile items. It does so only
 * for the matches list, when the experiment bucket is B and the stored banner info has a
 * MY_MATCHES entry. The list passed in is changed in place and the same reference is returned
 * whether or not a card was added.
 */
package app.matches.banner2;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.matches.revamp.data.ProfileId;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.PersonalizedBanner;

import app.delegates.PersonalizedBannerNative;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class PersonalizedBannerInserter {

    private final Provider<ExperimentBucket> experimentBucketProvider;
    private final IPreferenceHelper preferenceHelper;

    public PersonalizedBannerInserter(IPreferenceHelper preferenceHelper, Provider<ExperimentBucket> experimentBucketProvider) {
        this.preferenceHelper = preferenceHelper;
        this.experimentBucketProvider = experimentBucketProvider;
    }

    /**
     * Returns items untouched on every early exit: other profile type, other bucket, no stored
     * info, an empty banner map, or no usable MY_MATCHES banner.
     */
    public List insertPersonalizedBanner(ProfileTypeConstants profileType, List items) {
        // The bucket provider is consulted on each call, and only once the profile type matches,
        // since && stops at the first false operand.
        if (ProfileTypeConstants.matches == profileType && experimentBucketProvider.get() == ExperimentBucket.B) {
            Map<PersonalizedBanner.PersonalizedBannerScreen, PersonalizedBanner> bannerMap;
            PersonalizedBanner.PersonalizedBannerInfo info = preferenceHelper.getPersonalizedBannerInfo();
            if (null == info) return items;
            bannerMap = info.getBanners();
            if (bannerMap.isEmpty()) return items;
            if (!bannerMap.containsKey(PersonalizedBanner.PersonalizedBannerScreen.MY_MATCHES))
                return items;
            PersonalizedBanner banner = bannerMap.get(PersonalizedBanner.PersonalizedBannerScreen.MY_MATCHES);
            if (null == banner) return items;

            try {
                int cardPosition = 15; // initial position after 15 profile item card
                int matchCount = 0;
                // Only ProfileId and MiniProfileData items count toward the position. Example:
                // with 20 profiles and no banners, the 15th profile sits at index 14, so the card
                // goes in at index 15 and the list grows to 21. Fewer than 15 profiles means no
                // card.
                for (int i = 0; i < items.size(); i++) {
                    Object item = items.get(i);
                    if (item instanceof ProfileId || item instanceof MiniProfileData) {
                        matchCount++;
                    }
                    if (matchCount == cardPosition) {
                        // If the 15th profile is the last element, the card is appended; if a
                        // PersonalizedBanner already follows, the count restarts so the next
                        // attempt comes 15 profiles later.
                        if (((i + 1) >= items.size()) || (!(items.get(i + 1) instanceof PersonalizedBanner))) {
                            items.add(i + 1, new PersonalizedBannerNative(banner.getPage(),
                                    banner.getImage(),
                                    banner.getRedirectionLink(),
                                    banner.getBrand(),
                                    banner.getCampaign(),
                                    banner.getConsentMessage(),
                                    banner.getConsentTitle(),
                                    banner.getType())
                            );
                            // Returning right after the add limits each call to one card and stops
                            // the loop from walking the shifted list.
                            return items;
                        } else {
                            matchCount = 0;
                            new StringBuilder().append("insertAllCompleteYourDalbeTix: position already filled at").append((i + 1));

                        }
                    }

                }

            } catch (Exception e) {
                // Any exception, such as add on a list that cannot be modified, is printed and the
                // list is returned as it stands.
                e.printStackTrace();
            }
        }
        return items;
    }

}
