/*
 * Binds a profile section's footer: a value text, a footer layout, an action text and a divider,
 * all driven by a Section variable. Taps on the action text go to an ActionListener variable. Each
 * pass reads section.footer once: a null footer hides the layout and divider, and the value text
 * is hidden when Utils.checkIfEmpty reports its value empty. Taps go through a
 * PositionClickListener with id 1 into onItemClick, which reads listener, section and items at tap
 * time. The click listener is attached only on the full-rebind pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class SectionFooterBinding extends ProfileSectionBinding3 implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the layout has no includes and no id-only views, so all
        // four slots are filled from binding tags.
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Takes several root views; roots[0] becomes the root passed to the parent, and setRootTag
     * stores the binding on every entry.
     */
    public SectionFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private SectionFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[0]
            );
        this.footerValueText.setTag(null);
        this.footerLayout.setTag(null);
        this.footerActionText.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(roots);
        // Created before invalidateAll so the first full pass has a listener to attach to the
        // action text.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setUser(app.core2.ActionListener User) {
        this.mUser = User;
        synchronized(this) {
            // The user is read only at tap time, so this bit causes no view update;
            // executeBindings just clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSection(com.zalvara.android.feature.profile.detail.data.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so a new section reruns the footer reads in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so setters called during the pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateFooterActionreadMore = null;
        boolean sectionFooterHeadingTextViewIsGone = false;
        boolean sectionFooterValueTextViewIsGone = false;
        com.zalvara.android.feature.profile.detail.data.Footer sectionSectionFooter = null;
        int sectionFooterHeadingTextViewVisibility = 0;
        int viewDividerVisibilityAndroidViewGoneViewVISIBLE = 0;
        int sectionFooterValueVisibility = 0;
        java.lang.String sectionFooterValue = null;
        com.zalvara.android.feature.profile.detail.data.Section section = mSection;

        // 0xa is section (0x2) or full rebind (0x8). For example, invalidateAll sets 0x8, and 0x8
        // & 0xa = 0x8, so the footer is re-read even if setSection was never called. With section
        // null the footer stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (section != null) {
                    // read section.footer
                    sectionSectionFooter = section.getFooter();
                }


                // With a null footer, from a null section or a section with no footer, value and
                // action text stay null, and the views below get null text while the layout and
                // divider become GONE.
                if (sectionSectionFooter != null) {
                    // read section.footer.value
                    sectionFooterValue = sectionSectionFooter.getValue();
                    // read section.footer.actionDisplay
                    templateFooterActionreadMore = sectionSectionFooter.getActionDisplay();
                }
            // read section.footer == null
            sectionFooterHeadingTextViewIsGone = (sectionSectionFooter) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(sectionFooterHeadingTextViewIsGone) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read com.zalvara.android.utils.Utils.checkIfEmpty(section.footer.value)
                sectionFooterValueTextViewIsGone = com.zalvara.android.utils.Utils.checkIfEmpty(sectionFooterValue);
            // read section.footer == null ? View.GONE : View.VISIBLE
            sectionFooterHeadingTextViewVisibility = ((sectionFooterHeadingTextViewIsGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read section.footer == null ? View.GONE : View.VISIBLE
            viewDividerVisibilityAndroidViewGoneViewVISIBLE = ((sectionFooterHeadingTextViewIsGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(sectionFooterValueTextViewIsGone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read com.zalvara.android.utils.Utils.checkIfEmpty(section.footer.value) ? View.GONE : View.VISIBLE
                sectionFooterValueVisibility = ((sectionFooterValueTextViewIsGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The texts and visibilities are applied in one block so the value, its visibility, the
        // footer layout, the action text and the divider all reflect the same read of section.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerValueText, sectionFooterValue);
            this.footerValueText.setVisibility(sectionFooterValueVisibility);
            this.footerLayout.setVisibility(sectionFooterHeadingTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerActionText, templateFooterActionreadMore);
            this.viewDivider.setVisibility(viewDividerVisibilityAndroidViewGoneViewVISIBLE);
        }
        // Only the full-rebind pass attaches the click listener, since it is built once in the
        // constructor and depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.footerActionText.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {

        // Fields are read at tap time, so a listener or section set after the last binding pass is
        // still used.
        app.core2.ActionListener listener = mUser;
        com.zalvara.android.feature.profile.detail.data.Section Section = mSection;
        java.util.List<java.lang.String> Items = mItems;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // section != null
        boolean sectionJavaLangObjectNull = false;
        // section != null ? section.footer : null
        com.zalvara.android.feature.profile.detail.data.Footer sectionFooter = null;
        // section != null ? section.footer : null == null
        boolean sectionFooterJavaLangObjectNull = false;



        sectionJavaLangObjectNull = ((Section) != (null));
        if (sectionJavaLangObjectNull) {


            sectionFooter = ((Section != null) ? (Section.getFooter()) : (null));


            sectionFooterJavaLangObjectNull = ((sectionFooter) == (null));
        }
        listenerJavaLangObjectNull = (listener) != (null);
        // The action is sent only when listener, section and section.footer are all non-null;
        // otherwise the tap is ignored.
        if (((listenerJavaLangObjectNull) && (sectionJavaLangObjectNull))) {


            if((!sectionFooterJavaLangObjectNull)) {

                // Sends the footer's action type and data, the items list, false, and the
                // btn_empty_track string looked up through the action text's resources.
                listener.onOptionAction(sectionFooter.getActionType(), sectionFooter.getActionData(), Items, false, this.footerActionText.getResources().getString(R.string.btn_empty_track));
            }
        }
    }
    // 0x1: user, 0x2: section, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 38 are the same ones setUser and setSection notify; any other id returns
        // false, so callers learn the variable does not belong to this layout.
        if (3 == variableId) {
            setUser((app.core2.ActionListener) variable);
        }
        else if (38 == variableId) {
            setSection((com.zalvara.android.feature.profile.detail.data.Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
