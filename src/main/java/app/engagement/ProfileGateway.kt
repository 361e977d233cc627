/*
 * Holds a ProfileService and a PageState privately, with no methods.
 */
package app.engagement

import app.profile.fetch.ProfileService

class ProfileGateway(
    private val iProfileApi: ProfileService,
    private val pageRepo: PageState
)
