/*
 * Holds the warning_bottom_sheet layout's root LinearLayout, title and description texts and
 * positive and negative buttons, each looked up by id once in inflate, the only way to make one
 * since the constructor is private; callers set the texts and wire the buttons through these
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gujaratishaadi.android.R;

/**
 * View binding of warning_bottom_sheet. In no file: written from its one caller, RensaToWarningBottomSheet, with the
 * four views it reads.
 */
public final class WarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnNegative;

  private WarningBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc,
      @NonNull Button btnPositive, @NonNull Button btnNegative) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent gives only layout params; addView below attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a LinearLayout for the cast to hold.
    return new WarningBottomSheetBinding((LinearLayout) root, root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_desc), root.findViewById(R.id.btn_positive), root.findViewById(R.id.btn_negative));
  }
}
