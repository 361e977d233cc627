/*
 * Base source whose refresh asks the data source to decorate the profile with the subclass's type.
 */
package t51

import app.profile.state2.ProfileDataSource

abstract class AbstractProfileSource(private val repository: ProfileDataSource) : ProfileSource {

    override fun refresh(profileId:String){
        repository.decorateProfile(profileId, type)
    }
}
