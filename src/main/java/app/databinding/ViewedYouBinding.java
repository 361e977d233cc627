/*
 * Binds a contact-viewers page that includes an empty-state layout and two view stubs, but has no
 * variables of its own. Binding work is delegated: executeBindings clears its own flags, runs the
 * included empty-state binding, then runs each stub's binding once that stub has been inflated.
 * The included binding is observed as local field 0, so its changes set a dirty bit here, and
 * hasPendingBindings and invalidateAll also reach into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class ViewedYouBinding extends ProfileContentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout17;

    /**
     * Dirty bits are 0x1 for an included binding change and 0x2 for full invalidation. Nothing
     * here reads individual bits, only whether any bit is set.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are fourteen slots: root slot 0 includes viewed_you_empty_state_layout into slot
        // 1, and slots 2 to 13 are located by the ids below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);

        INCLUDES.setIncludes(

                0, new String[]{"viewed_you_empty_state_layout"}, new int[]{1},

                new int[]{R.layout.viewed_you_empty_state_layout});

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.top_design_constraint_layout, 2);

        VIEW_IDS.put(R.id.phone_image_view, 3);

        VIEW_IDS.put(R.id.single_contact_viewed_description_text_view, 4);

        VIEW_IDS.put(R.id.multiple_contact_viewed_count_text_view, 5);

        VIEW_IDS.put(R.id.multiple_contact_viewed_description_text_view, 6);

        VIEW_IDS.put(R.id.multiple_contact_viewed_description_group, 7);

        VIEW_IDS.put(R.id.premium_contact_viewers_recycler_view, 8);

        VIEW_IDS.put(R.id.view_now_button, 9);

        VIEW_IDS.put(R.id.page_content_group, 10);

        VIEW_IDS.put(R.id.empty_case_mobile_verification_viewstub, 11);

        VIEW_IDS.put(R.id.empty_case_phone_settings_view_stub, 12);

        VIEW_IDS.put(R.id.progress_bar, 13);

    }

    public ViewedYouBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));

    }

    private ViewedYouBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 11 and 12 are wrapped in ViewStubProxy so their layouts can be inflated later.
        // Local field count 1 reserves field 0 for the included binding in slot 1.
        super(bindingComponent, root, 1, new ViewStubProxy((ViewStub) bindings[11]), new ViewStubProxy((ViewStub) bindings[12]), (ViewedYouEmptyStateBinding) bindings[1], (TextView) bindings[5], (androidx.constraintlayout.widget.Group) bindings[7], (TextView) bindings[6], (androidx.constraintlayout.widget.Group) bindings[10], (ImageView) bindings[3], (RecyclerView) bindings[8], (ProgressBar) bindings[13], (TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (AppCompatButton) bindings[9]);

        // Gives each stub a reference to this binding, used when the stub inflates its layout.
        this.mainStub.setContainingBinding(this);

        this.secondaryStub.setContainingBinding(this);

        setContainedBinding(this.headerBinding);

        this.rootLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout17.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        // Pending work in the included binding counts as pending here, even when this object's own
        // flags are clear.
        if (this.headerBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs, and also invalidates the included binding; stub bindings
            // are not invalidated here.
            mDirtyFlags = 2;

        }

        this.headerBinding.invalidateAll();

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                // Receives the included empty-state binding from slot 1; any other local field id
                // returns false.
                return onViewModelChanged((ViewedYouEmptyStateBinding) object, fieldId);

        }

        return false;

    }

    private boolean onViewModelChanged(ViewedYouEmptyStateBinding ViewModel, int fieldId) {

        // field id 0 is BR._all
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

        }

        // The included binding runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(headerBinding);

        // getBinding is null until the stub has inflated, so an uninflated stub is skipped rather
        // than bound.
        if (mainStub.getBinding() != null) {

            ViewDataBinding.executeBindingsOn(mainStub.getBinding());

        }

        if (secondaryStub.getBinding() != null) {

            ViewDataBinding.executeBindingsOn(secondaryStub.getBinding());

        }

    }

}
