package co.quarofen.livenesscheck;

/**
 * The states of the SDK's authorization that LivenessHelperViewModel posts: not started, started, and the three ends
 * (authorized, not authorized, error).
 */
public enum AuthStatus {
    NOT_STARTED,
    STARTED,
    AUTHORIZED,
    NOT_AUTHORIZED,
    ERROR
}
