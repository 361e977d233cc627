/*
 * Binds a picker sheet layout with a close image, a title and three picker text views, none of
 * them driven by expressions. The public constructor maps the root plus five id views into a
 * six-slot array. It passes the five views to the parent and keeps the root ConstraintLayout. A
 * single dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ImagePickerBinding extends ResultSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_close, 1);
    // The title id comes from a library's R class rather than the app's, so slot 2 is filled only
    // if the layout's title view uses that same id.
    sViewsWithIds.put(com.appsflyer.R.id.title, 2);
    sViewsWithIds.put(R.id.txt_camera_picker, 3);
    sViewsWithIds.put(R.id.txt_gallery_picker, 4);
    sViewsWithIds.put(R.id.txt_file_picker, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ImagePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ImagePickerBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order differs from slot order: the file picker in slot 5 is passed before the
    // gallery picker in slot 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping so it no longer carries the binding marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after mboundView0 is assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending whenever the flag is non-zero.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
