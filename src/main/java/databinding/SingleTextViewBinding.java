/*
 * Wraps search_result_item, whose root is itself the one TextView, so the same view serves as both
 * root and text. inflate inflates and optionally attaches, then hands the root to bind, which can
 * also wrap a view inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gujaratishaadi.android.R;

/**
 * View binding of search_result_item: one option row of the search drawer, a single TextView.
 */
public final class SingleTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SingleTextViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextViewBinding bind(@NonNull View rootView) {
    // Both fields get the same view; a root that is not a TextView fails the cast with
    // ClassCastException.
    return new SingleTextViewBinding((TextView) rootView, (TextView) rootView);
  }
}
