/*
 * Caches the default shared preferences in a static field on first use and turns the stored
 * "language" string into a code: 0 for "latin", 2 for "engleski", and 1 for "cyrilic", a missing
 * value or any other string.
 */
package bslz.ekonferencije.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtility
{
    static SharedPreferences pref = null;
    private static int language = 1;
    private static boolean languageState = false;

    public static void GetPreferences(Context context)
    {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        LoadConfiguration(pref);
    }

    /**
     * Recomputes the cached language code from the preferences passed in, but leaves the stored
     * pref field unchanged.
     */
    public static void OnChangedPreferences(SharedPreferences pref)
    {
        LoadConfiguration(pref);
    }

    private static void LoadConfiguration(SharedPreferences pref)
    {
        String lg = pref.getString("language", "cyrilic");
        switch (lg) {
            case "cyrilic":
                language = 1;
                break;

            case "latin":
                language = 0;
                break;

            case "engleski":
                language = 2;
                break;
            default:
                language = 1;
                break;
        }
    }

    private static void get(Context context)
    {
        // Preferences load only once, so later calls return the cached code until
        // OnChangedPreferences reloads it.
        if(pref!=null)
            return;
        else
            PreferenceUtility.GetPreferences(context);
    }

    public static int getLanguage(Context context)
    {
        PreferenceUtility.get(context);
        return language;
    }
}
