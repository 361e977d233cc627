/*
 * Inflates the more matches fragment layout and exposes its RecyclerView and SwipeRefreshLayout as
 * final fields set once by a subclass. The three-argument inflate passes the default
 * DataBindingUtil component to the four-argument one, which calls the base inflateInternal with
 * the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gujaratishaadi.android.R;

public abstract class MoreMatchesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected MoreMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Convenience overload for callers without a custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the returned root is not added to root, and the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_matches, root, attachToRoot, component
        );
  }
}
