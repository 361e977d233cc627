/*
 * Concrete binding for a profile section footer. It shows the section's title, subtitle, footer
 * value and footer action text, fills an icon layout, and forwards footer clicks to an
 * ActionListener. Each setter stores its model, sets a dirty bit and requests a rebind.
 * executeBindings reads the section once, derives texts and visibilities, and writes them to the
 * views. Bit 0x1 marks the view model, 0x2 the section and 0x8 a full invalidate. The view updates
 * test only 0xa and 0x8, so a new view model redraws nothing and is read only when a click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.SectionViews;
import app.core2.ActionListener;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.utils.Utils;

import java.util.List;

public class SectionFooterBinding3 extends SectionBinding3 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id; all seven slots are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All ones until the constructor's invalidateAll sets the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root layout. Text views 1 to 3 show the title, subtitle and footer value.
     * Layout 4 is the clickable footer action row, and text 5 is its label. Slot 6 is iconLayout,
     * which the superclass holds.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Takes an array of roots. mapBindings searches all of them for seven tagged views, and
     * root[0] becomes the binding root.
     */
    public SectionFooterBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private SectionFooterBinding3(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.iconLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        // mCallback4 is assigned just before this call, so the first pass, which runs with 0x8
        // set, already has a listener to attach. The listener is built with this binding as its
        // callback and the number 1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks bit 0x1, which neither view block in executeBindings tests. The new model takes effect
     * on the next click, because onItemClick reads mViewModel at that time.
     */
    @Override
    public void setViewModel(@Nullable ActionListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which falls inside mask 0xa, so the next pass re-derives all texts,
     * visibilities and icon items.
     */
    @Override
    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter called during this pass keeps
     * its bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFooterActionDisplay = null;
        int viewModelFooterActionLayoutFooterVISIBLEViewVISIBLEGone = 0;
        java.lang.String viewModelFooterValue = null;
        boolean viewModelFooterEmpty = false;
        java.lang.String viewModelSubtitle = null;
        int viewModelSubtitleEmptyViewGoneViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        int viewModelFooterValueEmptyViewGoneViewVISIBLE = 0;
        boolean viewModelSubtitleIsEmpty = false;
        boolean viewModelFooterValueIsEmpty = false;
        // The local named viewModel holds mSection, not mViewModel.
        com.zalvara.android.feature.profile.detail.data.Section viewModel = mSection;
        com.zalvara.android.feature.profile.detail.data.Footer viewModelFooter = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null section, the title, footer and subtitle stay null. The null-footer
                // test below then hides the action row.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.footer
                    viewModelFooter = viewModel.getFooter();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }

                // The footer value and action text stay null when there is no footer.
                if (viewModelFooter != null) {
                    // read viewModel.footer.value
                    viewModelFooterValue = viewModelFooter.getValue();
                    // read viewModel.footer.actionDisplay
                    viewModelFooterActionDisplay = viewModelFooter.getActionDisplay();
                }

                // read viewModel.footer == null
                viewModelFooterEmpty = (viewModelFooter) == (null);
                // read Utils.checkIfEmpty(viewModel.subtitle)
                viewModelSubtitleIsEmpty = Utils.checkIfEmpty(viewModelSubtitle);
                // read Utils.checkIfEmpty(viewModel.footer.value)
                viewModelFooterValueIsEmpty = Utils.checkIfEmpty(viewModelFooterValue);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelFooterEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.footer == null ? View.GONE : View.VISIBLE
                viewModelFooterActionLayoutFooterVISIBLEViewVISIBLEGone = ((viewModelFooterEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelSubtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Utils.checkIfEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                viewModelSubtitleEmptyViewGoneViewVISIBLE = ((viewModelSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelFooterValueIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read Utils.checkIfEmpty(viewModel.footer.value) ? View.GONE : View.VISIBLE
                viewModelFooterValueEmptyViewGoneViewVISIBLE = ((viewModelFooterValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // addIconItems receives the section even when it is null. Worked case: a section whose
        // subtitle Utils.checkIfEmpty reports non-empty, and whose footer value it reports empty,
        // gives subtitle VISIBLE, footer value GONE, and the action row VISIBLE, labelled with the
        // footer's actionDisplay.
        if ((dirtyFlags & 0xaL) != 0) {
            SectionViews.addIconItems(this.iconLayout, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            this.mboundView2.setVisibility(viewModelSubtitleEmptyViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFooterValue);
            this.mboundView3.setVisibility(viewModelFooterValueEmptyViewGoneViewVISIBLE);
            this.mboundView4.setVisibility(viewModelFooterActionLayoutFooterVISIBLEViewVISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFooterActionDisplay);
        }
        // The click listener is set only on a full invalidate, since mCallback4 never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    /**
     * Ignores both arguments and reads the three fields once, so a concurrent setter cannot swap
     * them between the null checks and the call. Nothing happens unless the view model, the
     * section and the section's footer are all non-null. In that case onOptionAction receives the
     * footer's action type and data, mItems as stored, false, and the btn_empty_track string
     * resolved through the footer row's resources.
     */
    @Override
    public final void onItemClick(int callbackArg0, android.view.View callbackArg1) {
        // localize variables for thread safety
        // viewModel
        ActionListener viewModel = mViewModel;
        // section
        com.zalvara.android.feature.profile.detail.data.Section section = mSection;
        // items
        java.util.List<java.lang.String> items = mItems;

        if (viewModel != null && section != null) {
            // read section.footer
            com.zalvara.android.feature.profile.detail.data.Footer sectionFooter = section.getFooter();
            if (sectionFooter != null) {
                viewModel.onOptionAction(sectionFooter.getActionType(), sectionFooter.getActionData(), items, false,
                        mboundView4.getResources().getString(R.string.btn_empty_track));
            }
        }
    }
}
