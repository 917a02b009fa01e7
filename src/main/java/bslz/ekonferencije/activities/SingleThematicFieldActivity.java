/*
 * Shows one thematic field, a title and an HTML description fetched from the REST API. onCreate
 * maps the stored language preference to a request code, binds the views, reads the "id" extra
 * from the launching Intent and enqueues getSingleThematicField; the callback then fills the title
 * row and the WebView. Each part is made visible only when its string has text. The no-data layout
 * is shown when both strings are empty, when the body is missing, or when the request fails.
 */
package bslz.ekonferencije.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.NavigationController;
import bslz.ekonferencije.model.single_thematic_field.SingleThematicField;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import org.unbescape.html.HtmlEscape;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SingleThematicFieldActivity extends AppCompatActivity
{
    //  Create variables
    //############################################################
    WebView webViewThematicField;
    TextView textViewTitle;
    LinearLayout linearLayoutWebView, linearLayoutTitle;
    WebSettings webSettings;
    /**
     * Holds the mapped language code sent with the request, not the raw preference value it is
     * first read into.
     */
    String lang;
    /**
     * Key of the thematic field to load, taken from the Intent's "id" extra.
     */
    String postID;
    /**
     * Passed with the description HTML to loadDataWithBaseURL.
     */
    final String MIMETYPE = "text/html";
    final String ENCODING = "UTF-8";

    //  Navigation controller
    //############################################################
    NavigationController navigationController = new NavigationController();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_thematic_field);
        // Back button
        navigationController.NavigationBack(getSupportActionBar());

        //  Set localization
        //############################################################
        Utility.SetLocalization(this);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);

        // Same mapping as in SinglePaperActivity: "latin" to "sr1", "cyrilic" to "sr", "engleski"
        // to "en", and anything else, including an unset preference, to "sr".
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

        //  Layouts and views
        //############################################################
        linearLayoutWebView = findViewById(R.id.singleThematicFieldWebViewLayout);
        linearLayoutTitle = findViewById(R.id.singleThematicFieldTitleLayout);
        webViewThematicField = findViewById(R.id.singleThematicFieldWebView);
        textViewTitle = findViewById(R.id.singleThematicFieldTitle);

        // A transparent background lets the layout behind show through around the description.
        webViewThematicField.setBackgroundColor(Color.TRANSPARENT);

        //  Get Extra from Intent
        //############################################################
        final Intent intent = getIntent();
        // The id must be in the extras here, because it is the only key the request uses to pick
        // the thematic field.
        postID = intent.getExtras().getString("id");

        //  Create API call
        //############################################################
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // onCreate returns before either callback runs, so the views must already be bound above,
        // as they are.
        final Call<SingleThematicField> call = apiInterface.getSingleThematicField(postID, lang);

        //  Get SingleThematicField from API
        //############################################################
        call.enqueue(new Callback<SingleThematicField>()
        {
            //  OnResponse
            //############################################################
            @Override
            public void onResponse(Call<SingleThematicField> call, Response<SingleThematicField> response)
            {
                // An error status has no body.
                if (response.body() == null)
                {
                    // A missing body goes through onFailure so that errors and bodiless responses
                    // share the logging and the no-data display.
                    onFailure(call, new HttpException(response));
                    return;
                }
                //  Get data from API
                //############################################################
                SingleThematicField singleThematicField = response.body();

                //  Create String
                //############################################################
                String title = singleThematicField.getSingleThematicFieldTitle();
                String thematicField = singleThematicField.getSingleThematicFieldDesc();

                //  Load non-empty data into views
                //############################################################
                //  Title
                if (title != null && !title.isEmpty())
                {
                    // The title feeds both the action bar and the title row; an empty one falls
                    // back to the drawerThematicField string for the action bar and leaves the row
                    // as inflated.
                    setTitle(title);
                    linearLayoutTitle.setVisibility(View.VISIBLE);
                    textViewTitle.setVisibility(View.VISIBLE);
                    textViewTitle.setText(title);
                }
                else
                {
                    setTitle(R.string.drawerThematicField);
                    Log.e("Title", "Empty");
                }

                //  Thematic field
                if (thematicField != null && !thematicField.isEmpty())
                {
                    linearLayoutWebView.setVisibility(View.VISIBLE);
                    webViewThematicField.setVisibility(View.VISIBLE);
                    webSettings = webViewThematicField.getSettings();
                    // The default font size is set before loading, so the description renders at
                    // 14 unless its own markup sets a size.
                    webSettings.setDefaultFontSize(14);
                    // Unescaping turns entities back into markup, for example
                    // "&lt;p&gt;x&lt;/p&gt;" becomes "<p>x</p>", so the WebView renders a
                    // paragraph instead of the entity text.
                    String text = HtmlEscape.unescapeHtml(thematicField);
                    webViewThematicField.loadDataWithBaseURL(null, text, MIMETYPE, ENCODING, "about:blank");
                }
                else
                    Log.e("ThematicField", "Empty");

                //  No data
                if ((title == null || title.isEmpty()) && (thematicField == null || thematicField.isEmpty()))
                {
                    LinearLayout noData = findViewById(R.id.noDataLayout);
                    if (noData != null)
                        noData.setVisibility(LinearLayout.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SingleThematicField> call, Throwable t)
            {
                // A failed request is logged, and only the no-data layout is made visible.
                Log.e("===============", "==================");
                // t may be the HttpException built for a missing body, whose text includes the
                // HTTP status.
                Log.e("Error", t.toString());
                Log.e("===============", "==================");
                findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }
        });
    }

    //  OnOptionsItemSeleted - Navigation back button
    //############################################################
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The action-bar home button acts as a back press; other items are left to the superclass.
        switch (id)
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
