/*
 * Holds a progress bar and a WebView for a layout that shows web content, storing the references a
 * subclass passes to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewGalneRioMetaData extends ViewDataBinding {
  // views
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected NewGalneRioMetaData(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
