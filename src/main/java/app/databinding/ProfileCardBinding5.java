/*
 * Binding with no variables for a profile header layout that has two profile cards, guidelines,
 * photo buttons and a dismiss button. The constructor maps 25 slots, passes 24 views to the
 * superclass in its parameter order, keeps the root ConstraintLayout privately and schedules one
 * bind. That bind only resets dirtyFlags, and setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ProfileCardBinding5 extends ProfileHeaderBinding {

  private static final IncludedLayouts INCLUDES;
  static {
	INCLUDES = null;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  private static final SparseIntArray VIEWS;
  static {
	// Every non-root view is untagged and gets a slot from 1 to 24. Slot 0 is the root, which is
	// not in this map.
	VIEWS = new SparseIntArray();
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_viewGradient, 1);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_imgConcaveBackground, 2);
	VIEWS.put(R.id.txtButtonHeader, 3);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_imgProfileCardRight, 4);
	VIEWS.put(R.id.imgAvatarRight, 5);
	VIEWS.put(R.id.txtNameRight, 6);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_imgProfileCardLeft, 7);
	VIEWS.put(R.id.imgAvatarLeft, 8);
	VIEWS.put(R.id.txtNameLeft, 9);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_guidlineGradient, 10);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_guidlineConcaveView, 11);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardLeftMargin, 12);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardCenterVertical, 13);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardRightMargin, 14);
	VIEWS.put(R.id.guideline5, 15);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_guidlineContentBottomMargin, 16);
	VIEWS.put(R.id.guideline6, 17);
	VIEWS.put(R.id.layoutProfileWithoutProfileTwo_imgDislike, 18);
	VIEWS.put(R.id.txtButtonCaption, 19);
	VIEWS.put(R.id.btnAddPhoto, 20);
	VIEWS.put(R.id.btnCamera, 21);
	VIEWS.put(R.id.line, 22);
	VIEWS.put(R.id.textView42, 23);
	VIEWS.put(R.id.btnDismiss, 24);
  }

  public ProfileCardBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
	// 25 slots: the root plus the 24 mapped views.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS));
  }

  private ProfileCardBinding5(DataBindingComponent bindingComponent, View root,
final Object[] bindings) {
	// Arguments follow the superclass parameter order, not slot order. For example, the first
	// three are slots 20, 21 and 24 (btnAddPhoto, btnCamera, btnDismiss). Each index has to stay
	// paired with its view id above, because several same-typed Guidelines and ImageViews would
	// otherwise swap silently.
	super(bindingComponent, root, 0
		, (Button)bindings[20]
		, (Button)bindings[21]
		, (ImageButton)bindings[24]
		, (Guideline)bindings[15]
		, (Guideline)bindings[17]
		, (ImageView)bindings[8]
		, (ImageView)bindings[5]
		, (Guideline)bindings[13]
		, (Guideline)bindings[12]
		, (Guideline)bindings[14]
		, (Guideline)bindings[11]
		, (Guideline)bindings[16]
		, (Guideline)bindings[10]
		, (ImageView)bindings[2]
		, (ImageView)bindings[18]
		, (ConstraintLayout)bindings[7]
		, (ConstraintLayout)bindings[4]
		, (View)bindings[1]
		, (ImageView)bindings[22]
		, (TextView)bindings[23]
		, (TextView)bindings[19]
		, (TextView)bindings[3]
		, (TextView)bindings[9]
		, (TextView)bindings[6]
		);
	// Slot 0 is the root, kept only so its tag can be cleared.
	this.rootLayout = (ConstraintLayout)bindings[0];
	this.rootLayout.setTag(null);
	setRootTag(root);
	invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
	synchronized(this) {
	  if (dirtyFlags != 0) {
		return true;
	  }
	}
	return false;
  }

  @Override
  public void invalidateAll() {

	synchronized(this) {
		// Assigns rather than ORs; 0x1 is the only bit this class uses.
		dirtyFlags = 0x1L;
	}
	requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	return false;
  }

  @Override
  protected void executeBindings() {
	// Only resets the flags, because no view is bound to an expression.
	synchronized(this) {
	  this.dirtyFlags = 0;
	}
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so setting a variable never changes a
        // view.
        return true;
    }
}
