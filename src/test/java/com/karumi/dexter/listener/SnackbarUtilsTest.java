/*
 * Tests of SnackbarUtils.show on Start_Activity's content view. The bar is added as the last child
 * of android.R.id.content; clicking its action runs the listener and then dismisses the bar, and
 * the callback records events in order. An empty label hides the action button, and a view with no
 * parent makes show throw IllegalArgumentException.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtavia.coffeedualphotoframe.AppTestBase;
import com.evtavia.coffeedualphotoframe.R;
import com.evtavia.coffeedualphotoframe.Start_Activity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * SnackbarUtils.show on a running screen.
 */
public class SnackbarUtilsTest extends AppTestBase {

    private static SnackbarContentLayout shownOn(ViewGroup content) {
        // The bar is taken as the last child of the content view and its first child as the
        // layout, which holds only while nothing else is added after show.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return (SnackbarContentLayout) bar.getChildAt(0);
    }

    @Test
    public void showsOnTheContentViewAndItsActionRunsAndDismisses() {
        Start_Activity home = open(Start_Activity.class);
        View button = home.findViewById(R.id.privacy);
        ViewGroup content = home.findViewById(android.R.id.content);
        // The child count before show, so the bar adds exactly one view and the dismissal removes
        // it again.
        int before = content.getChildCount();
        final List<String> events = new ArrayList<>();
        SnackbarUtils.show(button, "Saved", Snackbar.LENGTH_INDEFINITE, "Undo", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                events.add("undo");
            }
        }, new BaseTransientBottomBar.d_2<Snackbar>() {
            @Override
            public void a(Snackbar bar, int event) {
                // Records the dismiss event code; 1 is Snackbar's DISMISS_EVENT_ACTION, the code
                // an action click produces.
                events.add("dismissed " + event);
            }

            @Override
            public void b(Snackbar bar) {
                events.add("shown");
            }
        });
        assertEquals(before + 1, content.getChildCount());
        SnackbarContentLayout bar = shownOn(content);
        assertEquals("Saved", bar.getMessageView().getText().toString());
        assertEquals(View.VISIBLE, bar.getActionView().getVisibility());
        bar.getActionView().performClick();
        assertEquals(before, content.getChildCount());
        // The order shows the bar was shown first, the action listener ran next, and the dismissal
        // came last.
        assertEquals("[shown, undo, dismissed 1]", events.toString());
    }

    @Test
    public void anEmptyLabelHidesTheAction() {
        Start_Activity home = open(Start_Activity.class);
        ViewGroup content = home.findViewById(android.R.id.content);
        // An empty label, even with a listener present, leaves the action button GONE; a null
        // callback is accepted.
        SnackbarUtils.show(home.findViewById(R.id.privacy), "Saved", Snackbar.LENGTH_INDEFINITE, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, null);
        assertEquals(View.GONE, shownOn(content).getActionView().getVisibility());
    }

    @Test
    public void aViewWithNoSuitableParentIsRefused() {
        try {
            // A freshly made TextView has no parent, so show must fail with a message starting "No
            // suitable parent".
            SnackbarUtils.show(new TextView(app), "Saved", Snackbar.LENGTH_SHORT, null, null, null);
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("No suitable parent"));
            return;
        }
        // Reached only if show returned without throwing.
        throw new AssertionError("shown with no parent");
    }
}
