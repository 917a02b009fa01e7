/*
 * Shows one conference organiser fetched from the server by the id passed in the launching intent.
 * onCreate reads the saved language preference and turns it into a language code, binds every
 * view, then queues an asynchronous Retrofit request. The callback fills the title, logo, address,
 * HTML description and up to nine contact rows. It hides each section that has nothing to show,
 * and reveals a no-data layout when everything is empty or the request fails. The email, website
 * and phone rows open a confirmation dialog whose Yes button hands the value to another app
 * through an intent. The fetched organiser is kept in a field so that these click handlers read it
 * at tap time.
 */
package bslz.ekonferencije.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.NavigationController;
import bslz.ekonferencije.model.SingleConferenceOrganiser;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.picasso.Picasso;

import org.unbescape.html.HtmlEscape;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SingleOrganiserActivity extends AppCompatActivity {

    /**
     * Organiser id taken from the intent extra "id" and passed as the first argument of
     * getSingleOrganiser. The empty initial value is replaced in onCreate before the request is
     * built.
     */
    String postID = "";
    /**
     * Renders the organiser description as HTML. webSettings holds its settings object once a
     * description has arrived.
     */
    WebView contentWebView;
    WebSettings webSettings;

    /**
     * Wrapper around the description WebView, made VISIBLE or GONE as a whole depending on whether
     * a description exists.
     */
    LinearLayout singleOrganiserLayout;
    /**
     * Container for all nine contact rows. It is hidden as a whole when every contact value is
     * empty.
     */
    LinearLayout linearLayoutOrganiserContact;
    ImageView imageViewEmail, imageViewWebSite, imageViewPhone, imageViewFax, imageViewFacebook, imageViewLinkedIn,
            imageViewSkype, imageViewGooglePlus, imageViewYoutube;
    TextView textViewTitle;
    TextView textViewAddress;
    TextView textViewEmail, textViewWebsite, textViewPhone, textViewFax, textViewFacebook, textViewLinkedIn,
            textViewSkype, textViewGooglePlus, textViewYoutube;

    ImageView imageViewLogo;
    /**
     * Parsed response body, assigned in onResponse before any view gets text. The dialog Yes
     * handlers read it again later, so they act on the same organiser that is displayed.
     */
    SingleConferenceOrganiser singleConferenceOrganiser;

    NavigationController navigationController = new NavigationController();
    /**
     * Logo address from the response. Only a non-null, non-empty value is handed to Picasso.
     */
    String logoURL = "";
    /**
     * Language code sent with the request. It is derived once from the stored preference in
     * onCreate and not changed afterwards.
     */
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_organiser);

        navigationController.NavigationBack(getSupportActionBar());

        Utility.SetLocalization(this);

        //KODE ZA UCITAVANJE LANGUAGE
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing preference yields "", which matches no case below and falls through to the
        // default.
        lang = prefs.getString("language", "");
        Log.e("testPrevoda", lang);
        // Maps the stored preference value to the code passed to getSingleOrganiser. "latin"
        // becomes "sr1", "cyrilic" becomes "sr" and "engleski" becomes "en". Any other value,
        // including the empty string, also becomes "sr".
        switch (lang) {
            case "latin": {
                lang = "sr1";
            }
            break;
            case "cyrilic": {
                lang = "sr";
            }
            break;
            case "engleski": {
                lang = "en";
            }
            break;
            default:
                lang = "sr";
                break;
        }


        // All view lookups happen before the request is queued. Retrofit delivers enqueue
        // callbacks on the main thread after onCreate returns, so these fields are already
        // assigned when onResponse uses them.
        imageViewLogo = findViewById(R.id.conferenceSingleOrganiserLogo);

        textViewTitle = findViewById(R.id.conferenceSingleOrganiserTitle);
        textViewAddress = findViewById(R.id.conferenceSingleOrganiserAddress);
        contentWebView = findViewById(R.id.contentWebView);
        singleOrganiserLayout = findViewById(R.id.singleOrganiserLayout);
        linearLayoutOrganiserContact = findViewById(R.id.singleOrganiserContactLayout);

        // Each contact channel has a pair of views: an icon and a text. Both views of a pair are
        // made visible together and only when that channel's value is non-empty.
        imageViewEmail = findViewById(R.id.organiserContactEmailImageView);
        textViewEmail = findViewById(R.id.organiserContactEmailTextView);
        imageViewWebSite = findViewById(R.id.organiserContactWebSiteImageView);
        textViewWebsite = findViewById(R.id.organiserContactUrlTextView);
        imageViewPhone = findViewById(R.id.organiserContactPhoneImageView);
        textViewPhone = findViewById(R.id.organiserContactPhoneTextView);
        imageViewFax = findViewById(R.id.organiserContactFaxImageView);
        textViewFax = findViewById(R.id.organiserContactFaxTextView);
        imageViewFacebook = findViewById(R.id.organiserContactFacebookImageView);
        textViewFacebook = findViewById(R.id.organiserContactFacebookTextView);
        imageViewLinkedIn = findViewById(R.id.organiserContactLinkedinImageView);
        textViewLinkedIn = findViewById(R.id.organiserContactLinkedinTextView);
        imageViewSkype = findViewById(R.id.organiserContactSkypeImageView);
        textViewSkype = findViewById(R.id.organiserContactSkypeTextView);
        imageViewGooglePlus = findViewById(R.id.organiserContactGooglePlusImageView);
        textViewGooglePlus = findViewById(R.id.organiserContactGooglePlusTextView);
        imageViewYoutube = findViewById(R.id.organiserContactYoutubeImageView);
        textViewYoutube = findViewById(R.id.organiserContactYoutubeTextView);

        // The launching activity must supply the id as a string extra named "id". It is read once
        // and used only for the request below.
        postID = getIntent().getExtras().getString("id");

        Log.e("===============", "==================");
        Log.e("Extras", postID);
        Log.e("===============", "==================");

        // Builds the service from the shared client. enqueue runs the request off the main thread
        // and calls back on it, which is why the callback may touch views directly.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Example: a stored preference of "engleski" and an intent id of "42" produce
        // getSingleOrganiser("42", "en").
        Call<SingleConferenceOrganiser> call = apiInterface.getSingleOrganiser(postID, lang);

        call.enqueue(new Callback<SingleConferenceOrganiser>() {
            @Override
            public void onResponse(Call<SingleConferenceOrganiser> call, Response<SingleConferenceOrganiser> response) {
                // An error status has no body.
                if (response.body() == null) {
                    // Routing through onFailure keeps a single error path. An HTTP error wrapped
                    // in HttpException ends in the same log and no-data layout as a network
                    // failure.
                    onFailure(call, new HttpException(response));
                    return;
                }
                singleConferenceOrganiser = response.body();

                //Provera za Title Activity-ja
                String title = singleConferenceOrganiser.getSingleOrganiserTitle();
                // A null or empty title falls back to the generic organiser label, so the action
                // bar never shows a blank title. The header TextView below still receives the raw
                // value.
                if (title != null && !title.isEmpty()) {
                    setTitle(title);
                } else {
                    setTitle(getResources().getString(R.string.drawerOrganiser));
                }


                // Picasso fetches the logo in the background and sets it on the view when it
                // arrives, so this line does not block the UI. An organiser without a logo ("")
                // has none to fetch.
                logoURL = singleConferenceOrganiser.getSingleOrganiserLogoURL();
                if (logoURL != null && !logoURL.isEmpty())
                    Picasso.with(getApplicationContext()).load(logoURL).into(imageViewLogo);
                textViewTitle.setText(singleConferenceOrganiser.getSingleOrganiserTitle());
                textViewAddress.setText(singleConferenceOrganiser.getSingleOrganiserAddress());

                // The description and all nine contact values are read once into locals. The
                // visibility checks below and the final no-data test therefore work on the same
                // values.
                String contentOrganiserData = singleConferenceOrganiser.getSingleOrganiserDescription();

                String email = singleConferenceOrganiser.getSingleOrganiserEmail();
                String website = singleConferenceOrganiser.getSingleOrganiserWebsite();
                String phone = singleConferenceOrganiser.getSingleOrganiserPhone();
                String fax = singleConferenceOrganiser.getSingleOrganiserFAX();
                String facebook = singleConferenceOrganiser.getSingleOrganiserFacebook();
                String linkedIn = singleConferenceOrganiser.getSingleOrganiserLinkedIn();
                String skype = singleConferenceOrganiser.getSingleOrganiserSkype();
                String googlePlus = singleConferenceOrganiser.getSingleOrganiserGooglePlus();
                String youtube = singleConferenceOrganiser.getSingleOrganiserYoutube();

                // An empty or null description hides its whole section rather than loading an
                // empty page.
                if (contentOrganiserData != null && !contentOrganiserData.isEmpty()) {
                    singleOrganiserLayout.setVisibility(View.VISIBLE);
                    webSettings = contentWebView.getSettings();
                    // Size 14 is the default for text whose size the loaded markup does not set
                    // itself.
                    webSettings.setDefaultFontSize(14);
                    // The description arrives with HTML entities escaped. It is unescaped first so
                    // that text such as "&lt;b&gt;" renders as bold markup rather than as literal
                    // characters.
                    String unescaped = HtmlEscape.unescapeHtml(contentOrganiserData);
                    // A null base URL loads the markup without a page origin. "about:blank" is the
                    // history entry recorded for this load.
                    contentWebView.loadDataWithBaseURL(null, unescaped, "text/html", "UTF-8", "about:blank");
                } else {
                    singleOrganiserLayout.setVisibility(View.GONE);
                }


                // The container is shown when at least one of the nine values is non-null and
                // non-empty. Inside it, each row is decided on its own: an empty value only logs
                // and leaves that row's icon and text at the visibility the layout gives them.
                // Example: with only the phone set, the container appears and only the phone row
                // is made visible.
                if (((email != null && !email.isEmpty()) || (website != null && !website.isEmpty()) ||
                        (phone != null && !phone.isEmpty()) || (fax != null && !fax.isEmpty()) ||
                        (facebook != null && !facebook.isEmpty()) || (linkedIn != null && !linkedIn.isEmpty()) ||
                        (skype != null && !skype.isEmpty()) || (googlePlus != null && !googlePlus.isEmpty()) ||
                        (youtube != null && !youtube.isEmpty()))) {
                    linearLayoutOrganiserContact.setVisibility(View.VISIBLE);

                    if (email != null && !email.isEmpty()) {
                        textViewEmail.setVisibility(View.VISIBLE);
                        imageViewEmail.setVisibility(View.VISIBLE);
                        // Icons are drawn at runtime from the FontAwesome glyph set, tinted gray,
                        // rather than loaded as image resources. Every row below repeats this
                        // pattern with its own glyph.
                        IconicsDrawable iconEmail = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_envelope).color(Color.GRAY);
                        imageViewEmail.setImageDrawable(iconEmail);
                        textViewEmail.setText(email);
                    } else {
                        Log.e("Email", "Empty");
                    }

                    if (website != null && !website.isEmpty()) {
                        textViewWebsite.setVisibility(View.VISIBLE);
                        imageViewWebSite.setVisibility(View.VISIBLE);
                        IconicsDrawable iconWebsite = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_external_link).color(Color.GRAY);
                        imageViewWebSite.setImageDrawable(iconWebsite);
                        textViewWebsite.setText(website);
                    } else {
                        Log.e("WebsiteURL", "Empty");
                    }

                    if (phone != null && !phone.isEmpty()) {
                        textViewPhone.setVisibility(View.VISIBLE);
                        imageViewPhone.setVisibility(View.VISIBLE);
                        IconicsDrawable iconPhone = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_phone).color(Color.GRAY);
                        imageViewPhone.setImageDrawable(iconPhone);
                        textViewPhone.setText(phone);
                    } else {
                        Log.e("Phone", "Empty");
                    }

                    // From the fax row on, the rows only display their value. Click handlers are
                    // registered in this method only for the email, website and phone text views.
                    if (fax != null && !fax.isEmpty()) {
                        imageViewFax.setVisibility(View.VISIBLE);
                        textViewFax.setVisibility(View.VISIBLE);
                        IconicsDrawable iconFax = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_fax).color(Color.GRAY);
                        imageViewFax.setImageDrawable(iconFax);
                        textViewFax.setText(fax);
                    } else {
                        Log.e("FAX", "Empty");
                    }

                    if (facebook != null && !facebook.isEmpty()) {
                        imageViewFacebook.setVisibility(View.VISIBLE);
                        textViewFacebook.setVisibility(View.VISIBLE);
                        IconicsDrawable iconFacebook = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_facebook_official).color(Color.GRAY);
                        imageViewFacebook.setImageDrawable(iconFacebook);
                        textViewFacebook.setText(facebook);
                    } else {
                        Log.e("Facebook", "Empty");
                    }

                    if (linkedIn != null && !linkedIn.isEmpty()) {
                        imageViewLinkedIn.setVisibility(View.VISIBLE);
                        textViewLinkedIn.setVisibility(View.VISIBLE);
                        IconicsDrawable iconLinkedIn = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_linkedin_square).color(Color.GRAY);
                        imageViewLinkedIn.setImageDrawable(iconLinkedIn);
                        textViewLinkedIn.setText(linkedIn);
                    } else {
                        Log.e("LinkedIn", "Empty");
                    }

                    if (skype != null && !skype.isEmpty()) {
                        imageViewSkype.setVisibility(View.VISIBLE);
                        textViewSkype.setVisibility(View.VISIBLE);
                        IconicsDrawable iconSkype = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_skype).color(Color.GRAY);
                        imageViewSkype.setImageDrawable(iconSkype);
                        textViewSkype.setText(skype);
                    } else {
                        Log.e("Skype", "Empty");
                    }

                    if (googlePlus != null && !googlePlus.isEmpty()) {
                        imageViewGooglePlus.setVisibility(View.VISIBLE);
                        textViewGooglePlus.setVisibility(View.VISIBLE);
                        IconicsDrawable iconGooglePlus = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_google_plus_square).color(Color.GRAY);
                        imageViewGooglePlus.setImageDrawable(iconGooglePlus);
                        textViewGooglePlus.setText(googlePlus);
                    } else {
                        Log.e("GooglePlus", "Empty");
                    }

                    if (youtube != null && !youtube.isEmpty()) {
                        imageViewYoutube.setVisibility(View.VISIBLE);
                        textViewYoutube.setVisibility(View.VISIBLE);
                        IconicsDrawable iconYoutube = new IconicsDrawable(getApplicationContext()).icon(FontAwesome.Icon.faw_youtube_play).color(Color.GRAY);
                        imageViewYoutube.setImageDrawable(iconYoutube);
                        textViewYoutube.setText(youtube);
                    } else {
                        Log.e("Youtube", "Empty");
                    }

                } else {
                    Log.e("Contacts Are", "Empty!");
                    // Reached only when all nine contact values are empty, so the whole contact
                    // block disappears at once.
                    linearLayoutOrganiserContact.setVisibility(View.GONE);
                }

                // This test holds exactly when both earlier sections were hidden: the description
                // is empty and all nine contact values are empty. Example: a response with a title
                // and logo but nothing else hides both sections and shows noDataLayout, while the
                // title and logo stay on screen.
                if (((contentOrganiserData == null || contentOrganiserData.isEmpty()) &&
                        (email == null || email.isEmpty()) && (website == null || website.isEmpty()) &&
                        (phone == null || phone.isEmpty()) && (fax == null || fax.isEmpty()) &&
                        (facebook == null || facebook.isEmpty()) && (linkedIn == null || linkedIn.isEmpty()) &&
                        (skype == null || skype.isEmpty()) && (googlePlus == null || googlePlus.isEmpty()) &&
                        (youtube == null || youtube.isEmpty()))) {
                    LinearLayout noData = findViewById(R.id.noDataLayout);
                    if (noData != null) {
                        noData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SingleConferenceOrganiser> call, Throwable t) {

                Log.e("===============", "==================");
                Log.e("Error", t.toString());
                Log.e("===============", "==================");
                findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);

            }


        });

        // The three click listeners are attached right after the request is queued, before any
        // data has arrived. Each one reads singleConferenceOrganiser only when Yes is pressed in
        // its dialog.
        textViewEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The builder takes the activity, not the application context, because a dialog
                // needs an activity window. setCancelable(false) below means a back press or an
                // outside tap does not dismiss it; only Yes or No closes it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleOrganiserActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageEmail))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES), new DialogInterface.OnClickListener() {
                            // Builds a plain-text send intent with the organiser's address as the
                            // single recipient in EXTRA_EMAIL and a fixed subject line. The system
                            // then lets the user pick the app that handles it.
                            public void onClick(DialogInterface dialog, int id) {

                                String conferenceEmail = singleConferenceOrganiser.getSingleOrganiserEmail();
                                Log.e("Email", "Pressed");

                                Intent email = new Intent(Intent.ACTION_SEND);
                                // EXTRA_EMAIL expects a String array, so the one address is
                                // wrapped in a one-element array.
                                String[] TO = {conferenceEmail};
                                email.setData(Uri.parse("mailto: "));
                                email.putExtra(Intent.EXTRA_SUBJECT, "eKonferecije App");
                                email.setType("text/plain");
                                email.putExtra(Intent.EXTRA_EMAIL, TO);
                                startActivity(email);

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }

        });

        textViewWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same dialog shape as the email listener, with the web message. Yes opens the
                // organiser's website.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleOrganiserActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageWeb))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The address is read from the stored organiser at tap time, not
                                // from the text view, so the intent receives the raw value from
                                // the response.
                                String url = singleConferenceOrganiser.getSingleOrganiserWebsite();
                                String httpCheck = "http://";
                                // prefix the scheme only when the address has none
                                if (url.startsWith(httpCheck) || url.startsWith("https://")) {
                                    Log.e("HttpCheck", "TRUE");
                                    // ACTION_VIEW with a web URI asks the system to open it in
                                    // whichever app handles web pages, usually a browser.
                                    Intent goToURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(goToURL);
                                } else {
                                    Log.e("HttpCheck", "FALSE");
                                    String fixedURL = httpCheck + url;
                                    Intent goToURL = new Intent(Intent.ACTION_VIEW, Uri.parse(fixedURL));
                                    startActivity(goToURL);
                                }
                            }


                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();

                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }

        });

        textViewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same dialog shape again, with the call message. Yes hands the organiser's phone
                // number to the dialer.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleOrganiserActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageCall))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                String phone = singleConferenceOrganiser.getSingleOrganiserPhone();

                                // ACTION_DIAL only opens the dialer with the number filled in, and
                                // the user still places the call. This is why no call permission
                                // is needed here.
                                Intent call = new Intent(Intent.ACTION_DIAL);
                                // The number is appended to "tel:" as received. Example: a value
                                // of "123 456" gives the URI "tel:123 456".
                                call.setData(Uri.parse("tel:" + phone));
                                startActivity(call);

                                Log.e("Phone", "Pressed");
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();

                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }

        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
