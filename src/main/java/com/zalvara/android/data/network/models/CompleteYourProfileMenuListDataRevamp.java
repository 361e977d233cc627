/*
 * Epoxy list row model for the revamp complete-your-profile layout, with the same fields, holder
 * shape and Context-built FragmentNavigator as CompleteYourProfileMenuListData. bind applies the
 * title, icon and click listener to the cached views.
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

public class CompleteYourProfileMenuListDataRevamp extends EpoxyModelWithHolder<CompleteYourProfileMenuListDataRevamp.CompleteYourProfileMenuListHolderRevamp> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.complete_your_profile_row_revamp;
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

    @Override
    public String toString() {
        // Returns null while no title has been set.
        return titile;
    }

    public CompleteYourProfileMenuListDataRevamp(Context context){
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


    class CompleteYourProfileMenuListHolderRevamp extends EpoxyHolder {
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
    protected CompleteYourProfileMenuListHolderRevamp createNewHolder(@NonNull ViewParent parent) {
        return new CompleteYourProfileMenuListHolderRevamp();
    }


    @Override
    public void bind(CompleteYourProfileMenuListHolderRevamp holder) {

        holder.tvTitle.setText(titile);
        holder.imgIcon.setImageResource(icon);
        holder.itemView.setOnClickListener(clickListener);

    }
}
