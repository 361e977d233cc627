/*
 * Abstract binding base that holds an included ToolbarBinding and a WebView as non-null public
 * fields, which a subclass fills through the protected constructor after mapping its views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Job extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding contentState;

  @NonNull
  public final WebView webView;

  protected Job(Object _bindingComponent, View _root, int _localFieldCount,
                ToolbarBinding contentState, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentState = contentState;
    this.webView = webView;
  }
}
