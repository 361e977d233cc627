/*
 * Binds the queue sheet's heading from an inflated LinearLayout: bind looks up the five child
 * views by id in a fixed order and builds the binding only when all are found. The first id that
 * finds nothing stops the search and is reported by its resource name in a NullPointerException.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gujaratishaadi.android.R;

/**
 * The queue sheet's heading: the teldetra and the wait, the bar and help icons (BottomSheetWaitingBinding's collapsedView; written from sessionqueue/SessionQueueBottomSheetKt, with the views it reads).
 */
public final class SessionQueueCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivBottomSheetBar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView astroNameTv;

  @NonNull
  public final TextView queueTime;

  private SessionQueueCollapsedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ImageView ivBottomSheetBar, @NonNull ImageView ivHelp, @NonNull TextView astroNameTv, @NonNull TextView queueTime) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBottomSheetBar = ivBottomSheetBar;
    this.ivHelp = ivHelp;
    this.astroNameTv = astroNameTv;
    this.queueTime = queueTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionQueueCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each break skips the return with id still holding the id that failed, e.g.
    // a missing iv_help leaves id at R.id.iv_help, so the message names that view.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.iv_bottomSheet_bar;
      ImageView ivBottomSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetBar == null) {
        break missingId;
      }
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }
      id = R.id.tv_chat_with_astro;
      TextView astroNameTv = ViewBindings.findChildViewById(rootView, id);
      if (astroNameTv == null) {
        break missingId;
      }
      id = R.id.tv_starting_in;
      TextView queueTime = ViewBindings.findChildViewById(rootView, id);
      if (queueTime == null) {
        break missingId;
      }
      // The root itself is cast, not looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new SessionQueueCollapsedBinding((LinearLayout) rootView, headerLayout, ivBottomSheetBar, ivHelp, astroNameTv, queueTime);
    }
    // Turns the numeric id into its full resource name for the message; reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
