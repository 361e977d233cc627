/*
 * Binds a card layout to two variables: a state object that controls the heart button's background
 * and the onboarding button's visibility, and an action object that receives clicks from the
 * onboarding and proceed buttons. Each setter ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them under the lock and updates
 * only the views whose bits are set. Bit 0x1 marks the view model, 0x2 the action model and 0x4 a
 * full invalidation, which also installs the click listeners. Clicks come through two
 * ClickListener instances that call onClick with source ids 1 and 2.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;
import app.actions.AlneLixCtaState;

import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

public class AlneLixBinding7 extends AlneLixBinding implements ClickListener.ClickHandler {

  private static final IncludedLayouts INCLUDES;
  static {
	INCLUDES = null;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Forwards clicks to onClick with source id 2, which calls proceed.
   */
  private final View.OnClickListener mCallback1;

  /**
   * Forwards clicks to onClick with source id 1, which calls onOnBoardingCtaClicked.
   */
  private final View.OnClickListener mCallback0;

  private static final SparseIntArray VIEWS;
  static {
	// Maps untagged view ids to slots in the bindings array. Slots 0 to 3 are not listed here;
	// they are the root and the three tagged views whose tags the constructor clears.
	VIEWS = new SparseIntArray();
	VIEWS.put(R.id.view_background, 4);
	VIEWS.put(R.id.tvAlneLix, 5);
	VIEWS.put(R.id.btnConnectNow, 6);
	VIEWS.put(R.id.tvConnectNow, 7);
	VIEWS.put(R.id.tvViewContact, 8);
	VIEWS.put(R.id.btnGreenStatic, 9);
	VIEWS.put(R.id.btnTickAnim, 10);
	VIEWS.put(R.id.btnRippleAnim, 11);
	VIEWS.put(R.id.groupViewsForAnimation, 12);
  }

  public AlneLixBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
	// 13 is the slot count, one more than the highest slot, 12.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS));
  }

  private AlneLixBinding7(DataBindingComponent bindingComponent, View root,
final Object[] bindings) {
	// The local field count is 0 because nothing here is observed, and onFieldChange always
	// returns false. Each cast slot must match the index in VIEWS or the tagged index, in the
	// order the superclass constructor expects.
	super(bindingComponent, root, 0
		, (Button)bindings[6]
		, (Button)bindings[9]
		, (Button)bindings[11]
		, (Button)bindings[1]
		, (AppCompatImageButton)bindings[2]
		, (Button)bindings[10]
		, (Button)bindings[3]
		, (Group)bindings[12]
		, (TextView)bindings[7]
		, (TextView)bindings[5]
		, (TextView)bindings[8]
		, (View)bindings[4]
		);
	// Clears the tags that mapBindings used to find these views, once they are mapped.
	this.heartButton.setTag(null);
	this.onBoardingButton.setTag(null);
	this.proceedButton.setTag(null);
	this.rootLayout = (ConstraintLayout)bindings[0];
	this.rootLayout.setTag(null);
	setRootTag(root);
	// These ids are the sourceId values that onClick switches on.
	mCallback1 = new ClickListener(this, 2);
	mCallback0 = new ClickListener(this, 1);
	invalidateAll();
  }

  @Override
  public void setViewModel(AlneLixCtaState viewModel) {
	this.viewModel = viewModel;
	synchronized(this) {
	  // Bit 0x1 falls inside the 0x5 mask in executeBindings, so only the heart background and
	  // onboarding visibility are recomputed.
	  dirtyFlags |= 0x1L;
	}
	notifyPropertyChanged(151);

	super.requestRebind();
  }

  @Override
  public void setActionModel(NotContactedPremiumState ActionModel) {
	this.actionModel = ActionModel;
	synchronized(this) {
	  // No mask in executeBindings tests 0x2 alone, so a new action model changes no view. onClick
	  // reads actionModel when the click happens instead.
	  dirtyFlags |= 0x2L;
	}
	notifyPropertyChanged(162);

	super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
	switch(sourceId) {
	  case 2: {
		boolean ActionModelJavaLangObjectNull = false;
		NotContactedPremiumState ActionModel = actionModel;

		// A click that arrives before setActionModel, or after it is set to null, is dropped.
		ActionModelJavaLangObjectNull = (ActionModel) != (null);
		if (ActionModelJavaLangObjectNull) {
			ActionModel.proceed();
		}
		break;
	  }
	  case 1: {
		boolean ActionModelJavaLangObjectNull = false;
		NotContactedPremiumState ActionModel = actionModel;

		ActionModelJavaLangObjectNull = (ActionModel) != (null);
		if (ActionModelJavaLangObjectNull) {
			ActionModel.onOnBoardingCtaClicked();
		}
		break;
	  }
	}
  }

  @Override
  public boolean hasPendingBindings() {
	synchronized(this) {
	  // Returns true while any bit is set, including the initial -1.
	  if (dirtyFlags != 0) {
		return true;
	  }
	}
	return false;
  }

  @Override
  public void invalidateAll() {

	synchronized(this) {
		// Assigns the value rather than ORing it. Bit 0x4 is inside both the 0x5 and 0x4 masks, so
		// one full pass refreshes every view and listener.
		dirtyFlags = 0x4L;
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
	  // Taking the copy and clearing under the same lock means a setter that runs after this point
	  // leaves its bit for the next pass instead of losing it.
	  dirtyFlags = this.dirtyFlags;
	  this.dirtyFlags = 0;
	}
	AlneLixCtaState viewModel = this.viewModel;
	// Nonzero when the view model changed or everything was invalidated. Example: after only
	// setViewModel the flags are 0x1, so 0x1 & 0x5 = 0x1, and the heart and visibility update
	// while the listeners are not reinstalled.
	long viewModelFlags = dirtyFlags & 0x5L;
	int onBoardingVisibility = 0;
	Drawable heartDrawable;
	if (viewModelFlags != 0) {
		boolean canShowOnBoardingCta;
		boolean canShowActiveCta;
		// A null view model reads as both flags false, which hides the onboarding button and picks
		// the grey heart.
		if (viewModel != null) {
			canShowOnBoardingCta = viewModel.getCanShowOnBoardingCta();
			canShowActiveCta = viewModel.getCanShowActiveCta();
		} else {
			canShowActiveCta = false;
			canShowOnBoardingCta = false;
		}
		if (viewModelFlags != 0) {
			dirtyFlags |= canShowOnBoardingCta ? 0x10L : 0x8L;
		}
		if ((dirtyFlags & 0x5L) != 0) {
			dirtyFlags |= canShowActiveCta ? 0x40L : 0x20L;
		}
		// onBoardingVisibility keeps its initial 0, which is View.VISIBLE, when the onboarding CTA
		// can be shown.
		if (!canShowOnBoardingCta) {
			onBoardingVisibility = View.GONE;
		}
		// heart background depends on whether the active CTA is shown
		Context context;
		int drawableId;
		if (canShowActiveCta) {
			context = heartButton.getContext();
			drawableId = R.drawable.super_connect_heart_blue_background;
		} else {
			context = heartButton.getContext();
			drawableId = R.drawable.super_connect_heart_grey_background;
		}
		// Resolves the drawable through AppCompatResources with the button's own context.
		heartDrawable = AppCompatResources.getDrawable(context, drawableId);
	} else {
		// This null is never applied, because the same 0x5 test below is false whenever this
		// branch runs.
		heartDrawable = null;
	}

	if ((dirtyFlags & 0x5L) != 0) {
			ViewBindingAdapter.setBackground(this.heartButton, heartDrawable);
			this.onBoardingButton.setVisibility(onBoardingVisibility);
	}
	// Listeners are set only on a full invalidation; the callbacks are final, so they never need
	// replacing.
	if ((dirtyFlags & 0x4L) != 0) {
			this.onBoardingButton.setOnClickListener(mCallback0);
			this.proceedButton.setOnClickListener(mCallback1);
	}
  }
}
