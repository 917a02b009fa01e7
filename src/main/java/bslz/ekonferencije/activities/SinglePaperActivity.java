/*
 * Shows one paper's details fetched from the REST API. onCreate maps the stored language
 * preference to a request code, binds the views, reads the paper id from the launching Intent's
 * "id" extra and enqueues a request through ApiInterface; the callback then fills each section. A
 * section's container is made visible only when its value is non-null and non-empty, so empty
 * fields keep the visibility the layout gave them. A missing body is routed to onFailure, which
 * shows the no-data layout, as does a response whose six checked fields are all empty.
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
import bslz.ekonferencije.model.single_paper.SinglePaper;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import java.util.Locale;

import org.unbescape.html.HtmlEscape;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SinglePaperActivity extends AppCompatActivity
{
    //  Create variables
    //############################################################
    TextView textViewPaperName, textViewAbstract, textViewKeyWords, textViewThematicField, textViewEdited, textViewDownload;
    /**
     * Each layout wraps one section and is switched to VISIBLE in onResponse only when that
     * section's value has text.
     */
    LinearLayout linearLayoutWebView, linearLayoutKeyWords, linearLayoutThematicFields, linearLayoutLastEdited, linearLayoutAbstract, linearLayoutDownloaded;
    WebView webViewPaperAuthors;
    /**
     * Holds the "id" extra from the launching Intent; it is sent unchanged as the paper key in
     * getSinglePaperCall.
     */
    String postID = "";
    WebSettings webSettings;
    Locale locale;
    /**
     * MIME type and charset passed with the authors HTML to loadDataWithBaseURL.
     */
    final String MIMETYPE = "text/html";
    final String ENCODING = "UTF-8";

    //  Navigation controller
    //############################################################
    NavigationController navigationController = new NavigationController();

    //  OnCreate method
    //############################################################
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_paper);
        // Back button
        navigationController.NavigationBack(getSupportActionBar());

        //  Set localization
        //############################################################
        Utility.SetLocalization(this);
        // An unset "language" preference yields the empty string, which the switch below sends to
        // its default branch.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);

        // Maps the stored setting to the code the API expects: "latin" gives "sr1", "cyrilic"
        // gives "sr", "engleski" gives "en", and anything else, including "", gives "sr".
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

        //  TextViews
        //############################################################
        textViewPaperName = findViewById(R.id.singlePaperName);
        textViewAbstract = findViewById(R.id.singlePaperAbstract);
        textViewKeyWords = findViewById(R.id.singlePaperKeyWords);
        textViewThematicField = findViewById(R.id.singlePaperThematicField);
        textViewEdited = findViewById(R.id.singlePaperEdited);
        textViewDownload = findViewById(R.id.singlePaperDownload);
        //  WebViews
        //############################################################
        webViewPaperAuthors = findViewById(R.id.singlePaperAuthors);
        //  Layouts
        //############################################################
        linearLayoutWebView = findViewById(R.id.singlePaperWebViewLayout);
        linearLayoutKeyWords = findViewById(R.id.singlePaperKeyWordsLayout);
        linearLayoutThematicFields = findViewById(R.id.singlePaperThematicFieldLayout);
        linearLayoutLastEdited = findViewById(R.id.singlePaperLastEditedLayout);
        linearLayoutAbstract = findViewById(R.id.singlePaperAbstractLayout);
        linearLayoutDownloaded = findViewById(R.id.singlePaperDownloadedLayout);

        assert webViewPaperAuthors != null;
        // A transparent background lets the layout behind the WebView show through around the
        // authors text.
        webViewPaperAuthors.setBackgroundColor(Color.TRANSPARENT);

        //  Get Extra from Intent
        //############################################################
        final Intent intent = getIntent();
        // The id must be in the extras before the request is built, because it is the only key
        // identifying which paper to fetch.
        postID = intent.getExtras().getString("id");
        Log.e("============", "===============");
        Log.e("PostID", postID);
        Log.e("============", "===============");

        //  Create API call
        //############################################################
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The call is enqueued, so onCreate returns before either callback runs; all views are
        // bound above so they are ready when the callback fills them.
        final Call<SinglePaper> call = apiInterface.getSinglePaperCall(postID, lang);

        //  Get SinglePaper from API
        //############################################################
        call.enqueue(new Callback<SinglePaper>()
        {
            //  OnResponse
            //############################################################
            @Override
            public void onResponse(Call<SinglePaper> call, Response<SinglePaper> response)
            {
                // An error status has no body.
                if (response.body() == null)
                {
                    // Routing through onFailure gives one error path, and the HttpException it
                    // receives carries the response status for the log line.
                    onFailure(call, new HttpException(response));
                    return;
                }
                //  Get data from API
                //############################################################
                SinglePaper singlePaper = response.body();

                //  Create Strings
                //############################################################
                String paperName = singlePaper.getSinglePaperTitle();
                String singlePaperAuthors = singlePaper.getSinglePaperAuthors();
                String paperAbstract = singlePaper.getSinglePaperAbstract();
                String paperKeyWords = singlePaper.getSinglePaperKeywords();
                String paperThematicField = singlePaper.getSinglePaperThematicField();
                String paperEdited = singlePaper.getSinglePaperEdited();
                String paperDownloaded = singlePaper.getDownload();

                //  Load non-empty data into views
                //############################################################
                //  Paper name
                if (paperName != null && !paperName.isEmpty())
                {
                    // The paper title also becomes the activity title; without one the title falls
                    // back to the drawerPapers string and the name TextView is left as inflated.
                    setTitle(paperName);
                    textViewPaperName.setVisibility(View.VISIBLE);
                    textViewPaperName.setText(paperName);
                }
                else
                {
                    Log.e("PaperName", "Empty");
                    setTitle(getResources().getString(R.string.drawerPapers));
                }

                //  Paper authors
                if (singlePaperAuthors != null && !singlePaperAuthors.isEmpty())
                {
                    linearLayoutWebView.setVisibility(View.VISIBLE);
                    // The default font size is set before loading, so the authors HTML renders at
                    // 14 unless its own markup sets a size.
                    webSettings = webViewPaperAuthors.getSettings();
                    webSettings.setDefaultFontSize(14);
                    // Unescaping turns entities back into markup, for example
                    // "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>", which the WebView then renders as
                    // bold text rather than showing the entities.
                    String text = HtmlEscape.unescapeHtml(singlePaperAuthors);
                    // A null base URL with "about:blank" as the history URL loads the string as a
                    // self-contained page.
                    webViewPaperAuthors.loadDataWithBaseURL(null, text, MIMETYPE, ENCODING, "about:blank");
                }
                else
                {
                    Log.e("PaperAuthors", "Empty");
                }

                //  Paper abstract
                if (paperAbstract != null && !paperAbstract.isEmpty())
                {
                    linearLayoutAbstract.setVisibility(View.VISIBLE);
                    // The abstract's TextView is shown explicitly as well as its container; the
                    // keyword, field and edited rows only switch their containers.
                    textViewAbstract.setVisibility(View.VISIBLE);
                    textViewAbstract.setText(paperAbstract);
                }
                else
                {
                    Log.e("PaperAbstract", "Empty");
                }

                //  Paper key words
                if (paperKeyWords != null && !paperKeyWords.isEmpty())
                {
                    linearLayoutKeyWords.setVisibility(View.VISIBLE);
                    textViewKeyWords.setText(paperKeyWords);
                }
                else
                {
                    Log.e("KeyWords", "Empty");
                }

                // Thematic field
                if (paperThematicField != null && !paperThematicField.isEmpty())
                {
                    linearLayoutThematicFields.setVisibility(View.VISIBLE);
                    textViewThematicField.setText(paperThematicField);
                }
                else
                {
                    Log.e("ThematicField", "Empty");
                }

                //  Last edited
                if (paperEdited != null && !paperEdited.isEmpty())
                {
                    linearLayoutLastEdited.setVisibility(View.VISIBLE);
                    textViewEdited.setText(paperEdited);
                }
                else
                {
                    Log.e("LastEdited", "Empty");
                }

                //  No data
                if (     (paperName == null || paperName.isEmpty())
                        && (singlePaperAuthors == null || singlePaperAuthors.isEmpty())
                        && (paperAbstract == null || paperAbstract.isEmpty())
                        && (paperKeyWords == null || paperKeyWords.isEmpty())
                        && (paperThematicField == null || paperThematicField.isEmpty())
                        && (paperEdited == null || paperEdited.isEmpty()))
                {
                    LinearLayout noData = findViewById(R.id.noDataLayout);
                    // The null check makes this branch do nothing if the inflated layout has no
                    // view with that id.
                    if (noData != null)
                    {
                        noData.setVisibility(LinearLayout.VISIBLE);
                    }
                }

                //  Last downloaded
                if (paperDownloaded != null && !paperDownloaded.isEmpty())
                {
                    // Shown independently of the no-data state, whenever the download value has
                    // text.
                    linearLayoutDownloaded.setVisibility(View.VISIBLE);
                    textViewDownload.setText(paperDownloaded);
                }
                else
                {
                    Log.e("LastDownloaded", "Empty");
                }
            }

            @Override
            public void onFailure(Call<SinglePaper> call, Throwable t)
            {
                // A failed request is logged and shows the no-data layout; every other section
                // stays in the state the layout inflated it with.
                Log.e("===============", "==================");
                // t is either a transport error or the HttpException built in onResponse for a
                // missing body.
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
        // The action-bar home button is handled as a plain back press; every other item goes to
        // the superclass.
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
