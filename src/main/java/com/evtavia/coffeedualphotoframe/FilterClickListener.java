package com.evtavia.coffeedualphotoframe;

import android.view.View;

/**
 * One listener is made per bound row. It keeps the row index from bind time.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        int i = this.position;
        FilterAdapter filterAdapter = this.adapter;
        // The selection is stored before the listener runs, so anything rebinding during
        // onFilterSelected sees the new position.
        filterAdapter.selectedPosition = String.valueOf(i);
        filterAdapter.notifyDataSetChanged();
        filterAdapter.listener.onFilterSelected(i);
    }

    public FilterClickListener(FilterAdapter filterAdapter, int i) {
        this.adapter = filterAdapter;
        this.position = i;
    }
}
