/*
 * Binds a UIState onto a completion card: a circular avatar loaded from the display picture with a
 * gender placeholder, plus a header and a message text. setAnimationData stores the state and sets
 * bit 0x1, and invalidateAll sets 0x2, so mask 0x3 means "state changed or full rebind".
 * executeBindings reads the state once into locals, picks the placeholder drawable, then pushes
 * the picture and both texts to the views in one step. Views without expressions (guideline,
 * border, badge and animation view) are mapped by id only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import app.dradevex.factory.UIState;
import com.gujaratishaadi.android.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a UIState onto the completion card: avatar picture, title and subtitle. Views that have
 * ids but no bound expression are listed in sViewsWithIds so that mapBindings still finds them.
 */
public class ProfileCompletionBinding extends LottieAnimationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 4–7 after the root and the three tagged views (avatar, title,
        // subtitle) in slots 1–3.
        sViewsWithIds.put(R.id.gl_v_center, 4);
        sViewsWithIds.put(R.id.iv_dotted_circular_border, 5);
        sViewsWithIds.put(R.id.iv_completion_badge, 6);
        sViewsWithIds.put(R.id.animationView, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
    public ProfileCompletionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileCompletionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Lottie view in slot 7 is passed first, and the avatar, title and subtitle in slots
        // 1–3 come last.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.zalvara.android.utils.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these three views.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 marks a new UIState.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setAnimationData(@Nullable UIState AnimationData) {
        this.animationData = AnimationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 147 is stored; any other id returns false, leaving the binding unchanged.
        if (147 == variableId) {
            setAnimationData((UIState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayPicture = null;
        java.lang.String header = null;
        boolean isMale = false;
        android.graphics.drawable.Drawable avatarImageBackground = null;
        // Read after the flags are cleared, so a state set during this pass raises 0x1 again and
        // causes another rebind.
        UIState uiState = animationData;
        java.lang.String message = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state, the header, message and picture stay null and isMale stays
                // false, so the female placeholder is used.
                if (uiState != null) {
                    // read uiState.header
                    header = uiState.getHeader();
                    // read uiState.message
                    message = uiState.getMessage();
                    // read uiState.displayPicture
                    displayPicture = uiState.getDisplayPicture();
                    // read uiState.isMale()
                    isMale = uiState.isMale();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isMale) {
                        // 0x8 and 0x4 only record which gender branch ran in this pass's local
                        // flags; nothing reads them later.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // placeholder drawable matching the member's gender
                avatarImageBackground = isMale ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.wrapped_ic_male_round_placeholder) : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.wrapped_ic_female_round_placeholder);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same placeholder drawable is passed in both drawable slots, and "top" is passed
            // as a fixed string argument; a null display picture is still handed to
            // loadCircleImage.
            ImageBindingKt.loadCircleImage(this.avatarImage, displayPicture, null, avatarImageBackground, avatarImageBackground, "top", null);
            // Null header or message values are passed unchanged to the text adapter.
            TextViewBindingAdapter.setText(this.titleText, header);
            TextViewBindingAdapter.setText(this.subtitleText, message);
        }
    }
}
