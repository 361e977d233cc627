/*
 * Epoxy model for the menu's complete-your-profile card: it holds the missing-profile flags and,
 * on each bind, builds a CompleteProfileMenuBuilder from them and shows its items in a nested,
 * non-scrolling list. The holder finds the list, title and card views and saves the card's
 * original margins when its item view is bound. bind then either shows the title and card with
 * those margins, or hides both and zeroes the margins when the builder yields no items. Nothing in
 * this class writes the flags; bind reads whatever values they hold at that moment.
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
import com.zalvara.android.feature.custom.scrolview.SimpleItemDecorator;

import app.tracking.preference.BlueTickTracker;
import astro.profile.ui.AstroBottomsheetNavigator;
import feature.completeprofile.CompleteProfileMenuBuilder;
import tracking7.MenuScreenTracker;

public class MenuCompleteYourProfileModel extends EpoxyModelWithHolder<MenuCompleteYourProfileModel.MenuCompleteYourProfileHolder> {
    /**
     * Used for the layout manager, the builder and the divider decorator.
     */
    Context context;
    CompleteProfileMenuBuilder adapter;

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
     * Last holder made by createNewHolder; bind works on its parameter, not on this field.
     */
    MenuCompleteYourProfileHolder holder;
    private boolean decorationAdded = false;
    private MenuScreenTracker tracker;
    private AstroBottomsheetNavigator config;
    private final ActivityResultLauncher<Intent> intentLauncher;
    private final BlueTickTracker resolver;

    public MenuCompleteYourProfileModel(Context context, MenuScreenTracker tracker, AstroBottomsheetNavigator config, ActivityResultLauncher<Intent> intentLauncher,  BlueTickTracker resolver) {
        this.context = context;
        this.tracker = tracker;
        this.config = config;
        this.intentLauncher = intentLauncher;
        this.resolver = resolver;
    }

    @Override
    public void bind(MenuCompleteYourProfileHolder holder) {
        // A new layout manager and builder are made on every bind, so the list always reflects the
        // current flags; the builder also gets the tracker, navigator, launcher and resolver
        // passed to the constructor.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        adapter = new CompleteProfileMenuBuilder(context, photoNotAdded, numberNotVerified, horoscopeNotAdded, aadharNotVerified,
                blueTickPaidNotVerified, blueTickFreeNotVerified, blueTickNotPaidNotVerified, blueTickPayableOnlyForRegistration, tracker,
                config, intentLauncher, resolver);

        // With nested scrolling off the outer list does the scrolling; fixed size tells
        // RecyclerView that adapter changes do not alter its own size.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(adapter);

        // addItemDecoration stacks decorators; checking the view's decoration count keeps a
        // second divider from being added on rebind.
        if(holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new SimpleItemDecorator(context));
            decorationAdded = true;
        }

        // An empty list hides the title, zeroes the card margins and hides the card.
        if (adapter.getMenuItems().size() > 0) {
            // Restores the margins saved in bindView, so a card zeroed by an earlier empty bind
            // gets its spacing back; the cast requires the card's parent to be a LinearLayout.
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
    protected MenuCompleteYourProfileHolder createNewHolder(@NonNull ViewParent parent) {
        // Keeps the new holder in the field as well as returning it to Epoxy.
        holder =  new MenuCompleteYourProfileHolder();
        return holder;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.menu_complete_your_profile;
    }

    /**
     * Caches the views bind needs, found once per item view.
     */
    static class MenuCompleteYourProfileHolder extends EpoxyHolder {
        RecyclerView recyclerView;
        LinearLayout titleContainer;
        View  cardView;
        int[] cardMargins;

        @Override
        protected void bindView(View itemView) {
            recyclerView = itemView.findViewById(R.id.rv_complete_your_profile);
            titleContainer = itemView.findViewById(R.id.ll_complete_ur_profile_title);
            cardView = itemView.findViewById(R.id.cv_complete_your_profile);
            // Margins are read in left, top, right, bottom order before any bind can zero them; a
            // card laid out with 16, 8, 16, 8 keeps those four values in cardMargins.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            cardMargins = new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
        }
    }
}
