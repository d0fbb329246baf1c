/*
 * Fills a list with three frames and shows them in a vertical RecyclerView through FilterAdapter,
 * with this screen as its listener. onFilterSelected gets a position that indexes this same list,
 * so the order of the adds is the order of the rows. The chosen drawable goes into Main_Activity's
 * static frameRes, and then the editor is opened.
 */
package com.evtavia.coffeedualphotoframe.frame;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.coffeedualphotoframe.FilterAdapter;
import com.evtavia.coffeedualphotoframe.Main_Activity;
import com.evtavia.coffeedualphotoframe.R;

import java.util.ArrayList;

import app.ui.FilterItem;

/**
 * Shows the frames; a tap keeps the chosen one for the editor and opens it.
 */
public class ChooseFrameActivity extends AppCompatActivity implements FilterAdapter.FilterListener {
    public final ArrayList<FilterItem> frames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_frame);
        frames.add(new FilterItem("Frame 1", R.drawable.frame_1));
        frames.add(new FilterItem("Frame 2", R.drawable.frame_2));
        frames.add(new FilterItem("Frame 3", R.drawable.frame_3));
        RecyclerView recyclerView = findViewById(R.id.rvframes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FilterAdapter(this, frames));
    }

    @Override
    public void onFilterSelected(int position) {
        // This is set before startActivity because the editor reads frameRes in onCreate. A
        // position outside the three frames throws.
        Main_Activity.frameRes = frames.get(position).imageRes;
        startActivity(new Intent(this, Main_Activity.class));
    }
}
