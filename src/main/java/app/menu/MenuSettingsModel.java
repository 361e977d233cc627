/*
 * Renders a settings section as an Epoxy model with a holder. The holder looks up a nested
 * RecyclerView and a rate-app row in the menu_settings layout, and bind fills them in. Each bind
 * builds a fresh MenuSettingsAdapter from the context, tracker and bucket given at construction
 * plus the current count, and adds a divider decoration only to a view that has none. It also
 * makes the rate-app row open the rate-us screen and log a tracking event. Context and tracker are
 * used without null checks during bind and on click.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.scrolview.SimpleItemDecorator;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia;
import com.zalvara.android.feature.rate_us.RateusDialogActivity;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import menusettings.MenuSettingsAdapter;
import tracking7.MenuScreenTracker;

public class MenuSettingsModel extends EpoxyModelWithHolder<MenuSettingsModel.MenuSettingsHolder> {


    Context context;
    /**
     * Package-visible so the builder's setCount can write it. It is read only when bind creates
     * the adapter, so a new value shows up on the next bind.
     */
    int count;
    private MenuSettingsAdapter adapter;
    private MenuScreenTracker callback;
    private ExperimentBucket bucket;
    private boolean decorationAdded = false;

    public MenuSettingsModel(Context context, MenuScreenTracker tracking, ExperimentBucket bucket) {
        this.context = context;
        this.callback = tracking;
        this.bucket = bucket;
    }

    @Override
    public void bind(MenuSettingsHolder holder) {
        // A new adapter on every bind lets count changes reach the list without notify calls;
        // setAdapter replaces whatever adapter the view held before.
        adapter = new MenuSettingsAdapter(context, count, callback, bucket);

        // Turning off nested scrolling leaves scrolling to the enclosing scrolling container, and
        // fixed size tells RecyclerView that adapter changes won't resize the view.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // A new LinearLayoutManager, vertical by default, is attached on every bind, replacing the
        // one from the previous bind.
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(adapter);
        // RecyclerView keeps item decorations across binds, so without this flag every rebind
        // would add another divider decorator to the same view; the check reads the view itself.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new SimpleItemDecorator(context));
            decorationAdded = true;
        }

        // setOnClickListener replaces the earlier listener, so rebinding never stacks handlers.
        // The screen log name is set before the activity starts so the rate-us screen logs under
        // RATEUS.
        holder.rateAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.RATEUS);
                context.startActivity(RateusDialogActivity.createIntent(context, RateUsLaunchedVia.MY_ZALVARA));
                callback.trackEvent(MenuScreenTrackingEvents.setting_rate_app);
            }
        });

    }

    @Override
    protected MenuSettingsHolder createNewHolder(@NonNull ViewParent parent) {
        return new MenuSettingsHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.menu_settings;
    }

    /**
     * Both views come from findViewById, so the layout must contain rv_settings and
     * rl_rate_our_app or bind fails with a null pointer.
     */
    static class MenuSettingsHolder extends EpoxyHolder {
        RecyclerView recyclerView;
        RelativeLayout rateAppLayout;

        @Override
        protected void bindView(View view) {
            recyclerView = view.findViewById(R.id.rv_settings);
            rateAppLayout = view.findViewById(R.id.rl_rate_our_app);
        }
    }
}
