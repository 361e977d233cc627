package selfie

/**
 * The selfie (ROG) verification's repository that ExperimentPreferences holds; no file calls a member of it.
 */
class SelfieVerificationRepository
