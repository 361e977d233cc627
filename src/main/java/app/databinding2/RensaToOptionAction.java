package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * BottomSheetWaitingBinding's included layout_call_faq (in no file: written from that binding, which binds it and reads no view of it).
 */
public final class RensaToOptionAction implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RensaToOptionAction(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RensaToOptionAction bind(@NonNull View rootView) {
    return new RensaToOptionAction((FrameLayout) rootView);
  }
}
