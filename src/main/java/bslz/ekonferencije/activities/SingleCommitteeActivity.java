/*
 * Loads one committee entry by the id given in the launching intent, in the language stored in the
 * preferences. It shows the entry's title and HTML body, or a no-data panel. The request runs
 * asynchronously through Retrofit. An answer with no body is routed to onFailure, so error
 * statuses and network failures end the same way. The title and WebView layouts start hidden and
 * become visible only when their field has text.
 */
package bslz.ekonferencije.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.NavigationController;
import bslz.ekonferencije.model.single_committee.SingleCommittee;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import org.unbescape.html.HtmlEscape;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shows one committee section requested by the "id" extra: a title and HTML content, in the
 * layout of SingleThematicFieldActivity.
 */
public class SingleCommitteeActivity extends AppCompatActivity
{
    WebView webViewContent;
    TextView textViewTitle;
    LinearLayout linearLayoutWebView, linearLayoutTitle;
    /**
     * The API language code derived in onCreate: "sr1", "sr" or "en".
     */
    String lang;

    NavigationController navigationController = new NavigationController();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_thematic_field);
        navigationController.NavigationBack(getSupportActionBar());

        Utility.SetLocalization(this);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        lang = sharedPref.getString("language", "");
        // Maps the stored setting to the API code; a missing key reads as "" and falls to the
        // default, so the default is "sr", the same as "cyrilic".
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

        linearLayoutWebView = findViewById(R.id.singleThematicFieldWebViewLayout);
        linearLayoutTitle = findViewById(R.id.singleThematicFieldTitleLayout);
        webViewContent = findViewById(R.id.singleThematicFieldWebView);
        textViewTitle = findViewById(R.id.singleThematicFieldTitle);
        // Transparent, so the layout's background shows through the HTML page.
        webViewContent.setBackgroundColor(Color.TRANSPARENT);

        // Precondition: the intent must carry extras with an "id" string; if there are no extras,
        // getExtras() returns null and this line throws.
        String postID = getIntent().getExtras().getString("id");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Retrofit on Android delivers both callbacks on the main thread, so they can touch views
        // directly.
        apiInterface.getSingleCommittee(postID, lang).enqueue(new Callback<SingleCommittee>()
        {
            @Override
            public void onResponse(Call<SingleCommittee> call, Response<SingleCommittee> response)
            {
                // An error status has no body.
                if (response.body() == null)
                {
                    // A 404 or other error status arrives here with a null body; passing it to
                    // onFailure shows the no-data panel through one path.
                    onFailure(call, new HttpException(response));
                    return;
                }
                SingleCommittee singleCommittee = response.body();
                String title = singleCommittee.getSingleCommitteeTitle();
                String content = singleCommittee.getSingleCommitteeContent();

                // A null or empty title falls back to the drawer's committee label as the window
                // title, and the title views stay hidden.
                if (title != null && !title.isEmpty())
                {
                    setTitle(title);
                    linearLayoutTitle.setVisibility(View.VISIBLE);
                    textViewTitle.setVisibility(View.VISIBLE);
                    textViewTitle.setText(title);
                }
                else
                    setTitle(R.string.drawerCommittee);

                if (content != null && !content.isEmpty())
                {
                    linearLayoutWebView.setVisibility(View.VISIBLE);
                    webViewContent.setVisibility(View.VISIBLE);
                    webViewContent.getSettings().setDefaultFontSize(14);
                    // The content is unescaped first, so entity-encoded markup such as &lt;p&gt;
                    // renders as HTML instead of as literal text; the base URL is null and
                    // about:blank is the history URL.
                    webViewContent.loadDataWithBaseURL(null, HtmlEscape.unescapeHtml(content), "text/html", "UTF-8", "about:blank");
                }
                else if (title == null || title.isEmpty())
                    findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<SingleCommittee> call, Throwable t)
            {
                Log.e("Error", t.toString());
                // Both failures and bodiless answers end here, leaving only the no-data panel
                // visible.
                findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // NavigationBack only shows the up arrow; the press is handled here as Back.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
