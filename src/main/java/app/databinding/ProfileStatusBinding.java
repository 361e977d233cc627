/*
 * Styles a linear layout and its name text by the expanded flag. True gives the box_blue
 * background and the see_all text colour; false or null gives box_grey and discover_undo.
 * setExpanded stores the value, sets bit 0x2 and requests a rebind. invalidateAll sets bit 0x4.
 * executeBindings recomputes both resources whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class ProfileStatusBinding extends ProfileBadgeBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by ID. The two slots are the root layout at 0 and the name text
        // at 1, both found through their binding tags.
        sViewsWithIds = null;
    }

    public ProfileStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags on both views once they have been located.
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x6 mask in executeBindings, so the first pass applies
                // the styling even if setExpanded is never called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
                // Bit 0x2 records the new value. notifyPropertyChanged(4) informs property
                // observers, and the rebind request makes the next pass apply the value.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMiniCardInfo(@Nullable app.actions.Reportable MiniCardInfo) {
        this.miniCardInfo = MiniCardInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable androidDrawableDraw = null;
        int nameTextAndroidColorDiscoverUndo = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single value even if setExpanded runs
        // at the same time.
        java.lang.Boolean expanded = this.expanded;

        if ((dirtyFlags & 0x6L) != 0) {



                boolean expandedJavaLangBooleanFalse = false;
                // safeUnbox turns null into false, so an unset or cleared value styles the views
                // as not expanded.
                expandedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x6L) != 0) {
                if(expandedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // Example: expanded = Boolean.TRUE picks R.drawable.box_blue; FALSE or null picks
            // R.drawable.box_grey.
            androidDrawableDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(),
                    expandedJavaLangBooleanFalse ? R.drawable.box_blue : R.drawable.box_grey);


            // The colour is resolved through the name text's own context, with the same true or
            // false choice as the background.
            nameTextAndroidColorDiscoverUndo = androidx.databinding.ViewDataBinding.getColorFromResource(nameText,
                expandedJavaLangBooleanFalse ? R.color.see_all : R.color.discover_undo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are updated under one 0x6 check, so the text colour and the background
            // always change together.
            this.nameText.setTextColor(nameTextAndroidColorDiscoverUndo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidDrawableDraw);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
    flag mapping end*/
}
