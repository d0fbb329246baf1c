/*
 * Marks the clicked index as the adapter's selected filter, rebinds every row so the border moves
 * there, then reports the index to the listener.
 */
package com.evtavia.coffeedualphotoframe;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        this.adapter.selectedPosition = String.valueOf(this.position);
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onFilterSelected(this.position);
    }

    public FilterClickListener(FilterAdapter filterAdapter, int i) {
        this.adapter = filterAdapter;
        this.position = i;
    }
}
