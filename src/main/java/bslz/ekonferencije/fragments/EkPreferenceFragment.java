/*
 * Settings screen loaded from the rtrspreference XML that listens to its shared preferences
 * between onCreate and onDestroy. Each change is passed to PreferenceUtility.OnChangedPreferences,
 * and a change of the "language" key also sets localeChanged on the hosting EkPreferences
 * activity, which onAttach captures by cast.
 */
package bslz.ekonferencije.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.EkPreferences;
import bslz.ekonferencije.util.PreferenceUtility;

@SuppressLint("NewApi")
public class EkPreferenceFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    EkPreferences activity;

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than EkPreferences.
        this.activity = (EkPreferences) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.rtrspreference);
        // Registered only after the preference XML is loaded, so the listener covers changes the
        // user makes on this screen.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        PreferenceUtility.OnChangedPreferences(sharedPreferences);
        // Only the language key flags the host; other keys are passed on to PreferenceUtility and
        // nothing more.
        if (key.equals("language")) {
            activity.localeChanged = true;
        }

    }

    @Override
    public void onDestroy() {
        // Registered in onCreate: a closed screen no longer hears changes.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
}
