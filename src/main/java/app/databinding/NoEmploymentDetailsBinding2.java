/*
 * Two-way binds a card with two text inputs to a NoEmploymentDetailsCardData. The card holds three
 * observables: occupation, working_with and occupationIsValid. setCardData and changes to those
 * observables each set a bit in mDirtyFlags and request a rebind. executeBindings then reads only
 * what the set bits name and updates the first input's text, the second input's text, and the
 * enabled state and alpha of the views that depend on validity. The two text watchers carry edits
 * from the inputs back into the observables, which in turn trigger another rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class NoEmploymentDetailsBinding2 extends NoEmploymentDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 5 hold the views that have expressions and are cast by tag in the constructor.
     * The remaining views take ids 6 to 20, which gives 21 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_viewGradient, 6);
        sViewsWithIds.put(R.id.imageView8, 7);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_imgConcaveBackground, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.guideline7, 10);
        sViewsWithIds.put(R.id.ti_WorkingWith, 11);
        sViewsWithIds.put(R.id.with_ripple_container, 12);
        sViewsWithIds.put(R.id.guideline10, 13);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineConcaveView, 14);
        sViewsWithIds.put(R.id.guideline8, 15);
        sViewsWithIds.put(R.id.imageView9, 16);
        sViewsWithIds.put(R.id.loading_overlay, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.iv_tick, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mCardView;
    /**
     * Bit layout: 0x1 is working_with, 0x2 is occupation, 0x4 is occupationIsValid, 0x8 is the
     * cardData variable and 0x10 is invalidateAll. executeBindings also sets 0x20 or 0x40 on its
     * local copy to record which branch the validity took.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener occupationTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardData.occupation.get()
            //         is cardData.occupation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstField);
            // cardData
            com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData cardData = noEmploymentDetails;
            // cardData != null
            boolean cardDataJavaLangObjectNull = false;
            // cardData.occupation != null
            boolean cardDataOccupationJavaLangObjectNull = false;
            // cardData.occupation
            androidx.databinding.ObservableField<java.lang.String> cardDataOccupation = null;

            // Both null checks are needed because the watcher can fire before setCardData or with
            // a card whose occupation field is null.
            cardDataJavaLangObjectNull = (cardData) != (null);
            if (cardDataJavaLangObjectNull) {
                cardDataOccupation = cardData.occupation;

                cardDataOccupationJavaLangObjectNull = (cardDataOccupation) != (null);
                if (cardDataOccupationJavaLangObjectNull) {
                    cardDataOccupation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the second input: the text goes into cardData.working_with, and is dropped
     * when the card or the field is null.
     */
    private androidx.databinding.InverseBindingListener workingWithTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardData.working_with.get()
            //         is cardData.working_with.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputSecondField);
            // cardData.working_with != null
            boolean cardDataWorking_withJavaLangObjectNull = false;
            // cardData.working_with
            androidx.databinding.ObservableField<java.lang.String> cardDataWorking_with = null;
            // cardData
            com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData cardData = noEmploymentDetails;
            // cardData != null
            boolean cardDataJavaLangObjectNull = false;

            cardDataJavaLangObjectNull = (cardData) != (null);
            if (cardDataJavaLangObjectNull) {
                cardDataWorking_with = cardData.working_with;

                cardDataWorking_withJavaLangObjectNull = (cardDataWorking_with) != (null);
                if (cardDataWorking_withJavaLangObjectNull) {
                    cardDataWorking_with.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public NoEmploymentDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 21 slots from the root tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NoEmploymentDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observable ids 0 to 2, which onFieldChange and updateRegistration
        // use for working_with, occupation and occupationIsValid.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clears the mapping tags on the views that take expressions or watchers. The root card is
        // then tagged with this binding.
        this.containerFrame.setTag(null);
        this.inputFirstField.setTag(null);
        this.inputSecondField.setTag(null);
        this.imageOne.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.layoutFirstInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask in executeBindings includes it.
                // The first pass therefore runs every branch and also installs the two text
                // watchers.
                mDirtyFlags = 0x10L;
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
    public void setCardData(@Nullable com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData CardData) {
        // Stores the card first so the next pass reads it. Bit 0x8 then makes all three observable
        // reads run again, re-registering them against the new card.
        this.noEmploymentDetails = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that the card property changed. The id is fixed by
        // the binding's resource ids.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // working_with, 1 for occupation, 2 for occupationIsValid. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingWith((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOccupation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOccupationIsValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOccupation(androidx.databinding.ObservableField<java.lang.String> CardDataOccupation, int fieldId) {
        // ObservableField reports a change of its whole value with field id 0, so only that case
        // marks occupation dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOccupationIsValid(androidx.databinding.ObservableField<java.lang.Boolean> CardDataOccupationIsValid, int fieldId) {
        // A change in validity sets 0x4. That reruns the enabled, clickable, focusable and alpha
        // updates but leaves both texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkingWith(androidx.databinding.ObservableField<java.lang.String> CardDataWorkingWith, int fieldId) {
        // Sets 0x1. Only the working_with read and the second input's text are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cardData.working_with != null ? cardData.working_with.get() : null
        java.lang.String cardDataWorking_withJavaLangStringCardDataJavaLangString = null;
        // cardData.occupation != null ? cardData.occupation.get() : null
        java.lang.String cardDataOccupationJavaLangStringCardDataJavaLangString = null;
        // cardData.occupationIsValid.get(), unboxed
        boolean cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean = false;
        // alpha of the views that follow the occupation validity
        float cardDataOccupationIsValidAlpha = 0.0F;
        // cardData
        com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData cardData = noEmploymentDetails;

        // 0x1f covers bits 0x1 to 0x10. If none is set, nothing needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1: a full invalidation, a new card, or a working_with
            // change.
            if ((dirtyFlags & 0x19L) != 0) {
                // read cardData.working_with
                androidx.databinding.ObservableField<java.lang.String> cardDataWorking_with = null;
                if (cardData != null) {
                    cardDataWorking_with = cardData.working_with;
                }

                // Registers the current working_with field under local id 0, replacing any earlier
                // one. A null field drops the registration, so a card swap stops updates from the
                // old card.
                updateRegistration(0, cardDataWorking_with);

                if (cardDataWorking_with != null) {
                    // read cardData.working_with.get()
                    cardDataWorking_withJavaLangStringCardDataJavaLangString = cardDataWorking_with.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2, the cases where the occupation text may differ.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read cardData.occupation
                androidx.databinding.ObservableField<java.lang.String> cardDataOccupation = null;
                if (cardData != null) {
                    cardDataOccupation = cardData.occupation;
                }

                // Registers occupation under local id 1 the same way, so its later sets reach
                // onFieldChange.
                updateRegistration(1, cardDataOccupation);

                if (cardDataOccupation != null) {
                    // read cardData.occupation.get()
                    cardDataOccupationJavaLangStringCardDataJavaLangString = cardDataOccupation.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4, the cases where validity may differ.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read cardData.occupationIsValid
                androidx.databinding.ObservableField<java.lang.Boolean> cardDataOccupationIsValid = null;
                if (cardData != null) {
                    cardDataOccupationIsValid = cardData.occupationIsValid;
                }

                updateRegistration(2, cardDataOccupationIsValid);

                // safeUnbox turns a null card, a null field or a null value into false, so missing
                // data counts as invalid.
                cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean = ViewDataBinding.safeUnbox(cardDataOccupationIsValid != null ? cardDataOccupationIsValid.get() : null);
                if (cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Valid shows the views fully opaque (1.0). Invalid dims them to 0.2. For example,
                // a new card with occupationIsValid false disables the frame and the first input
                // and dims the image and the first input layout to 0.2.
                cardDataOccupationIsValidAlpha = cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean ? 1.0F : 0.2F;
            }
        }
        // The views are enabled and disabled under the same mask as the read, so they always match
        // the value just computed.
        if ((dirtyFlags & 0x1cL) != 0) {
                this.containerFrame.setEnabled(cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean);
                this.containerFrame.setClickable(cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean);
                this.containerFrame.setFocusable(cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean);
                this.inputFirstField.setEnabled(cardDataOccupationIsValidJavaLangObjectNullJavaLangBoolean);
            // setAlpha is applied only on SDK 11 and later.
            if(getBuildSdkInt() >= 11) {
                this.imageOne.setAlpha(cardDataOccupationIsValidAlpha);
                this.layoutFirstInput.setAlpha(cardDataOccupationIsValidAlpha);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When the text already matches, TextViewBindingAdapter.setText leaves the field
            // alone. This lets the watcher write into occupation and the rebind set the same text
            // back without looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstField, cardDataOccupationJavaLangStringCardDataJavaLangString);
        }
        // Only invalidateAll sets 0x10, so the watchers are installed on the first pass and on any
        // later full invalidation, never on field changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstField, null, null, null, occupationTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSecondField, null, null, null, workingWithTextWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs after the watchers are installed, so text set here from working_with also
            // reaches workingWithTextWatcher. The field already holds that value, so the write
            // changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSecondField, cardDataWorking_withJavaLangStringCardDataJavaLangString);
        }
    }

}
