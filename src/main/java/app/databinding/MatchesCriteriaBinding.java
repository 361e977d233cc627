/*
 * Binds a header text view to a nullable Boolean variable named enabled. setEnabled stores the
 * value, sets dirty bit 0x1 and requests a rebind, and executeBindings turns the value into one of
 * two string resources. A null or false value selects
 * showing_matches_perfectly_matching_your_search, and true selects
 * profiles_matching_criteria_but_not_keywords. All flag changes happen under the instance lock, so
 * a setter racing with a pass only adds bits for the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchesCriteriaBinding extends MatchesSearchCriteriaHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the only views used are the root in slot 0 and the header
        // in slot 1, and both are found by binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MatchesCriteriaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MatchesCriteriaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass always sets the header text,
                // even if setEnabled is never called.
                mDirtyFlags = 0x2L;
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
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x1 also lies inside 0x3, so every call rewrites the header, even one that
            // passes the same value again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean enabled = null;
        boolean boolean_keywordsMatched = false;
        // enabled ? @string/profiles_matching_criteria_but_not_keywords:@string/showing_matches_perfectly_matching_your_search
        java.lang.String stringEnabledStringProfilesMatchingCriteriaButNotKeywordsStringShowingMatchesPerfectlyMatchingYourSearch = null;

        enabled = this.enabled;

        if ((dirtyFlags & 0x3L) != 0) {

                if (enabled != null) {
                    // A null enabled never reaches safeUnbox, and boolean_keywordsMatched keeps
                    // its initial false.
                    boolean_keywordsMatched = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean_keywordsMatched) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: setEnabled(true) gives profiles_matching_criteria_but_not_keywords,
                // while setEnabled(null) or setEnabled(false) gives
                // showing_matches_perfectly_matching_your_search. The strings come from
                // headerText's resources, so they follow that view's configuration.
                stringEnabledStringProfilesMatchingCriteriaButNotKeywordsStringShowingMatchesPerfectlyMatchingYourSearch = boolean_keywordsMatched ? headerText.getResources().getString(R.string.profiles_matching_criteria_but_not_keywords) : headerText.getResources().getString(R.string.showing_matches_perfectly_matching_your_search);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, stringEnabledStringProfilesMatchingCriteriaButNotKeywordsStringShowingMatchesPerfectlyMatchingYourSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keywordsMatched
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): @string/showing_matches_perfectly_matching_your_search
        flag 3 (0x8L): @string/profiles_matching_criteria_but_not_keywords
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 84 is accepted, the same id that setEnabled announces. A non-Boolean value
        // throws ClassCastException at the cast, while null passes through to setEnabled.
        if (84 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
