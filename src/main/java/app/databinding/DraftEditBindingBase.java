/*
 * Gives the draft editor's binding eight final view fields: discard and save buttons, the input
 * field, the header, CTA and error containers, and the character-limit label and count. A
 * generated subclass looks the views up and passes them to the protected constructor, which stores
 * them once. No layout variables exist, so setVariable rejects each id and callers set text and
 * listeners on the fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import com.gujaratishaadi.android.R;

/**
 * Base of DraftEditBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class DraftEditBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnDiscard;

    @NonNull
    public final AppCompatButton btnSaveDraft;

    @NonNull
    public final ConstraintLayout ctaContainer;

    @NonNull
    public final TextInputEditText editDraft;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout editDraftError;

    @NonNull
    public final AppCompatTextView tvCharacterLimit;

    @NonNull
    public final AppCompatTextView tvCharacterLimitCount;

    /**
     * Calls ViewDataBinding's constructor first with the component, root and local field count,
     * then assigns the eight views in parameter order; three ConstraintLayouts, two buttons and
     * two text views share types, so swapped arguments would compile and bind the wrong view.
     */
    protected DraftEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDiscard, AppCompatButton btnSaveDraft, ConstraintLayout ctaContainer, TextInputEditText editDraft, ConstraintLayout headerLayout, ConstraintLayout editDraftError, AppCompatTextView tvCharacterLimit, AppCompatTextView tvCharacterLimitCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiscard = btnDiscard;
        this.btnSaveDraft = btnSaveDraft;
        this.ctaContainer = ctaContainer;
        this.editDraft = editDraft;
        this.headerLayout = headerLayout;
        this.editDraftError = editDraftError;
        this.tvCharacterLimit = tvCharacterLimit;
        this.tvCharacterLimitCount = tvCharacterLimitCount;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
