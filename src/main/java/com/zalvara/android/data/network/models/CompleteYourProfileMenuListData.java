/*
 * Epoxy list row model for a complete-your-profile menu entry. It names its row layout and creates
 * a holder that caches the title, details and icon views, and bind copies titile, details, icon
 * and clickListener onto them. The fields are package-private so a subclass in this package can
 * set them before binding.
 */
package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.gujaratishaadi.android.R;

import app.navigation3.FragmentNavigator;

public class CompleteYourProfileMenuListData extends EpoxyModelWithHolder<CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.complete_your_profile_row;
    }

    public String getDetails() {
        return details;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitile() {
        return titile;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    /**
     * Returns null while no title has been set.
     */
    @Override
    public String toString() {
        return titile;
    }

    /**
     * Needs a Context because it builds a FragmentNavigator at construction.
     */
    public CompleteYourProfileMenuListData(Context context){
         panelController = new FragmentNavigator(context);

    }

    FragmentNavigator panelController;
    String details,titile;
    int icon;
    /**
     * May be null; bind then passes null to setOnClickListener, which removes any listener left on
     * a recycled row.
     */
    View.OnClickListener clickListener;


    class CompleteYourProfileMenuListHolder extends EpoxyHolder {
        TextView tvTitle,tvDetails;
        ImageButton imgIcon;
        View itemView;
        @Override
        protected void bindView(View itemView) {
            tvTitle = (TextView) itemView.findViewById(R.id.txt_title);
            tvDetails = (TextView) itemView.findViewById(R.id.txt_details);
            imgIcon = (ImageButton) itemView.findViewById(R.id.img_icon);
            this.itemView = itemView;
        }
    }


    @NonNull
    @Override
    protected CompleteYourProfileMenuListHolder createNewHolder(@NonNull ViewParent parent) {
        return new CompleteYourProfileMenuListHolder();
    }


    @Override
    public void bind(CompleteYourProfileMenuListHolder holder) {

        holder.tvTitle.setText(titile);
        holder.tvDetails.setText(details);
        holder.imgIcon.setImageResource(icon);
        holder.itemView.setOnClickListener(clickListener);

    }
}
