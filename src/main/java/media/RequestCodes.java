package media;

/**
 * Shared int constants; compare against these names rather than the raw values.
 */
public class RequestCodes {
    public static final int NO_ERROR = 0;
    public static final int REQUEST_CODE = 147;

}
