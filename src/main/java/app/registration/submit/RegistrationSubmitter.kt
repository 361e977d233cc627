package app.registration.submit

import app.registration2.CreateProfileResult

/**
 * Submits the final profile create. Inputs (RegInputData, metadata) come from the reg input holder;
 * the profile is created through the registration repository and its result is returned.
 */
interface RegistrationSubmitter {
    /**
     * Inputs are read from the holder at call time, not passed in.
     */
    suspend fun submitRegistration(): CreateProfileResult
}
