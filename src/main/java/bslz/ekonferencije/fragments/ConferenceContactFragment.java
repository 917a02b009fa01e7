/*
 * Fetches the contact details of the conference whose id is in the brojKonferencije string
 * resource, in the language chosen in the default preferences, and shows a phone, email, web
 * address and contact name. Each of the four rows is made visible with a grey FontAwesome icon
 * only when its value is non-empty; when all four are empty the contact block is hidden in favour
 * of noDataLayout. The phone, email and address texts each ask for confirmation in a dialog and
 * then hand off to a dialer, mail app or browser, while the name only logs a tap. Every dialog
 * handler reads the conferenceContact field that the response callback stores.
 */
package bslz.ekonferencije.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.ConferenceContact;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ConferenceContactFragment extends Fragment {

    /**
     * Set only in onResponse; the dialog handlers read it when the user confirms, not when the
     * listeners are attached.
     */
    ConferenceContact conferenceContact;
    View view;
    LinearLayout linearLayoutContact;

    TextView textViewPhone;
    ImageView imageViewPhone;

    TextView textViewEmail;
    ImageView imageViewEmail;

    TextView textViewURL;
    ImageView imageViewURL;

    TextView textViewName;
    ImageView imageViewName;

    private static final String TAG = ConferenceContactFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field for the callbacks, which look up noDataLayout after this method returns.
        view = inflater.inflate(R.layout.fragment_conference_contact, container, false);


        Utility.SetLocalization(getActivity());

        // The title is set on the host activity's toolbar, outside this fragment's layout.
        Toolbar myToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView mTitle = myToolbar.findViewById(R.id.titlePage);

        mTitle.setText(getResources().getString(R.string.drawerContact));

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String prefJezik = sharedPref.getString("language", "");

        Log.e("testPrevoda", prefJezik);

        String lang = "";

        // Converts the stored choice to the request's language code: "latin" to "sr1", "cyrilic"
        // to "sr", "engleski" to "en", and any other value, including the empty default, to "sr".
        switch (prefJezik) {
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

        }


        // The conference id comes from a string resource, not from stored preferences.
        String id = getResources().getString(R.string.brojKonferencije);

        // Views are looked up before the request is enqueued, because both the callback and the
        // click listeners below use these fields.
        textViewPhone = view.findViewById(R.id.conferenceContactPhoneTextView);
        imageViewPhone = view.findViewById(R.id.conferenceContactPhoneImageView);

        textViewEmail = view.findViewById(R.id.conferenceContactEmailTextView);
        imageViewEmail = view.findViewById(R.id.conferenceContactEmailImageView);

        textViewURL = view.findViewById(R.id.conferenceContactUrlTextView);
        imageViewURL = view.findViewById(R.id.conferenceContactUrlImageView);

        textViewName = view.findViewById(R.id.conferenceContactNameTextView);
        imageViewName = view.findViewById(R.id.conferenceContactNameImageView);

        linearLayoutContact = view.findViewById(R.id.conferenceContactContactLayout);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConferenceContact> call = apiService.getConferenceContact(id,lang);

        // Retrofit delivers the result later on the main thread, so the views can be changed
        // directly in both callbacks.
        call.enqueue(new Callback<ConferenceContact>() {
            @Override
            public void onResponse(Call<ConferenceContact> call, Response<ConferenceContact> response) {

                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                if (response.body() == null) {
                    // An error status is sent to onFailure wrapped in an HttpException, which logs
                    // its code and shows noDataLayout.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The whole response body is the contact; it is kept in the field so the dialog
                // handlers can read it later.
                conferenceContact = response.body();


                                String contactPhone = conferenceContact.getConferenceContactPhone();

                                String contactEmail = conferenceContact.getConferenceContactEmail();

                                String contactURL = conferenceContact.getConferenceContactURL();

                                String contactName = conferenceContact.getConferenceContactName();

                                // The empty state applies only when all four values are null or
                                // empty; for example a phone of "" with the other three null hides
                                // the block, while a phone alone keeps it.
                                if ((contactPhone == null || contactPhone.isEmpty()) &&
                                        (contactEmail == null || contactEmail.isEmpty()) &&
                                        (contactURL == null || contactURL.isEmpty()) &&
                                        (contactName == null || contactName.isEmpty())) {

                                    linearLayoutContact.setVisibility(View.GONE);
                                    LinearLayout linearLayout = view.findViewById(R.id.noDataLayout);
                                    linearLayout.setVisibility(View.VISIBLE);

                                } else {
                                    // With at least one value present, the block is shown and each
                                    // row below decides its own visibility.
                                    linearLayoutContact.setVisibility(View.VISIBLE);
                                }

                                //phone
                                if (contactPhone == null || contactPhone.isEmpty()) {
                                    // A missing phone only logs; the row keeps the visibility it
                                    // had when inflated.
                                    Log.e("Phone", "Empty");
                                } else {

                                    // Icon and text are revealed together, so the row appears as a
                                    // pair.
                                    imageViewPhone.setVisibility(ImageView.VISIBLE);
                                    textViewPhone.setVisibility(TextView.VISIBLE);


                                    // The icon is drawn from the FontAwesome font with the
                                    // activity as context, which the null check above guarantees
                                    // is present.
                                    Drawable drawablePhone = new IconicsDrawable(getActivity()).icon(FontAwesome.Icon.faw_phone).color(Color.GRAY);
                                    imageViewPhone.setImageDrawable(drawablePhone);

                                    textViewPhone.setText(contactPhone);

                                }
                                //email
                                if (contactEmail == null || contactEmail.isEmpty()) {
                                    // Same rule as the phone row: a missing email produces only a
                                    // log entry.
                                    Log.e("Email", "Empty");
                                } else {

                                    imageViewEmail.setVisibility(ImageView.VISIBLE);
                                    textViewEmail.setVisibility(TextView.VISIBLE);


                                    // The envelope icon is built only when an email exists, as
                                    // with the other rows.
                                    Drawable drawableEmail = new IconicsDrawable(getActivity()).icon(FontAwesome.Icon.faw_envelope).color(Color.GRAY);
                                    imageViewEmail.setImageDrawable(drawableEmail);

                                    textViewEmail.setText(contactEmail);

                                }
                                //URL
                                if (contactURL == null || contactURL.isEmpty()) {
                                    Log.e("URL", "Empty");
                                } else {

                                    imageViewURL.setVisibility(ImageView.VISIBLE);
                                    textViewURL.setVisibility(TextView.VISIBLE);


                                    Drawable drawableUrl = new IconicsDrawable(getActivity()).icon(FontAwesome.Icon.faw_external_link).color(Color.GRAY);
                                    imageViewURL.setImageDrawable(drawableUrl);

                                    textViewURL.setText(contactURL);

                                }
                                //Name
                                if (contactName == null || contactName.isEmpty()) {
                                    Log.e("Name", "Empty");
                                } else {

                                    imageViewName.setVisibility(ImageView.VISIBLE);
                                    textViewName.setVisibility(TextView.VISIBLE);


                                    // The name row gets a user icon; its text is shown but, unlike
                                    // the other three rows, opens no dialog when tapped.
                                    Drawable drawableName = new IconicsDrawable(getActivity()).icon(FontAwesome.Icon.faw_user).color(Color.GRAY);
                                    imageViewName.setImageDrawable(drawableName);

                                    textViewName.setText(contactName);

                                }
            }

            @Override
            public void onFailure(Call<ConferenceContact> call, Throwable t) {
                Log.e("=================","===============");
                Log.e(TAG, t.toString());
                Log.e("=================","===============");
                // Only noDataLayout is changed here; the contact block keeps whatever visibility
                // it had, and the rows stay as inflated.
                view.findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);

            }
        });



        // Attached right away rather than in the callback; the contact it acts on is read only
        // when YES is pressed.
        textViewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));
                    // setCancelable(false) means back or a tap outside does not close the dialog;
                    // only YES or NO does.
                    alertDialogBuilder
                            .setMessage(getResources().getString(R.string.dialogMessageCall))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    String phone = conferenceContact.getConferenceContactPhone();
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // leaves placing the call to the user.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // For example, a phone of "011123" becomes the URI
                                    // "tel:011123".
                                    intent.setData(Uri.parse("tel:"+phone));
                                    startActivity(intent);
                                    Log.e("Phone", "Pressed");
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // cancel dismisses the dialog with no further action.
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();

            }

        });


        textViewEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same confirm-first pattern as the phone row, with the email message.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageEmail))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // The address is read from the stored contact at confirm time.
                                String conferenceEmail = conferenceContact.getConferenceContactEmail();
                                Log.e("Email", "Pressed");
                                // setType below replaces the data set by setData, so the intent is
                                // matched by its text/plain type and the recipient travels in
                                // EXTRA_EMAIL.
                                Intent email = new Intent(Intent.ACTION_SEND);
                                // EXTRA_EMAIL expects an array of addresses; here it holds the
                                // single conference address.
                                String [] TO = {conferenceEmail};
                                email.setData(Uri.parse("mailto: "));
                                // The subject is a fixed literal, not a string resource, so it is
                                // not translated.
                                email.putExtra(Intent.EXTRA_SUBJECT, "eKonferecije App");
                                email.setType("text/plain");

                                email.putExtra(Intent.EXTRA_EMAIL, TO);
                                startActivity(email);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
            }
        });


        textViewURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageWeb))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                String url = conferenceContact.getConferenceContactURL();
                                Log.e("URL", url);
                                // An address without a scheme, e.g. "www.example.org", opens as
                                // http, as on the other screens.
                                if (!url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "http://" + url;
                                // ACTION_VIEW on the http or https URI lets the system choose a
                                // browser or an app that handles that address.
                                Intent goToURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(goToURL);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();


            }
        });


        textViewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the name has no action beyond this log entry.
                Log.e("Name", "Pressed");

            }
        });


        // The view is returned before the request finishes; its rows fill in when onResponse runs.
        return view;
    }
}
