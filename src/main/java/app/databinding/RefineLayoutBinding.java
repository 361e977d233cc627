/*
 * Holds typed references to a close button, a constraint-layout root and a title text, and
 * inflates refine_layout_new through the data binding library. The three-argument inflate supplies
 * the default binding component and forwards to the four-argument form, which calls
 * inflateInternal. The constructor only stores the three views as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RefineLayoutBinding extends ViewDataBinding {

    @NonNull

    public final ImageButton closeButton;

    @NonNull

    public final ConstraintLayout rootLayout;

    @NonNull

    public final TextView titleText;

    protected RefineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ConstraintLayout rootLayout, TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.closeButton = closeButton;

        this.rootLayout = rootLayout;

        this.titleText = titleText;

    }

    @NonNull
    public static RefineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {

        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static RefineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {

        // The parent is still used for layout params when attachToParent is false; when it is
        // true, the root is added to the parent.
        return ViewDataBinding.<RefineLayoutBinding>inflateInternal(layoutInflater, R.layout.refine_layout_new, parent, attachToParent, bindingComponent);

    }

}
