package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * BottomSheetWaitingBinding's included layout_wait_time_info (in no file: written from that binding, which binds it and reads no view of it).
 */
public final class AppIntentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppIntentItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntentItemBinding bind(@NonNull View rootView) {
    return new AppIntentItemBinding((FrameLayout) rootView);
  }
}
