/*
 * Binds a layout made of a close image, a heading text and a radio group with four radio buttons,
 * holding typed view references but no variables. The static id table and mapBindings produce an
 * array of views, which the private constructor casts and hands to the superclass. After that, a
 * dirty-flag long, guarded by this object's lock, only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;

public class DeletedRefineBinding extends DeletedRefineLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIndices;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {

        // Slot 0 is left for the root ConstraintLayout; these ids fill slots 1 to 7.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.close_image_view, 1);
        sViewIndices.put(R.id.heading_text_view, 2);
        sViewIndices.put(R.id.radio_group, 3);
        sViewIndices.put(R.id.radio_deleted_refine_all, 4);
        sViewIndices.put(R.id.radio_deleted_refine_decline_by_me, 5);
        sViewIndices.put(R.id.radio_deleted_refine_declined_by_them, 6);
        sViewIndices.put(R.id.radio_deleted_refine_deleted, 7);
    }

    public DeletedRefineBinding(DataBindingComponent bindingComponent, @NonNull View view) {

        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewIndices));

    }

    private DeletedRefineBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Local field count 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialRadioButton) bindings[4]
                , (MaterialRadioButton) bindings[5]
                , (MaterialRadioButton) bindings[6]
                , (MaterialRadioButton) bindings[7]

                , (RadioGroup) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(view);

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

            dirtyFlags = 1;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // With no expressions to bind, executing only clears the flags.
            this.dirtyFlags = 0;

        }

    }

}
