/*
 * Holds typed references to six views of layout_edit_draft_for_auto_send: a button, a divider,
 * three text views and the ConstraintLayout container. It creates instances by inflating that
 * layout. Both inflate overloads end in inflateInternal, so the concrete binding type comes from
 * the layout known to the data-binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EditDraftAutoSendBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView autoSendTitle;
    @NonNull
    public final AppCompatTextView autoSendDescription;
    @NonNull
    public final AppCompatTextView autoSendNote;

    /**
     * Each view is stored once and never reassigned, so callers can keep these references for as
     * long as the binding lives. _localFieldCount tells ViewDataBinding how many observable fields
     * to track.
     */
    protected EditDraftAutoSendBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, View divider, ConstraintLayout container, AppCompatTextView autoSendTitle, AppCompatTextView autoSendDescription, AppCompatTextView autoSendNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.divider = divider;
        this.container = container;
        this.autoSendTitle = autoSendTitle;
        this.autoSendDescription = autoSendDescription;
        this.autoSendNote = autoSendNote;
    }

    @NonNull
    public static EditDraftAutoSendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditDraftAutoSendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<EditDraftAutoSendBinding>inflateInternal(inflater, R.layout.layout_edit_draft_for_auto_send, root, attachToRoot, component);
    }
}
