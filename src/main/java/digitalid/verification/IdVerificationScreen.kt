package digitalid.verification

/**
 * ID verification screen with continue, success and retry callbacks.
 */
interface IdVerificationScreen : IdVerificationBaseView, ContinueListener, SuccessListener, RetryListener
