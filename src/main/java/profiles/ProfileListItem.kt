package profiles

/**
 * An item of a profile list whose adapter delegates take List<ProfileListItem> (in no file: written from its one
 * caller, VelviRoBanners.createVerifiedBannerDelegate, whose item VerifiedVelviRo is one).
 */
interface ProfileListItem
