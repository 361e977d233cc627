package app.engagement.contracts

import app.engagement.model.ProfileDependencies

interface ProfileModuleProvider {
    /**
     * Implementations supply the ProfileDependencies bundle used by the profile module.
     */
    fun getDependencies(): ProfileDependencies
}
