/*
 * Wraps an already inflated view and looks up the close button and the search field inside it by
 * id. getRoot returns the same view that bind received.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gujaratishaadi.android.R;

/**
 * View binding of layout_search_drawer_list, the search drawer's top bar: the close button and
 * the search field.
 */
public final class SearchDrawerListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText searchEditText;

  private SearchDrawerListBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDrawerListBinding bind(@NonNull View rootView) {
    // The root must contain both ids: findViewById returns null for a missing one, and bind passes
    // each result through as it is into the @NonNull fields.
    return new SearchDrawerListBinding(rootView, rootView.findViewById(R.id.close_button),
        rootView.findViewById(R.id.search_edit_text));
  }
}
