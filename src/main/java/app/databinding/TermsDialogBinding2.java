/*
 * Binds the terms dialog layout: a ConstraintLayout root with a close icon, a heading and a terms
 * text view, and no variables. The constructor maps four slots, passes the three child views to
 * the superclass in slot order, keeps the root privately and calls invalidateAll(). Each later
 * pass only clears dirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class TermsDialogBinding2 extends TitleCaptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order close icon, heading, terms text, which is also the order
        // the superclass constructor receives them in.
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(R.id.tv_heading, 2);
        viewsWithIds.put(R.id.tv_terms_conditions, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 makes every bit dirty until invalidateAll() in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;

    public TermsDialogBinding2(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        includes,
                        viewsWithIds
                )
        );
    }

    private TermsDialogBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, including a null variable, without storing it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // ever asks for a rebind.
        return false;
    }
}
