/*
 * Shows a row of filter thumbnails, each with the image resource and name from its FilterItem, and
 * marks one selected index with a border. The selection lives in selectedPosition as a decimal
 * string that every bind parses back to an int. FilterClickListener rewrites it, rebinds all rows
 * and then tells listener which index was chosen. Starting at "0" highlights the first filter
 * before any click.
 */
package com.evtavia.coffeedualphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.FilterItem;

public final class FilterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<FilterItem> filters;
    public final FilterListener listener;
    /**
     * Must always parse as an int: onBindViewHolder calls Integer.parseInt on it for every row,
     * and a non-numeric value throws NumberFormatException.
     */
    public String selectedPosition = "0";

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_filter, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        filterViewHolder.image.setImageResource(this.filters.get(i).imageRes);
        filterViewHolder.nameView.setText(this.filters.get(i).name);
        // The border is VISIBLE only for the selected index and INVISIBLE elsewhere, so
        // rows keep equal size.
        filterViewHolder.border.setVisibility(i == Integer.parseInt(this.selectedPosition) ? View.VISIBLE : View.INVISIBLE);
        filterViewHolder.image.setOnClickListener(new FilterClickListener(this, i));
    }


    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout border;
        public final ImageView image;
        public final TextView nameView;

        public FilterViewHolder(View view) {
            super(view);
            this.border = (RelativeLayout) view.findViewById(R.id.border);
            this.image = (ImageView) view.findViewById(R.id.imgFilter);
            this.nameView = (TextView) view.findViewById(R.id.txtName);
        }
    }

    public interface FilterListener {
        void onFilterSelected(int i);
    }

    public FilterAdapter(Context context, ArrayList<FilterItem> filters) {
        this.context = context;
        this.filters = filters;
        // context is cast to FilterListener, so the context passed in must implement it or
        // construction fails with ClassCastException.
        this.listener = (FilterListener) context;
    }
}
