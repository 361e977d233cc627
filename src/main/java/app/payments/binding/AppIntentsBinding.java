/*
 * Binds a ConstraintLayout root holding four item views and wraps each one in its own
 * UpiAppItemBinding, so callers reach every item's icon container, logo and name through one
 * object. bind looks up the four children by id in a fixed order. Each lookup is nested inside the
 * success of the one before, and the binding is built only when all four are found. If a child is
 * missing, bind throws with the resource name of the first id it could not find.
 */
package app.payments.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppIntentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final UpiAppItemBinding appIntent1;

    @NonNull
    public final UpiAppItemBinding appIntent2;

    @NonNull
    public final UpiAppItemBinding appIntent3;

    @NonNull
    public final UpiAppItemBinding appIntent4;

    private AppIntentsBinding(@NonNull ConstraintLayout rootView, @NonNull UpiAppItemBinding appIntentView1, @NonNull UpiAppItemBinding appIntentView2, @NonNull UpiAppItemBinding appIntentView3, @NonNull UpiAppItemBinding appIntentView4) {
        this.root = rootView;
        this.appIntent1 = appIntentView1;
        this.appIntent2 = appIntentView2;
        this.appIntent3 = appIntentView3;
        this.appIntent4 = appIntentView4;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppIntentsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when the chain falls through it
        // still names the view that failed; for example, if items 1 and 2 exist but item 3 does
        // not, id equals app_intent_3 at the throw.
        int id = app.payment.res2.ViewIds.app_intent_1;
        View appIntentView1 = ViewBindings.findChildViewById(rootView, id);
        if (appIntentView1 != null) {
            // Each item is bound as soon as it is found, so an item view lacking its own inner ids
            // throws from UpiAppItemBinding.bind before the later items are looked up.
            UpiAppItemBinding appIntentViewBinding1 = UpiAppItemBinding.bind(appIntentView1);
            id = app.payment.res2.ViewIds.app_intent_2;
            View appIntentView2 = ViewBindings.findChildViewById(rootView, id);
            if (appIntentView2 != null) {
                UpiAppItemBinding appIntentViewBinding2 = UpiAppItemBinding.bind(appIntentView2);
                id = app.payment.res2.ViewIds.app_intent_3;
                View appIntentView3 = ViewBindings.findChildViewById(rootView, id);
                if (appIntentView3 != null) {
                    UpiAppItemBinding appIntentViewBinding3 = UpiAppItemBinding.bind(appIntentView3);
                    id = app.payment.res2.ViewIds.app_intent_4;
                    View appIntentView4 = ViewBindings.findChildViewById(rootView, id);
                    if (appIntentView4 != null) {
                        UpiAppItemBinding appIntentViewBinding4 = UpiAppItemBinding.bind(appIntentView4);
                        // The root is cast only here, after all four lookups succeed; a root that
                        // is not a ConstraintLayout raises ClassCastException instead of the
                        // missing-view error.
                        return new AppIntentsBinding((ConstraintLayout) rootView, appIntentViewBinding1, appIntentViewBinding2, appIntentViewBinding3, appIntentViewBinding4);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
