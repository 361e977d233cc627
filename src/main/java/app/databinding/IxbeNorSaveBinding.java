/*
 * Typed view holder for a bottom-sheet layout with a title, a message, and save and cancel buttons
 * inside a constraint layout. Callers get instances only through the static inflate methods, which
 * hand the work to the data-binding runtime to build the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gujaratishaadi.android.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IxbeNorSaveBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is save button, cancel button, root layout, title, then message. Swapping
     * the two buttons or the two text views compiles but wires the wrong views.
     */
    protected IxbeNorSaveBinding(Object obj, View view, int i,
                                           AppCompatButton appCompatButton, AppCompatButton appCompatButton2,
                                           ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.saveButton = appCompatButton;
        this.cancelButton = appCompatButton2;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.messageText = textView2;
    }

    @NonNull
    public static IxbeNorSaveBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       ViewGroup viewGroup, boolean z) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IxbeNorSaveBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       ViewGroup viewGroup, boolean z, Object obj) {
        // z controls whether the inflated root is attached to viewGroup, and obj is the component
        // passed to the runtime.
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_zensalio_save_changes_bottom_sheet, viewGroup, z,
                obj);
    }
}
