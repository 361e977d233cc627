/*
 * Finds the close button, list, search view and title once and hands them to the superclass. The
 * two setters store their strings without touching the dirty flag, so neither schedules a rebind.
 * Its rebind cycle only sets and clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * The binding of fragment_mobile_country_code_options_layer: its four views found by id; its two
 * variables are kept (no view of the layout binds them).
 */
public class CountryCodeOptionsBindingImpl extends CountryCodeOptionsBinding {

  /**
   * Four ids in slots 1 to 4 plus the root at slot 0 make the 5 entries passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.options_list, 2);
    sViewsWithIds.put(R.id.search_view, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  private long mDirtyFlags = -1;

  public CountryCodeOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CountryCodeOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in slot order, so the ids must map to an ImageView, a RecyclerView, a SearchView
    // and a TextView, in that order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2],
        (SearchView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSearchQuery(String searchQuery) {
    // The field is inherited from the superclass, and null is stored as given.
    this.mSearchQuery = searchQuery;
  }

  @Override
  public void setSelectedCode(String selectedCode) {
    this.mSelectedCode = selectedCode;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Sets one flag and schedules a rebind whose executeBindings only clears it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
