/*
 * Binds a layout whose only named view is a RecyclerView, and inflates it either attached to a
 * given parent or only measured against it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class DraftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DraftListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and otherwise passes every argument through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; the cast holds because
    // inflateInternal returns the binding for this layout id.
    return (DraftListBinding)inflateInternal(inflater, R.layout.layout_draft_list, root, attachToRoot, component);
  }
}
