/*
 * Splash screen that loads the current conference before the main screen opens. onCreate maps the
 * language preference to a request code, goes fullscreen and checks connectivity; with a
 * connection it calls getJsonConference at once, otherwise it shows a non-cancelable dialog
 * offering retry or cancel. getJsonConference requests the conference whose id comes from a string
 * resource, stores the result through AppController's preference manager, then starts MainActivity
 * and finishes. A failed or bodiless response opens a similar retry-or-cancel dialog, so the user
 * stays here until a fetch succeeds or they cancel.
 */
package bslz.ekonferencije.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.AppController;
import bslz.ekonferencije.model.Conference;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity
{
    //  Create variables
    //############################################################
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Built in onCreate before any fetch starts, because onResponse launches it; it must be
     * assigned before getJsonConference can be called.
     */
    Intent intentHome;
    public String lang;
    boolean isFromPush = false;
    String postID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //  App locale
        //############################################################
        super.onCreate(savedInstanceState);
        Utility.SetLocalization(this);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);

        // The mapped code is kept in lang because getJsonConference reads it later, including from the
        // delayed retry.
        switch (lang) {
            case "latin":
                lang = "sr1";
                break;
            case "cyrilic":
                lang = "sr";
                break;
            case "engleski":
                lang = "en";
                break;
            default:
                lang = "sr";
                break;
        }

        //  Fullscreen
        //############################################################
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        //  Current network connection
        //############################################################
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Read once for the first check; the retry button asks cm again, since connectivity may
        // have changed while the dialog was open.
        final NetworkInfo ninfo = cm.getActiveNetworkInfo();

        //  Start main activity
        //############################################################
        intentHome = new Intent(SplashActivity.this, MainActivity.class);

        //  Connectivity check - yes:no
        //############################################################
        if (ninfo != null && ninfo.isConnected())
            getJsonConference();
        else
        {
                //  Show dialog window if Internet connection not available
                //############################################################
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // setCancelable(false) blocks dismissing with back or an outside tap, so the user
                // has to pick retry or cancel.
                builder.setTitle(R.string.connectionCheckTitle).setMessage(R.string.connectionCheckMessage).setCancelable(false)
                        .setNegativeButton(R.string.connectionCheckCancle, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Cancel closes the splash without starting MainActivity.
                                finish();
                            }
                        })
                        .setPositiveButton(R.string.connectionCheckRetry, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                NetworkInfo ninfo = cm.getActiveNetworkInfo();
                                // Retry only tests that some network is reported, not that it is
                                // connected; with none, the same builder shows a fresh dialog and
                                // the user is asked again, and a later fetch failure is caught by
                                // onFailure's dialog.
                                if (ninfo == null)
                                {
                                    dialog.dismiss();
                                    builder.show();
                                }
                                else
                                {
                                    // With a network reported, the fetch waits 1000 ms before
                                    // running; the dialog itself closes on the button press.
                                    int splashInterval = 1000;
                                    new Handler().postDelayed(new Runnable()
                                    {
                                        // Using handler with postDelayed called runnable run method
                                        public void run()
                                        {
                                          getJsonConference();
                                        }
                                    }, splashInterval);
                                }
                            }
                        });
                builder.show();
        }
    }

    //  Get conference from API and store it
    //############################################################
    public void getJsonConference()
    {
        //  Get JSON response from API
        //############################################################
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The conference id is read from a string resource rather than from the Intent; lang is
        // the code mapped in onCreate.
        String id = getResources().getString(R.string.brojKonferencije);
        Call<Conference> call = apiService.getConference(id, lang);
        //  Get Conferences from api
        //############################################################
        call.enqueue(new Callback<Conference>() {
            @Override
            public void onResponse(Call<Conference> call, Response<Conference> response) {
                // An error status has no body: it fails like a request that got no answer.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                System.out.println("PODACI!!!  " + response.body() .getType() );

                Conference conference = response.body();
                System.out.println("PODACI!!!  " + conference);

                    Log.d("PODACI2222", ": " + conference);

                // Storing precedes startActivity, so the conference is saved by the time
                // MainActivity is launched; finish then removes the splash from the back stack.
                AppController.getInstance().getPrefManager().storeConference(conference);
                startActivity(intentHome);
                finish();
            }

            @Override
            public void onFailure(Call<Conference> call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                System.out.println("GRESKA!!!  " + t.toString());
                // Unless the splash was left meanwhile, the user is asked, as without a network,
                // to retry the fetch or cancel.
                if (isFinishing())
                    return;
                new AlertDialog.Builder(SplashActivity.this).setTitle(R.string.connectionCheckTitle)
                        .setMessage(R.string.connectionCheckMessage).setCancelable(false)
                        .setNegativeButton(R.string.connectionCheckCancle, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                finish();
                            }
                        })
                        .setPositiveButton(R.string.connectionCheckRetry, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Retry issues a new call at once, without the delay used by the
                                // no-network retry; each further failure opens another dialog.
                                getJsonConference();
                            }
                        })
                        .show();
            }
        });
    }

}
