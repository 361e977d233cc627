package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities

/**
 * The answer with the lookup's cash pick-up cities. No caller reads a member of it: the listener gets it whole.
 */
class PickupCitiesData
