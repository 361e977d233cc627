// Stand-in for the AdvancedWebView library (im.delight.android.webview; no registry serves it): a WebView
// with the members its callers use. handleBack goes back in the page's history first and answers true
// only when there is none left, so the screen may close.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public interface Listener {
    }

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Activity activity, Listener listener) {
    }

    public boolean handleBack() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
