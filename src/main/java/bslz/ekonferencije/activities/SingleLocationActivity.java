/*
 * Shows the details of one location fetched by id from a REST endpoint, in the language the user
 * picked. onCreate maps the stored language preference to a request code and binds the views. It
 * then takes the "id" extra and queues one Retrofit call. The callback stores the result in
 * singleLocation and shows or hides each section by whether its value is present. The telephone,
 * email and site rows each open a confirmation dialog whose Yes button reads singleLocation to
 * start a dial, send or browse intent.
 */
package bslz.ekonferencije.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import bslz.ekonferencije.model.single_location.SingleLocation;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import com.squareup.picasso.Picasso;

import org.unbescape.html.HtmlEscape;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SingleLocationActivity extends AppCompatActivity {
    /**
     * Handed the support action bar in onCreate; the home item it exposes is handled in
     * onOptionsItemSelected, which treats it as a back press.
     */
    NavigationController navigationController = new NavigationController();

    TextView textViewTitle, textViewAddress, textViewTelephone, textViewEmail, textViewSiteURL, textViewAddressONE, textViewAddressTWO;
    ImageView imageViewLogo;
    WebView webViewDescription;
    WebSettings webSettings;

    /**
     * Starts empty and is replaced in onCreate by the "id" extra, which is sent with lang as the
     * request's arguments.
     */
    String postID = "";
    /**
     * First holds the raw preference value, then is overwritten in place by the switch with the
     * code sent to the API.
     */
    String lang;

    LinearLayout linearLayoutTitle, linearLayoutImageView, linearLayoutAddress, linearLayoutTelephone, linearLayoutEmail, linearLayoutSiteURL, linearLayoutWebView;

    /**
     * Assigned only in onResponse when the body is not null; the three dialogs' Yes handlers read
     * the phone, email and site from it at the moment Yes is pressed.
     */
    SingleLocation singleLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_location);

        Utility.SetLocalization(this);

        navigationController.NavigationBack(getSupportActionBar());

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // With no stored "language" value this yields the empty string, which the switch below
        // sends to its default branch.
        lang = sharedPref.getString("language", "");

        Log.e("testPrevoda", lang);
