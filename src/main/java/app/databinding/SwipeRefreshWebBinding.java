/*
 * Abstract base binding for a screen with a SwipeRefreshLayout, a WebView and a title text. The
 * refreshState field holds a ToolbarBinding object rather than a view, so its views are reached
 * through that binding. The protected constructor sets all four fields once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ToolbarBinding;

public abstract class SwipeRefreshWebBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding refreshState;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  protected SwipeRefreshWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, ToolbarBinding refreshState, TextView titleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.refreshState = refreshState;
    this.titleView = titleView;
    this.webView = webView;
  }
}
