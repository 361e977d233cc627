/*
 * Binds a ConstraintLayout that contains four icon slots and wraps each slot view in its own
 * UpiAppIconBinding, so callers reach a slot's inner views through appIntent1 to appIntent4. bind
 * finds each slot by id under the root and binds it at once, so the nested bind for one slot runs
 * before the next slot is looked up. The first missing slot id ends the lookups and is reported by
 * name in a NullPointerException.
 */
package app.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;

public final class AppIntentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UpiAppIconBinding appIntent1;

  @NonNull
  public final UpiAppIconBinding appIntent2;

  @NonNull
  public final UpiAppIconBinding appIntent3;

  @NonNull
  public final UpiAppIconBinding appIntent4;

  private AppIntentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpiAppIconBinding appIntent1, @NonNull UpiAppIconBinding appIntent2,
      @NonNull UpiAppIconBinding appIntent3, @NonNull UpiAppIconBinding appIntent4) {
    this.rootView = rootView;
    this.appIntent1 = appIntent1;
    this.appIntent2 = appIntent2;
    this.appIntent3 = appIntent3;
    this.appIntent4 = appIntent4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.app_intent_1;
      View appIntent1 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent1 == null) {
        break missingId;
      }
      // The nested bind is handed only the slot view found above, not the whole list root.
      UpiAppIconBinding binding_appIntent1 = UpiAppIconBinding.bind(appIntent1);

      id = IdResources.app_intent_2;
      View appIntent2 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent2 == null) {
        break missingId;
      }
      UpiAppIconBinding binding_appIntent2 = UpiAppIconBinding.bind(appIntent2);

      id = IdResources.app_intent_3;
      View appIntent3 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent3 == null) {
        break missingId;
      }
      UpiAppIconBinding binding_appIntent3 = UpiAppIconBinding.bind(appIntent3);

      id = IdResources.app_intent_4;
      View appIntent4 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent4 == null) {
        break missingId;
      }
      UpiAppIconBinding binding_appIntent4 = UpiAppIconBinding.bind(appIntent4);

      // All four slots have been found by this point; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AppIntentListBinding((ConstraintLayout) rootView, binding_appIntent1,
          binding_appIntent2, binding_appIntent3, binding_appIntent4);
    }
    // id still holds the slot id whose lookup returned null, for example app_intent_3 when the
    // first two slots exist and the third does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
