/*
 * Epoxy base model for the revamped complete-your-profile card, using the revamp layout, a
 * CompleteProfileRevampMenuBuilder and the homepage divider. Each bind builds the builder from the
 * missing-profile flags held here and shows its items in a nested, non-scrolling list. The holder
 * saves the card's original margins when the item view is bound, and bind either shows the title
 * and card with those margins or hides both with zero margins when there are no items. The flags
 * are written by the generated subclass's setters and read only at bind time.
 */
package app.menu;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.scrolview.SimpleItemDecoratorHomepage;

import app.tracking.preference.BlueTickTracker;
import astro.profile.ui.AstroBottomsheetNavigator;
import feature.completeprofile.CompleteProfileRevampMenuBuilder;
import tracking7.MenuScreenTracker;

public class MenuCompleteYourProfileRevampBaseModel extends EpoxyModelWithHolder<MenuCompleteYourProfileRevampBaseModel.MenuCompleteYourProfileRevampHolder> {
  /**
   * Used for the layout manager, the builder and the homepage decorator.
   */
  Context context;
  CompleteProfileRevampMenuBuilder adapter;

  int progressToBeShown;
  boolean photoNotAdded;
  boolean numberNotVerified;
  boolean horoscopeNotAdded;
  boolean aadharNotVerified;
  boolean blueTickPaidNotVerified;
  boolean blueTickFreeNotVerified;
  boolean blueTickNotPaidNotVerified;
  boolean blueTickPayableOnlyForRegistration;

  /**
   * Last holder made by createNewHolder; bind uses its parameter instead.
   */
  MenuCompleteYourProfileRevampHolder holder;
  private boolean decorationAdded = false;
  private MenuScreenTracker tracker;
  private AstroBottomsheetNavigator config;
  private final ActivityResultLauncher<Intent> intentLauncher;
  private final BlueTickTracker resolver;

  public MenuCompleteYourProfileRevampBaseModel(Context context, MenuScreenTracker tracker,
      AstroBottomsheetNavigator config, ActivityResultLauncher<Intent> intentLauncher,
      BlueTickTracker resolver) {
    this.context = context;
    this.tracker = tracker;
    this.config = config;
    this.intentLauncher = intentLauncher;
    this.resolver = resolver;
  }

  @Override
  public void bind(MenuCompleteYourProfileRevampHolder holder) {
    // Layout manager and builder are rebuilt on each bind, so the items follow the flag values
    // current at that moment.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    adapter = new CompleteProfileRevampMenuBuilder(context, photoNotAdded, numberNotVerified, horoscopeNotAdded, aadharNotVerified,
            blueTickPaidNotVerified, blueTickFreeNotVerified, blueTickNotPaidNotVerified, blueTickPayableOnlyForRegistration,
            tracker, config, intentLauncher, resolver);

    // Outer scrolling handles the list; fixed size means adapter changes do not resize the
    // RecyclerView itself.
    holder.recyclerView.setNestedScrollingEnabled(false);
    holder.recyclerView.setHasFixedSize(true);
    holder.recyclerView.setLayoutManager(linearLayoutManager);
    holder.recyclerView.setAdapter(adapter);

    // The homepage decorator is added only when the list has none, so rebinding a recycled view
    // does not stack extra spacing.
    if(holder.recyclerView.getItemDecorationCount() == 0) {
      holder.recyclerView.addItemDecoration(new SimpleItemDecoratorHomepage(context));
      decorationAdded = true;
    }

    // No items: title gone, card margins zeroed, card hidden.
    if (adapter.getMenuItems().size() > 0) {
      // Reapplies the saved margins, undoing zeroed margins left by an earlier empty bind; the
      // cast needs the card's parent to be a LinearLayout.
      holder.titleContainer.setVisibility(View.VISIBLE);
      ((LinearLayout.LayoutParams) holder.cardView.getLayoutParams()).setMargins(holder.cardMargins[0],
          holder.cardMargins[1], holder.cardMargins[2], holder.cardMargins[3]);
      holder.cardView.setVisibility(View.VISIBLE);
    } else {
      holder.titleContainer.setVisibility(View.GONE);
      ((LinearLayout.LayoutParams) holder.cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
      holder.cardView.setVisibility(View.GONE);
    }
  }

  @NonNull
  @Override
  protected MenuCompleteYourProfileRevampHolder createNewHolder(@NonNull ViewParent parent) {
    // Stored in the field and returned to Epoxy.
    holder =  new MenuCompleteYourProfileRevampHolder();
    return holder;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.menu_complete_your_profile_revamp;
  }

  /**
   * Looks up the list, title and card once per item view.
   */
  static class MenuCompleteYourProfileRevampHolder extends EpoxyHolder {
    RecyclerView recyclerView;
    LinearLayout titleContainer;
    View  cardView;
    int[] cardMargins;

    @Override
    protected void bindView(View itemView) {
      recyclerView = itemView.findViewById(R.id.rv_complete_your_profile);
      titleContainer = itemView.findViewById(R.id.ll_complete_ur_profile_title);
      cardView = itemView.findViewById(R.id.cv_complete_your_profile);
      // Saves left, top, right and bottom margins before bind can zero them, so the shown state
      // can restore them later.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
      cardMargins = new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
    }
  }
}
