/*
 * Holds the preference_nri_matches_bottom_sheet layout's root LinearLayout and its positive
 * button, each looked up once when the binding is made, so callers read fields rather than search
 * the view tree. inflate is the only way to make one, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gujaratishaadi.android.R;

/**
 * View binding of preference_nri_matches_bottom_sheet. In no file: written from its one caller,
 * RensaToPreferenceNRIMatchesBottomSheet, with the one button it reads.
 */
public final class PreferenceNriMatchesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPositive;

  private PreferenceNriMatchesBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnPositive) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceNriMatchesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes the root's layout params from parent
    // without adding it; adding happens below only when asked.
    View root = inflater.inflate(R.layout.preference_nri_matches_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PreferenceNriMatchesBottomSheetBinding((LinearLayout) root, root.findViewById(R.id.btn_positive));
  }
}
