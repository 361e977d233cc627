package verification

import profiles.ProfileListItem

/**
 * The profile-view gate as an item of a ProfileListItem list (in no file: written from its one caller,
 * VelviRoBanners.createVerifiedBannerDelegate, which shows it as the gate's banner row).
 */
object VerifiedVelviRo : ProfileListItem
