package bslz.ekonferencije.controller;

import android.support.v7.app.ActionBar;

/**
 * Shows the action bar's up arrow; the activities handle android.R.id.home themselves.
 */
public class NavigationController {

    public void NavigationBack(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
