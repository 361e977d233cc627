/*
 * Binds a section card. The title, the footer value and the footer action label come from the
 * bound Section, and the section's gamified flag decides whether the included section data layout
 * or the parent's rootLayout is visible. Setters store their value, set a dirty bit and request a
 * rebind. executeBindings uses the bits to update only the affected views and always finishes by
 * running the included binding's pending bindings. Clicks on the value text and the action button
 * both end in the bound ActionListener's onActionOnly with the footer's action type, read when the
 * click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import app.listeners.PositionClickListener;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Section;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SectionFooterBinding2 extends AstroDelegateBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots. The root card is 0 and the content layout is 1, which holds the included
        // section data layout at slot 6. The layout views fill slots 2 to 5, and the image
        // registered below is 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"include_simple_list_section_data_astro_v2"}
                , new int[]{6}
                , new int[]{R.layout.include_simple_list_section_data_astro_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 7);
    }

    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Child binding for the included layout. It receives the section and the listener from this
     * binding and is run at the end of each pass.
     */
    private final SectionBinding3 includedSectionData;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final Button actionButton;
    /**
     * Both listeners are built in the constructor with a position that selects the branch in
     * onClick: 2 for the action button and 1 for the value text.
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener cardClickListener;
    /**
     * The bits are 1 for astroData, 2 for section and 4 for a full rebind. -1 keeps everything
     * pending until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    public SectionFooterBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAstroData(ActionListener astroData) {
        this.astroData = astroData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View v) {
        switch (index) {
            case 1: {
                // section.getFooter()
                Footer sectionFooter = null;
                Section section = this.section;
                ActionListener astroData = this.astroData;
                // astroData != null
                boolean astroDataJavaLangObjectNull = false;
                // section != null
                boolean sectionJavaLangObjectNull = false;
                // section.getFooter() != null
                boolean sectionFooterJavaLangObjectNull = false;


                astroDataJavaLangObjectNull = (astroData) != (null);
                sectionJavaLangObjectNull = (section) != (null);
                if ((astroDataJavaLangObjectNull) && (sectionJavaLangObjectNull)) {


                    sectionFooter = section.getFooter();

                    sectionFooterJavaLangObjectNull = (sectionFooter) != (null);
                    if (sectionFooterJavaLangObjectNull) {


                        astroData.onActionOnly(sectionFooter.getActionType());
                    }
                }
                break;
            }
            case 2: {
                // section.getFooter()
                Footer sectionFooter1 = null;
                Section section1 = this.section;
                ActionListener astroData1 = this.astroData;
                // astroData != null
                boolean astroDataJavaLangObjectNull1 = false;
                // section != null
                boolean sectionJavaLangObjectNull1 = false;
                // section.getFooter() != null
                boolean sectionFooterJavaLangObjectNull1 = false;


                astroDataJavaLangObjectNull1 = (astroData1) != (null);
                sectionJavaLangObjectNull1 = (section1) != (null);
                if ((astroDataJavaLangObjectNull1) && (sectionJavaLangObjectNull1)) {


                    sectionFooter1 = section1.getFooter();

                    sectionFooterJavaLangObjectNull1 = (sectionFooter1) != (null);
                    if (sectionFooterJavaLangObjectNull1) {


                        astroData1.onActionOnly(sectionFooter1.getActionType());
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here. It is checked only after
        // this binding's own flags.
        if (includedSectionData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set. Every mask in executeBindings (0x6, 0x5 and 0x4) includes it, so
            // a full invalidation refreshes all views and reattaches the listeners. The included
            // binding is invalidated too, so its next pass is also complete.
            mDirtyFlags = 4L;
        }
        includedSectionData.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionListener astroData = this.astroData;
        int sectionGetGamifiedIntViewGONEViewVISIBLE = 0;
        int root = 0;
        java.lang.String sectionGetFooterActionDisplay = null;
        Section section = this.section;
        java.lang.String sectionGetTitle = null;
        boolean sectionGetGamified = false;
        java.lang.String sectionGetFooterValue = null;
        Footer sectionFooter = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null section, the texts stay null and gamified stays false. The included
            // layout is then shown and rootLayout is hidden.
            if (section != null) {
                // read section.getTitle()
                sectionGetTitle = section.getTitle();
                // read section.getFooter()
                sectionFooter = section.getFooter();
                // read section.getGamified()
                sectionGetGamified = section.isGamified();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (sectionGetGamified) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                if (sectionGetGamified) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // A section without a footer leaves the value and the action label null, and
            // TextViewBindingAdapter sets that null, so both views show empty text.
            if (sectionFooter != null) {
                // read section.getFooter().getValue()
                sectionGetFooterValue = sectionFooter.getValue();
                // read section.getFooter().getActionDisplay()
                sectionGetFooterActionDisplay = sectionFooter.getActionDisplay();
            }
            // read section.getGamified() ? View.GONE : View.VISIBLE
            sectionGetGamifiedIntViewGONEViewVISIBLE = sectionGetGamified ? android.view.View.GONE : android.view.View.VISIBLE;
            // read section.getGamified() ? View.VISIBLE : View.GONE
            root = sectionGetGamified ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedSectionData.getRoot().setVisibility(sectionGetGamifiedIntViewGONEViewVISIBLE);
            this.includedSectionData.setSection(section);
            TextViewBindingAdapter.setText(this.titleText, sectionGetTitle);
            TextViewBindingAdapter.setText(this.valueText, sectionGetFooterValue);
            TextViewBindingAdapter.setText(this.actionButton, sectionGetFooterActionDisplay);
            this.rootLayout.setVisibility(root);
        }
        // Mask 0x5 is bit 1 or the full-rebind bit, so the listener reaches the included binding
        // only when it changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.includedSectionData.setViewModel(astroData);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.valueText.setOnClickListener(cardClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        // This runs after the section and listener have been handed over, so the included binding
        // applies the new values in this same pass rather than a later one.
        ViewDataBinding.executeBindingsOn(this.includedSectionData);
    }

    private SectionFooterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives only the image from slot 7 and the relative layout from
        // slot 2. The remaining slots are kept in this class's private fields below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[2]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedSectionData = (SectionBinding3) bindings[6];
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedSectionData);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.actionClickListener = new PositionClickListener(this, 2);

        this.cardClickListener = new PositionClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

}
