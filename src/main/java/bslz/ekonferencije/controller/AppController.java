/*
 * The application object stores itself in a static field when it is created, so code without a
 * Context, such as ApiClient, can reach resources. It hands out one lazily created PrefManager.
 */
package bslz.ekonferencije.controller;

import android.app.Application;

/**
 * The application: keeps itself and one PrefManager for the screens.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private PrefManager pref;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in onCreate, so getInstance() returns null before the application has been
        // created.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public PrefManager getPrefManager() {
        // Created on first use and then shared, so every caller gets the same PrefManager.
        if (pref == null)
            pref = new PrefManager(this);
        return pref;
    }
}
