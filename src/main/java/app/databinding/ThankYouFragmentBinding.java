/*
 * Binds a thank-you screen with a toolbar, an order details card holding an item list container, a
 * description, a continue button, help and phone number texts, and a progress bar. There are no
 * bound expressions. The constructor maps nine slots, passes every view to the parent, including
 * the root, and marks the binding dirty. executeBindings just clears the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ThankYouFragmentBinding extends ThankYouBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 8 are views found by id alone. The parent constructor takes them in its own
        // order, with the continue button in slot 5 first, so the numbers and the casts must stay
        // in step.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_thank_you_fragment, 1);
        viewIdMap.put(R.id.order_details_card_view, 2);
        viewIdMap.put(R.id.order_item_list_linear_layout, 3);
        viewIdMap.put(R.id.description_text_view, 4);
        viewIdMap.put(R.id.continue_button, 5);
        viewIdMap.put(R.id.help_text_view, 6);
        viewIdMap.put(R.id.sales_phone_number_text_view, 7);
        viewIdMap.put(R.id.progress_bar, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 1.
     */
    private long dirtyFlags = -1L;

    public ThankYouFragmentBinding(final DataBindingComponent bindingComponent,
                                   @NonNull final View inflate) {
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 9, includes, viewIdMap));
    }

    private ThankYouFragmentBinding(final DataBindingComponent bindingComponent,
                                    final View root,
                                    final Object[] bindings) {
        // The root ConstraintLayout in slot 0 is passed to the parent as well, so the rootLayout
        // used below is the parent's field.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (CardView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (Toolbar) bindings[1]
        );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit, cleared by executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }
    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
