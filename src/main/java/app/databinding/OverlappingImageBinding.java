/*
 * Wraps a layout whose RelativeLayout root holds a LinearLayout containing an included
 * overlapping-image layout and a text view. The constructor maps four slots, adopts the included
 * binding as a child, clears tags and invalidates both bindings. A change reported for local field
 * 0 sets bit 0x1. Pending checks, invalidation and execution all extend to the included header
 * binding after this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class OverlappingImageBinding extends RelativeBannerBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Four slots: the include lives in slot 1, the LinearLayout, and its binding fills slot 2.
    // Slot 3 is the text view and slot 0 the root.
    INCLUDES = new IncludedLayouts(4);
    INCLUDES.setIncludes(1, new String[] {"layout_discover_overlapping_imageview"},
        new int[] { 2 },
        new int[] { R.layout.layout_discover_overlapping_imageview});
  }

  static {
    // The text view's id comes from a library's R class, so the view reaches slot 3 only if the
    // layout uses that id.
    VIEW_IDS.put(com.appsflyer.R.id.text, 3);
  }

  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1L;

  public OverlappingImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private OverlappingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CircleAvatarBinding3) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    setContainedBinding(header);
    // The field named root holds the inner LinearLayout from slot 1, while the RelativeLayout from
    // slot 0 goes to the parent as layout. setRootTag below uses the constructor's root parameter,
    // not this field.
    this.root = (android.widget.LinearLayout) bindings[1];
    this.root.setTag(null);
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  /**
   * Only field id 0 sets bit 0x1 and returns true. Other ids return false and trigger nothing.
   */
  private boolean onChangeOverlappingImage(CircleAvatarBinding3 OverlappingImage, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included header can hold pending work even when this binding's own flags are clear.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, and the header is invalidated alongside so both
        // rebind on the next pass.
        dirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeOverlappingImage((CircleAvatarBinding3) object, fieldId);
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Own flags are reset first, then the header runs its pending bindings.
    executeBindingsOn(header);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
