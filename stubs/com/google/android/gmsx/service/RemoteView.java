package com.google.android.gmsx.service;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps and wallet service (a host program that is not rebuilt here): the
 * service's side of one view or fragment. Its view is a plain view that names what it stands for,
 * made by onCreate, and it keeps the lifecycle calls it gets, in order, for anyone to read.
 */
public class RemoteView {
    public final List<String> calls = new ArrayList<String>();
    private final String label;
    private final Context context;
    private View view;

    RemoteView(String label, Context context) {
        this.label = label;
        this.context = context;
    }

    /** Makes the plain view, once. */
    View makeView() {
        if (view == null) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4f));
            view = text;
        }
        return view;
    }

    public View getViewShown() {
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        calls.add("onCreate");
        makeView();
    }

    public IObjectWrapper getView() {
        return ObjectWrapper.wrap(makeView());
    }

    public void onResume() {
        calls.add("onResume");
    }

    public void onSaveInstanceState(Bundle outState) {
        calls.add("onSaveInstanceState");
    }

    public void onPause() {
        calls.add("onPause");
    }

    public void onLowMemory() {
        calls.add("onLowMemory");
    }

    public void onDestroyView() {
        calls.add("onDestroyView");
    }

    public void onDestroy() {
        calls.add("onDestroy");
    }
}