//        sr1 - latin
//        sr - cyrilic
//        en - engleski
        switch (lang){
            case "latin":
                lang = "sr1";
                break;
            case "cyrilic":
                lang = "sr";
                break;
            case "engleski":
                lang = "en";
                break;
            // Any other value, including the empty default, becomes "sr", the same code as
            // "cyrilic", so the request always carries one of three codes; for example "latin" is
            // sent as "sr1".
            default:
                lang = "sr";
                break;
        }

        // These lookups must follow setContentView, because findViewById searches the layout
        // inflated there.
        textViewTitle = findViewById(R.id.singleLocationTitleTextView);
        imageViewLogo = findViewById(R.id.singleLocationImageView);
        textViewAddress = findViewById(R.id.singleLocationAddressTextView);
        textViewTelephone = findViewById(R.id.singleLocationTelephoneTextView);
        textViewEmail = findViewById(R.id.singleLocationEmailTextView);
        textViewSiteURL = findViewById(R.id.singleLocationSiteTextView);
        webViewDescription = findViewById(R.id.singleLocationDescriptionWebView);
        textViewAddressONE = findViewById(R.id.singleLocationAddressONETextView);
        textViewAddressTWO = findViewById(R.id.singleLocationAddressTWOTextView);

        // These are the row containers whose visibility the callback switches; the text and image
        // views above sit inside them and receive the values.
        linearLayoutTitle = findViewById(R.id.singleLocationTitleLayout);
        linearLayoutImageView = findViewById(R.id.singleLocationImageLayout);
        linearLayoutAddress = findViewById(R.id.singleLocationAddressLayout);
        linearLayoutTelephone = findViewById(R.id.singleLocationTelephoneLayout);
        linearLayoutEmail = findViewById(R.id.singleLocationEmailLayout);
        linearLayoutSiteURL = findViewById(R.id.singleLocationSiteLayout);
        linearLayoutWebView = findViewById(R.id.singleLocationDescriptionLayout);

        // getString returns null when the extra has no "id" key, and that value is passed to the
        // request unchanged.
        postID = getIntent().getExtras().getString("id");

        // Retrofit's create builds an implementation of ApiInterface from its annotated methods;
        // the call below is not sent until enqueue.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SingleLocation> call = apiInterface.getSingleLocationCall(postID, lang);
        // enqueue sends the request in the background; on Android, Retrofit runs these callbacks
        // on the main thread, so they may touch views directly.
        call.enqueue(new Callback<SingleLocation>() {
            @Override
            public void onResponse(Call<SingleLocation> call, Response<SingleLocation> response) {
                // An error status has no body.
                if (response.body() == null) {
                    // Routing a body-less response through onFailure gives it the same handling as
                    // a network error, and HttpException carries the status code and message into
                    // the logged text.
                    onFailure(call, new HttpException(response));
                    return;
                }
                singleLocation = response.body();

                // The empty initial values are overwritten at once by getter results, which may be
                // null, so every later check tests both null and empty.
                String title = "", locationName = "", locationURL = "", addressONE = "", addressTWO = "", address = "", locationTelephone = "",
                        locationEmail = "", locationWebSite = "", locationData = "";

                // title and locationName come from the same getter and so always hold the same
                // value; title sets the screen title, while locationName controls the title row.
                title = singleLocation.getSingleLocationName();
                locationName = singleLocation.getSingleLocationName();
                locationURL = singleLocation.getSingleLocationLogoURL();
                addressONE = singleLocation.getSingleLocationAddress();
                addressTWO = singleLocation.getSingleLocationAddressPart2();
                locationTelephone = singleLocation.getSingleLocationTelephone();
                locationEmail = singleLocation.getSingleLocationEmail();
                locationWebSite = singleLocation.getSingleLocationWebSiteURL();
                locationData = singleLocation.getSingleLocationDescription();

                // The title falls back to the drawerLocation string when the location has no
                // name.
                if(title != null && !title.isEmpty()) {
                    setTitle(title);
                }
                else {
                    Log.e("Title","Empty");
                    setTitle(getResources().getString(R.string.drawerLocation));
                }

                if(locationName != null && !locationName.isEmpty()) {
                    linearLayoutTitle.setVisibility(View.VISIBLE);
                    textViewTitle.setText(locationName);
                }
                else {
                    linearLayoutTitle.setVisibility(View.GONE);
                }

                if(locationURL != null && !locationURL.isEmpty()) {
                    linearLayoutImageView.setVisibility(View.VISIBLE);
                    // Picasso fetches and decodes the image in the background and sets it on
                    // imageViewLogo once loaded; the row is made visible before the image arrives.
                    Picasso.with(getApplicationContext()).load(locationURL).into(imageViewLogo);
                }
                else {
                    linearLayoutImageView.setVisibility(View.GONE);
                }

                // With both parts present they are joined on a newline in one view, so "Main St 1"
                // and "11000 City" show as two lines in textViewAddress. Otherwise the combined
                // row is hidden and each present part gets its own view.
                if((addressONE != null && !addressONE.isEmpty()) && (addressTWO != null && !addressTWO.isEmpty())) {
                    address = addressONE + "\n" + addressTWO;
                    linearLayoutAddress.setVisibility(View.VISIBLE);
                    textViewAddress.setVisibility(View.VISIBLE);
                    textViewAddress.setText(address);
                }
                else {
                    // Only the combined row is hidden here; the two single-part views are switched
                    // one by one below, so one part alone still shows.
                    linearLayoutAddress.setVisibility(View.GONE);
                    if(addressONE != null && !addressONE.isEmpty()) {
                        textViewAddressONE.setVisibility(View.VISIBLE);
                        textViewAddressONE.setText(addressONE);
                    }
                    else {
                        textViewAddressONE.setVisibility(View.GONE);
                    }
                    if(addressTWO != null && !addressTWO.isEmpty()) {
                        textViewAddressTWO.setVisibility(View.VISIBLE);
                        textViewAddressTWO.setText(addressTWO);
                    }
                    else {
                        textViewAddressTWO.setVisibility(View.GONE);
                    }
                }

                // When shown, this row's click listener offers to open the dialer with the same
                // number read again from singleLocation.
                if(locationTelephone != null && !locationTelephone.isEmpty()) {
                    linearLayoutTelephone.setVisibility(View.VISIBLE);
                    textViewTelephone.setText(locationTelephone);
                }
                else {
                    linearLayoutTelephone.setVisibility(View.GONE);
                }

                // When shown, this row's click listener offers to compose a message to this
                // address.
                if(locationEmail != null && !locationEmail.isEmpty()) {
                    linearLayoutEmail.setVisibility(View.VISIBLE);
                    textViewEmail.setText(locationEmail);
                }
                else {
                    linearLayoutEmail.setVisibility(View.GONE);
                }

                // The text shows the address exactly as received; the scheme is only added when
                // the row is tapped.
                if(locationWebSite != null && !locationWebSite.isEmpty()) {
                    linearLayoutSiteURL.setVisibility(View.VISIBLE);
                    textViewSiteURL.setText(locationWebSite);
                }
                else {
                    linearLayoutSiteURL.setVisibility(View.GONE);
                }
                if(locationData != null && !locationData.isEmpty()) {
                    linearLayoutWebView.setVisibility(View.VISIBLE);

                    // The description arrives entity-escaped, so it is unescaped first; otherwise
                    // "&lt;p&gt;" would show as literal text instead of becoming a paragraph tag.
                    String text = HtmlEscape.unescapeHtml(locationData);

                    webSettings = webViewDescription.getSettings();
                    // Sets the WebView's default font size to 14; the page's own HTML may still
                    // set other sizes.
                    webSettings.setDefaultFontSize(14);
                    webSettings.setDefaultTextEncodingName("UTF-8");
                    // loadDataWithBaseURL takes the text as is, so "#" and "%" are not read as URL
                    // escapes, and non-ASCII text is read as UTF-8.
                    webViewDescription.loadDataWithBaseURL(null, text, "text/html", "UTF-8", "about:blank");
                }
                else {
                    linearLayoutWebView.setVisibility(View.GONE);
                }

                // The no-data layout appears only when all nine values are null or empty. In that
                // case each section above has already been hidden, and the screen title has fallen
                // back to the drawerLocation string.
                if((title == null || title.isEmpty())
                        && (locationName == null || locationName.isEmpty())
                        && (locationURL == null || locationURL.isEmpty())
                        && (addressONE == null || addressONE.isEmpty())
                        && (addressTWO == null || addressTWO.isEmpty())
                        && (locationTelephone == null || locationTelephone.isEmpty())
                        && (locationEmail == null || locationEmail.isEmpty())
                        && (locationWebSite == null || locationWebSite.isEmpty())
                        && (locationData == null || locationData.isEmpty()))
                {
                    LinearLayout noData = findViewById(R.id.noDataLayout);
                    // The layout is looked up by id and null-checked, so a layout lacking
                    // noDataLayout just skips this step.
                    if (noData != null) {
                        noData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SingleLocation> call, Throwable t) {
                // On failure the error is logged and the no-data layout shown; every other section
                // keeps the visibility set in the layout.
                Log.e("Error",t.toString());
                // Also reached from onResponse when the body is null, so an error status and a
                // network failure end the same way.
                findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }
        });

        // The three row listeners are set right away, before the response arrives. Each only
        // builds a dialog; its action runs on Yes.
        linearLayoutTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleLocationActivity.this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageCall))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String phone = singleLocation.getSingleLocationTelephone();
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself; for example "011 123" becomes the URI
                                // "tel:011 123".
                                Intent call = new Intent(Intent.ACTION_DIAL);
                                call.setData(Uri.parse("tel:" + phone));
                                startActivity(call);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel closes the dialog with no further action.
                                dialog.cancel();
                            }
                        }
                        );

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
        });

        linearLayoutEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleLocationActivity.this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageEmail))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String locationEmail = singleLocation.getSingleLocationEmail();
                                Log.e("Email","Pressed");

                                Intent email = new Intent(Intent.ACTION_SEND);
                                // EXTRA_EMAIL expects an array of addresses, so the single address
                                // is wrapped in a one-element array.
                                String[] TO = { locationEmail };
                                email.setData(Uri.parse("mailto: "));
                                // The subject is a fixed string, the same for every location.
                                email.putExtra(Intent.EXTRA_SUBJECT, "eKonferecije App");
                                email.setType("text/plain");
                                email.putExtra(Intent.EXTRA_EMAIL, TO);
                                startActivity(email);

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel closes the dialog without starting any email app.
                                dialog.cancel();
                            }
                        }
                        );

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
        });

        linearLayoutSiteURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleLocationActivity.this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageWeb))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Taken from singleLocation, not the text view, so the unprefixed
                                // value is tested here.
                                String url = singleLocation.getSingleLocationWebSiteURL();

                                String httpCheck = "http://";
                                Intent browserIntent;
                                // Prefix the scheme only when the address has none
                                if(url.startsWith(httpCheck) || url.startsWith("https://")) {
                                    Log.e("HttpCheck", "TRUE");
                                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(browserIntent);
                                }
                                else {
                                    Log.e("HttpCheck", "FALSE");
                                    String fixedURL = httpCheck + url;
                                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fixedURL));
                                    startActivity(browserIntent);
                                }

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel closes the dialog without opening a browser.
                                dialog.cancel();
                            }
                        }
                        );

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
        });

    }

    /**
     * The action bar's home arrow acts like the back button and finishes back to the previous
     * screen; any other item gets the default handling from the superclass.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        int id = item.getItemId();
        boolean result;
        switch( id ) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected( item );
        }
        return result;
    }
}
