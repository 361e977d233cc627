/*
 * Fills a two-line row from one Selection2: the first TextView shows the display value cut before
 * its last "(" and trimmed, the second its value run through a format string resource. setModel or
 * setVariable store the model and raise a dirty bit, requestRebind schedules executeBindings, and
 * executeBindings snapshots the flags before writing both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.privacy.Selection2;

import com.gujaratishaadi.android.R;

public class PhoneCountryBinding extends CountryCodeOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is found by id; all three views are located by binding tags, slots 0 to
   * 2.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation; -1 sets both, so the first pass runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public PhoneCountryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PhoneCountryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit; executeBindings tests 0x3, so this and setModel's 0x1
      // trigger the same full update.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(Selection2 Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under the same id 38 that setVariable accepts.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies then clears the flags under the lock, so a setModel arriving mid-pass sets a fresh
    // bit and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDisplayValue = null;
    app.privacy.Selection2 model = this.model;
    java.lang.String modelDisplayValueReplace = null;
    java.lang.String modelValue = null;
    int modelDisplayValueLastIndexOf = 0;
    java.lang.String modelDisplayValueTrim = null;
    java.lang.String modelValueJavaLangObjectModelDisplayValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both values stay null; the format below still runs with a null
        // argument and the first text is cleared.
        if (model != null) {
          // read model.value
          modelValue = model.getValue();
          // read model.displayValue
          modelDisplayValue = model.getDisplayValue();
        }
        // read String.format(mboundView2.getResources().getString(R.string.prefix_country_code), model.value)
        modelValueJavaLangObjectModelDisplayValue = java.lang.String.format(mboundView2.getResources().getString(R.string.prefix_country_code), modelValue);


        // A non-null displayValue must contain "(": otherwise lastIndexOf returns -1 and
        // substring(0, -1) throws. Example: "Kenya (+254)" gives index 6, then "Kenya ", then
        // "Kenya".
        if (modelDisplayValue != null) {
          // read model.displayValue.lastIndexOf("(")
          modelDisplayValueLastIndexOf = modelDisplayValue.lastIndexOf("(");
        }


        if (modelDisplayValue != null) {
          // read model.displayValue.substring(0, model.displayValue.lastIndexOf("("))
          modelDisplayValueReplace = modelDisplayValue.substring(0, modelDisplayValueLastIndexOf);
        }


        if (modelDisplayValueReplace != null) {
          // read model.displayValue.substring(0, model.displayValue.lastIndexOf("(")).trim()
          modelDisplayValueTrim = modelDisplayValueReplace.trim();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDisplayValueTrim);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelValueJavaLangObjectModelDisplayValue);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted, with a cast that throws if the value is not a Selection2; any
        // other id returns false.
        if (38 == variableId) {
            setModel((Selection2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
