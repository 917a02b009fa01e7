/*
 * Applies the preferred language to the given context's resources by turning the language code
 * into a locale and updating their configuration.
 */
package bslz.ekonferencije.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class Utility
{
    public static int PREFERENCE_RESULT_CODE = 100;

    public static void SetLocalization(Context context)
    {
        Resources res = context.getResources();
        // Code 1 or any unmatched code keeps "sr"; for example, code 0 gives "hr" and code 2 gives
        // "en".
        String langCode = "sr";
        int lang = PreferenceUtility.getLanguage(context);

        if (lang==0)
            langCode = "hr";
        else if (lang==2)
            langCode = "en";
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(langCode);
        res.updateConfiguration(conf, dm);
    }
}
