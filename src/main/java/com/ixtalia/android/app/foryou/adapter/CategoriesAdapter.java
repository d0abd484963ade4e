/*
 * Shows a list of category beans as rows with an icon and a name, and opens the category label
 * screen when a row is tapped. The list given to the constructor is kept as is and read by
 * position on each bind. The Context captured while creating holders is reused later to load icons
 * and to start the screen, so binding and clicks depend on at least one holder having been created
 * first. Each tap is also reported to the analytics helper with the clicked view.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.foryou.categorieslabel.CategoriesLabelActivity;
import com.ixtalia.android.app.http.data.RecommendAndCategoryBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {

    public List<RecommendAndCategoryBean.Category> categories;
    public Context context;

    public CategoriesAdapter(List<RecommendAndCategoryBean.Category> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept in a field because onBindViewHolder and openCategoryLabel have no parent view to
        // take it from.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false);
        return new CategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, int position) {
        RecommendAndCategoryBean.Category categoriesBean = categories.get(position);
        // The icon is whatever getIcon returns, loaded by Glide into the recycled ImageView, which
        // replaces any earlier request on that view.
        Glide.with(context).load(categoriesBean.getIcon()).into(holder.icon);
        holder.label.setText(categoriesBean.getName());
        // The lambda captures this position's bean, so a recycled holder gets a fresh listener on
        // every bind and never opens the category of an earlier row.
        holder.itemView.setOnClickListener(v -> {
            openCategoryLabel(categoriesBean, v);
        });
    }

    @SensorsDataInstrumented
    private void openCategoryLabel(RecommendAndCategoryBean.Category categoriesBean, View view) {
        // The id and name of the tapped category are passed on, and the screen is started before
        // the click is tracked.
        CategoriesLabelActivity.start(context, categoriesBean.getCategoryId(), categoriesBean.getName());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoriesViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public CategoriesViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_label);
            label = itemView.findViewById(R.id.tv_label);
            // A new Typeface is read from assets each time a holder is created, not once per
            // adapter.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/Quicksand-SemiBold.ttf");
            label.setTypeface(typeface);
        }
    }
}
