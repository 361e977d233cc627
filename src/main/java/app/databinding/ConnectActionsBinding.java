/*
 * Binds a layout with profile, proceed and upgrade buttons to a handler variable, routing each
 * button's click through its own ClickListener to the matching handler method. Setting the handler
 * marks dirtyFlags and requests a rebind. Only a full invalidation, bit 0x2, makes executeBindings
 * install the three listeners. The handler is read at click time, so replacing it needs no view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedPremiumState;

import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class ConnectActionsBinding extends MembershipPlaceholderLayout implements ClickListener.ClickHandler {

  private static final IncludedLayouts INCLUDES;
  static {
	INCLUDES = null;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback0;

  /**
   * Forwards clicks with source id 3, which calls onUpgradeClicked.
   */
  private final View.OnClickListener mCallback2;

  private static final SparseIntArray VIEWS;
  static {
	VIEWS = new SparseIntArray();
	// Untagged views get slots 4 to 7. Slots 1 to 3 are the tagged buttons and slot 0 is the root.
	VIEWS.put(R.id.view_background, 4);
	VIEWS.put(R.id.btnWrite, 5);
	VIEWS.put(R.id.btnCallConsultant, 6);
	VIEWS.put(R.id.btnConnect, 7);
  }

  public ConnectActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
	// 8 is the slot count, one more than the highest slot, 7.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS));
  }

  private ConnectActionsBinding(DataBindingComponent bindingComponent, View root,
final Object[] bindings) {
	// Cast slots must match the superclass constructor's parameter order, which does not follow
	// slot order: 6, 7 and 5 come first.
	super(bindingComponent, root, 0
		, (TextView)bindings[6]
		, (TextView)bindings[7]
		, (TextView)bindings[5]
		, (Button)bindings[1]
		, (Button)bindings[2]
		, (Button)bindings[3]
		, (View)bindings[4]
		);
	// Clears the tags that mapBindings used to find these buttons.
	this.profileButton.setTag(null);
	this.proceedButton.setTag(null);
	this.upgradeButton.setTag(null);
	this.rootLayout = (ConstraintLayout)bindings[0];
	this.rootLayout.setTag(null);
	setRootTag(root);
	// Ids 2, 1 and 3 are the sourceId values onClick switches on, paired with proceed, profile and
	// upgrade.
	mCallback1 = new ClickListener(this, 2);
	mCallback0 = new ClickListener(this, 1);
	mCallback2 = new ClickListener(this, 3);
	invalidateAll();
  }

  @Override
  public void setConsultantHandler(MemberContactedPremiumState Handler) {
	this.consultantHandler = Handler;
	synchronized(this) {
	  // executeBindings tests only 0x2, so this bit triggers a rebind pass that changes no view.
	  dirtyFlags |= 0x1L;
	}
	// 162 is the property id passed to registered change listeners for this variable.
	notifyPropertyChanged(162);

	super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
	switch(sourceId) {
	  case 2: {
		boolean HandlerJavaLangObjectNull = false;
		MemberContactedPremiumState Handler = consultantHandler;

		// A click before any handler is set, or after it is set to null, does nothing.
		HandlerJavaLangObjectNull = (Handler) != (null);
		if (HandlerJavaLangObjectNull) {
			Handler.proceed();
		}
		break;
	  }
	  case 1: {
		boolean HandlerJavaLangObjectNull = false;
		MemberContactedPremiumState Handler = consultantHandler;

		HandlerJavaLangObjectNull = (Handler) != (null);
		if (HandlerJavaLangObjectNull) {
			Handler.onProfileClicked();
		}
		break;
	  }
	  case 3: {
		boolean HandlerJavaLangObjectNull = false;
		MemberContactedPremiumState Handler = consultantHandler;

		HandlerJavaLangObjectNull = (Handler) != (null);
		if (HandlerJavaLangObjectNull) {
			Handler.onUpgradeClicked();
		}
		break;
	  }
	}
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
		// Assigns the value rather than ORing it, dropping any pending 0x1.
		dirtyFlags = 0x2L;
	}
	requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	return false;
  }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
	  // The copy and the clear happen under one lock, so a bit set by a concurrent setter is kept
	  // for the next pass.
	  dirtyFlags = this.dirtyFlags;
	  this.dirtyFlags = 0;
	}
	// Example: right after construction the flags are 0x2, so all three listeners are attached. A
	// later setConsultantHandler leaves only 0x1, so nothing is reattached.
	if ((dirtyFlags & 0x2L) != 0) {
		this.profileButton.setOnClickListener(mCallback0);
		this.proceedButton.setOnClickListener(mCallback1);
		this.upgradeButton.setOnClickListener(mCallback2);
	}
  }
}
