package com.nx.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.mivorio.dev287814.app307590.R;

public class MainActivity
    extends Activity
{

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The screen's whole content is the about_dialog layout.
        setContentView(R.layout.about_dialog);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.default_options_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
