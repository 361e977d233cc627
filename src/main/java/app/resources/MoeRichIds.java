/*
 * Mirrors one view ID from R as a static constant.
 */
package app.resources;

public final class MoeRichIds {

    public static final int moeRichLandingWebView = R.id.moeRichLandingWebView;
}
