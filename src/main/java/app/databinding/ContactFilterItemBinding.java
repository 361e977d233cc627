/*
 * Binds a frame layout with one checkbox to ContactFilterSubValueBinding2 and shows a model's
 * display value as the checkbox text. setVariable routes id 33 to setSubValueModel, which stores
 * the model, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and, when either bit is set, reads the display value and passes
 * it to TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactFilterItemBinding extends ContactFilterSubValueBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views need id lookups. The root and the checkbox are located by their tags, so
        // mapBindings gets a null table and two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ContactFilterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContactFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Clears the tag that mapBindings used to find the checkbox, which the superclass received
        // from slot 1.
        this.checkBox.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubValueModel(com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel SubValueModel) {
        // Stores the model before marking the bit, so a pass triggered by the bit always sees the
        // new model.
        this.model = SubValueModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel model = this.model;
        java.lang.String modelDisplayValue = null;
        // 0x3 covers the model bit and the full-invalidation bit, so the first pass after
        // construction also runs this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the display value stays null, and null is still passed as the
                // text rather than the call being skipped.
                if (model != null) {
                    // read model.display_value
                    modelDisplayValue = model.getDisplay_value();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(checkBox, modelDisplayValue);

        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 33 returns false, meaning the variable is not used by this layout. A
        // value of the wrong type for id 33 throws ClassCastException at the cast.
        if (33 == variableId) {
            setSubValueModel((com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
