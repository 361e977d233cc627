/*
 * Defines one settings menu row for an Epoxy list. The model holds a title, an icon resource, a
 * count and a click listener. The holder looks up the row views once, and bind copies the model's
 * values into those views. Fields are package-private so the subclass SettingsMenuListData_ in the
 * same package can set and compare them.
 */
package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.gujaratishaadi.android.R;

import app.navigation3.FragmentNavigator;

public class SettingsMenuListData extends EpoxyModelWithHolder<SettingsMenuListData.SettingsMenuListHolder> {

    String titile;
    int icon;
    int notiCount;
    View.OnClickListener clickListener;
    FragmentNavigator panelController;

    /**
     * The Context is wrapped in a new FragmentNavigator per model and kept in panelController.
     */
    public SettingsMenuListData(Context panelController) {
        this.panelController = new FragmentNavigator(panelController);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.settings_row;
    }

    @Override
    public String toString() {
        // The subclass appends this to its own toString. A row titled Privacy with count 3 gives
        // "Privacy 3".
        return titile+" "+notiCount;
    }

    @Override
    protected SettingsMenuListHolder createNewHolder(@NonNull ViewParent parent) {
        return new SettingsMenuListHolder();
    }

    @Override
    public void bind(SettingsMenuListHolder holder) {

        holder.tvTitle.setText(titile);
        holder.imgIcon.setImageResource(icon);
        // Only a positive count shows the indicator. A count of 0 or a negative value sets it
        // GONE, so it takes no space in the row.
        if (notiCount>0)
            holder.imgNewCountIndicator.setVisibility(View.VISIBLE);
        else
            holder.imgNewCountIndicator.setVisibility(View.GONE);

        // Set on the whole row kept by the holder. A null listener replaces any listener left from
        // an earlier bind of a reused view.
        holder.itemView.setOnClickListener(clickListener);

    }

    class SettingsMenuListHolder extends EpoxyHolder {
        TextView tvTitle;
        ImageView imgIcon,imgNewCountIndicator;
        RelativeLayout rlSettingsRow;
        View itemView;
        @Override
        protected void bindView(View itemView) {

            tvTitle=itemView.findViewById(R.id.txt_title);
            imgIcon=itemView.findViewById(R.id.img_icon);
            imgNewCountIndicator=itemView.findViewById(R.id.imgv_new_count_indication);
            rlSettingsRow=itemView.findViewById(R.id.rl_settings_row);
            // Kept so bind can attach the click listener to the entire row rather than to one
            // child view.
            this.itemView=itemView;

        }
    }
}
