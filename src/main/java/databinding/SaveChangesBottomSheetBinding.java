/*
 * Holds the save_changes_bottom_sheet layout's root LinearLayout and its save and don't buttons,
 * found by id once in inflate, the only way to make one since the constructor is private.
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
 * View binding of save_changes_bottom_sheet. In no file: written from its one caller, RensaToSaveChangesBottomSheet,
 * with the two buttons it reads.
 */
public final class SaveChangesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnDont;

  private SaveChangesBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull Button btnDont) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnDont = btnDont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveChangesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout params; the root joins parent just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.save_changes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the layout's root to be a LinearLayout; both buttons are looked up from it.
    return new SaveChangesBottomSheetBinding((LinearLayout) root, root.findViewById(R.id.btn_save),
        root.findViewById(R.id.btn_dont));
  }
}
