package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gujaratishaadi.android.R;

/**
 * View binding of layout_search_drawer_footer: the button that keeps the typed text as the
 * answer.
 */
public final class SearchDrawerFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button submitButton;

  private SearchDrawerFooterBinding(@NonNull View rootView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDrawerFooterBinding bind(@NonNull View rootView) {
    return new SearchDrawerFooterBinding(rootView, rootView.findViewById(R.id.submit_button));
  }
}
