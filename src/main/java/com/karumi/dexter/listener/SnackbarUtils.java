/*
 * Builds a Snackbar near the given view and shows it by working directly on the fields of the
 * object returned by snackbar h_2.b(). show inflates the content layout and sets the text, the
 * duration, an optional action and an optional callback. Inside a lock on manager.a it then either
 * updates the entry already current for this bar or records the bar as the next entry and promotes
 * it when nothing current holds on. findSuitableParent picks the parent view.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

import k5.h_2;

public class SnackbarUtils {

    /**
     * Requires the view or one of its ancestors to be a CoordinatorLayout or FrameLayout;
     * otherwise, and for a null view, it throws IllegalArgumentException.
     */
    public static void show(View view, String message, int length, String actionLabel, View.OnClickListener listener, BaseTransientBottomBar.d_2<Snackbar> callback) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.D);
        // Both ids default to -1; if either is missing the design layout is inflated, and the mtrl
        // layout is used only when both resolve.
        int backgroundOverlayColorAlpha = attributes.getResourceId(0, -1);
        int backgroundTintList = attributes.getResourceId(1, -1);
        attributes.recycle();
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate((backgroundOverlayColorAlpha == -1 || backgroundTintList == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, parent, false);
        Snackbar withText = new Snackbar(context, parent, content, content);
        ((SnackbarContentLayout) withText.i.getChildAt(0)).getMessageView().setText(message);
        withText.k = length;
        // The action is changed only when label and listener are both non-null; an empty label
        // then hides the button, drops its listener and sets C to false.
        if (!(actionLabel == null || listener == null)) {
            Button actionView = ((SnackbarContentLayout) withText.i.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionLabel)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                withText.C = false;
            } else {
                withText.C = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionLabel);
                actionView.setOnClickListener(new h_2(withText, listener));
            }
        }
        if (callback != null) {
            // The callback list is created on first use; an existing list is appended to.
            if (withText.s == null) {
                withText.s = new ArrayList<>();
            }
            withText.s.add(callback);
        }
        com.google.android.material.snackbar.h_2 manager = com.google.android.material.snackbar.h_2.b();
        int duration = withText.g();
        BaseTransientBottomBar$c managerCallback = withText.u;
        synchronized (manager.a) {
            // When this bar's entry is already current, it gets the new duration, its pending
            // messages on handler b are removed and it is passed to f.
            if (manager.c(managerCallback)) {
                com.google.android.material.snackbar.h_2.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.f(manager.c);
            } else {
                boolean isNext = false;
                com.google.android.material.snackbar.h_2.c_2 next = manager.d;
                // If the next slot already refers to this bar, only its duration changes;
                // otherwise a new entry replaces whatever was next.
                if (next != null && managerCallback != null && next.a.get() == managerCallback) {
                    isNext = true;
                }
                if (isNext) {
                    manager.d.b = duration;
                } else {
                    manager.d = new com.google.android.material.snackbar.h_2.c_2(duration, managerCallback);
                }
                com.google.android.material.snackbar.h_2.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    // Promote the queued snackbar and show it.
                    com.google.android.material.snackbar.h_2.c_2 pending = manager.d;
                    if (pending != null) {
                        manager.c = pending;
                        manager.d = null;
                        com.google.android.material.snackbar.h_2.b_2 shown = pending.a.get();
                        // If a.get() returns null, current is reset to null and nothing is shown.
                        if (shown != null) {
                            shown.a();
                        } else {
                            manager.c = null;
                        }
                    }
                }
            }
        }
    }

    // Walks up the hierarchy to a CoordinatorLayout or the content view, else returns the last FrameLayout passed.
    private static ViewGroup findSuitableParent(View view) {
        // A button in a plain FrameLayout under the content view yields the content view, because
        // the walk continues past inner FrameLayouts.
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            if (view != null) {
                // The walk stops when the parent is not a View, as at the top of the hierarchy.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        return fallback;
    }
}
