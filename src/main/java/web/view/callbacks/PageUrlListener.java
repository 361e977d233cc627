/*
 * Callback interface with one method receiving a page URL string.
 */
package web.view.callbacks;

public interface PageUrlListener {
    void onPageUrl(String url);
}
