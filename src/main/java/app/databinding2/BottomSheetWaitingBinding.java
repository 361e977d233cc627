/*
 * Binds the views of the waiting bottom sheet to an already inflated CoordinatorLayout root. The
 * class has bind but no inflate. bind looks up each required child by id in a fixed order, hands
 * included layouts to their own binding classes' bind methods, and passes the results to the
 * private constructor. The first id that is not found stops all later lookups and becomes a
 * NullPointerException naming that id. Every field is final and set once, in the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Id;
import com.gujaratishaadi.android.R;

/**
 * This class holds a reference to the views of a layout XML file.
 */
public final class BottomSheetWaitingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to CoordinatorLayout there. A root of any other
   * type fails only after every lookup has succeeded, with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Built by ClickHandler.bind from the child with id Id.layout_teldetra_waiting, not looked up
   * directly by its own type.
   */
  @NonNull
  public final ClickHandler teldetraWaiting;

  /**
   * Built by RensaToOptionAction.bind from the child with id Id.layout_call_faq.
   */
  @NonNull
  public final RensaToOptionAction callFaq;

  @NonNull
  public final AppIntentItemBinding waitTimeInfo;

  /** The queue sheet's sections (sessionqueue/SessionQueueBottomSheetKt reads them). */
  @NonNull
  public final SessionQueueCollapsedBinding collapsedView;

  @NonNull
  public final SessionQueueDefaultBinding defaultView;

  @NonNull
  public final SessionQueueWaitingBinding waitingView;

  private BottomSheetWaitingBinding(@NonNull CoordinatorLayout root,
      @NonNull ConstraintLayout bottomSheet, @NonNull ClickHandler teldetraWaiting,
      @NonNull RensaToOptionAction callFaq, @NonNull AppIntentItemBinding waitTimeInfo,
      @NonNull SessionQueueCollapsedBinding collapsedView,
      @NonNull SessionQueueDefaultBinding defaultView,
      @NonNull SessionQueueWaitingBinding waitingView) {
    this.root = root;
    this.bottomSheet = bottomSheet;
    this.teldetraWaiting = teldetraWaiting;
    this.callFaq = callFaq;
    this.waitTimeInfo = waitTimeInfo;
    this.collapsedView = collapsedView;
    this.defaultView = defaultView;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetWaitingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. For example, a missing Id.layout_call_faq skips every later lookup and reaches
    // the throw with that id.
    missingId: {
      id = Id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = Id.layout_teldetra_waiting;
      View layoutTeldetraWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeldetraWaiting == null) {
        break missingId;
      }
      // The nested bind runs right away, so a failure inside this included layout shows up before
      // the sheet's remaining ids are checked.
      ClickHandler teldetraWaiting = ClickHandler.bind(layoutTeldetraWaiting);

      id = Id.layout_call_faq;
      View layoutCallFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallFaq == null) {
        break missingId;
      }
      RensaToOptionAction callFaq = RensaToOptionAction.bind(layoutCallFaq);

      id = Id.layout_wait_time_info;
      View layoutWaitTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitTimeInfo == null) {
        break missingId;
      }
      AppIntentItemBinding waitTimeInfo = AppIntentItemBinding.bind(layoutWaitTimeInfo);

      // These three views are only checked for presence here. They are bound to their section
      // classes as constructor arguments below, in collapsed, default, waiting order.
      id = R.id.collapsed_view;
      View collapsedView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedView == null) {
        break missingId;
      }
      id = R.id.default_view;
      View defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }
      id = R.id.waiting_view;
      View waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new BottomSheetWaitingBinding((CoordinatorLayout) rootView, bottomSheet,
          teldetraWaiting, callFaq, waitTimeInfo, SessionQueueCollapsedBinding.bind(collapsedView),
          SessionQueueDefaultBinding.bind(defaultView), SessionQueueWaitingBinding.bind(waitingView));
    }
    // getResourceName returns the package:type/entry form of the id, and that name becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
