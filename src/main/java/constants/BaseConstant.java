package constants;

/** The campaign source of the current launch (a mailer's utm source), when a deep link carried one. */
public final class BaseConstant {
    public static String MONETIZATION;

    private BaseConstant() {
    }
}
