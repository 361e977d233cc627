package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_search_drawer_footer, whose root is the button that keeps the typed
 * text as the answer.
 */
public final class SearchDrawerFooterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button submitButton;

  private SearchDrawerFooterBinding(@NonNull Button rootView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDrawerFooterBinding bind(@NonNull View rootView) {
    return new SearchDrawerFooterBinding((Button) rootView, (Button) rootView);
  }
}
