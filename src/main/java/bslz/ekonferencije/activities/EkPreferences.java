/*
 * Shows the settings screen by placing EkPreferenceFragment over the whole window, and tells the
 * caller on finish whether the language changed. Only finish() reads localeChanged; when it is
 * true the activity returns PREFERENCE_RESULT_CODE, which MainActivity takes as the signal to
 * reload.
 */
package bslz.ekonferencije.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import bslz.ekonferencije.fragments.EkPreferenceFragment;
import bslz.ekonferencije.util.Utility;

/**
 * Hosts EkPreferenceFragment. When the language changed, it finishes with
 * Utility.PREFERENCE_RESULT_CODE.
 */
public class EkPreferences extends AppCompatActivity
{
    /**
     * Stays false unless another object sets it; finish() reports PREFERENCE_RESULT_CODE only when
     * it is true.
     */
    public boolean localeChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utility.SetLocalization(this);
        // After a recreation the fragment manager restores the existing fragment, so adding one
        // here again would stack a second copy.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().replace(android.R.id.content, new EkPreferenceFragment()).commit();
    }

    @Override
    public void finish()
    {
        if (localeChanged)
            setResult(Utility.PREFERENCE_RESULT_CODE);
        super.finish();
    }
}
