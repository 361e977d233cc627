/*
 * Two callbacks report a resource error or a resource warning, each with a URL.
 */
package web.view.callbacks;

public interface ResourceErrorListener {
    void onResourceError(String url, String desc, int code);

    void onResourceWarning(String url, String justification, int categoryCode);
}
