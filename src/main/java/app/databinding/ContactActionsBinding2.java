/*
 * Binds a heading text and two buttons of a ConstraintLayout, choosing the heading string from the
 * superclass loading value and routing the buttons to the MemberContactedPremiumState in
 * mContentModel. invalidateAll sets bit 0x4. executeBindings copies and clears the bits, rewrites
 * the heading when bit 0x1 or 0x4 is set, and attaches the two listeners only on 0x4. Clicks read
 * the model when they happen: source id 1 calls onRemindClicked and 2 calls react.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedPremiumState;

import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactActionsBinding2 extends ConnectedUpgradeBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view_background_vip, 4);
        VIEW_IDS.put(R.id.btnWrite, 5);
        VIEW_IDS.put(R.id.btnViewContact, 6);
        VIEW_IDS.put(R.id.layoutMemberContacted_txtCaption, 7);
    }

    private final View.OnClickListener firstClickListener;

    private final View.OnClickListener secondClickListener;

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ContactActionsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 are collected through binding tags, and 4 to 7 are
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ContactActionsBinding2(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        // Slot order differs from parameter order here: slot 3 goes first and the background view
        // in slot 4 goes last.
        super(bindingComponent, root, 0
             ,(TextView) bindings[3]
             ,(TextView) bindings[6]
             ,(TextView) bindings[5]
             ,(Button) bindings[1]
             ,(Button) bindings[2]
             ,(TextView) bindings[7]
             ,(View) bindings[4]
            );
        this.headingText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. The 0x5 mask below also accepts bit 0x1, so the
                // heading can be refreshed without reattaching listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String textContactedtext = null;
        boolean loadingIsNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null loading value into false.
            loadingIsNull = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x5L) != 0) {
                if(loadingIsNull) {
                    // Bits 0x10 and 0x8 record the branch in the local copy only.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(loading)
                if(loadingIsNull) {
                    // Example: a full refresh with loading true gives 0x4 & 0x5 non-zero, the
                    // value unboxes to true and this string is picked; false or null pick the one
                    // below.
                    textContactedtext = headingText.getResources().getString(R.string.Contact_her_directly);
                }
                else {
                    textContactedtext = headingText.getResources().getString(R.string.Contact_him_directly);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.headingText, textContactedtext);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: flags of 0x1 alone refresh the heading but skip these lines, since 0x1 &
            // 0x4 is zero.
            this.primaryButton.setOnClickListener(firstClickListener);
            this.secondaryButton.setOnClickListener(secondClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contentModel != null
        boolean contentModelJavaLangObjectNull = false;
        // contentModel != null
        boolean contentModelJavaLangObjectNull1 = false;
        // contentModel
        MemberContactedPremiumState contentModel = mContentModel;



        contentModelJavaLangObjectNull = (contentModel) != (null);
        // Without a model, clicks are dropped.
        if (contentModelJavaLangObjectNull) {




            contentModelJavaLangObjectNull1 = (contentModel) != (null);
            if (contentModelJavaLangObjectNull1) {




            switch(sourceId) {
                case 1: {

                    contentModel.onRemindClicked();
                    break;
                }
                case 2: {

                    contentModel.react();
                    break;
                }
            }
        }
        }
    }
}
