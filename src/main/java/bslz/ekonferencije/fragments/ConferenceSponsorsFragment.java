/*
 * Lists the current conference's sponsors and, after a confirmation dialog, opens the tapped
 * sponsor's web address in another app. onCreateView caches the no-data panel, retitles the host
 * toolbar, maps the saved language to an API code and enqueues a Retrofit request for the
 * conference id from string resources. The response replaces conferenceSponsorsList and binds it
 * through ConferenceSponsorsAdapter, or shows the no-data panel when the list is empty or the
 * request fails. The click listener reads the same list by row position to find the URL.
 */
package bslz.ekonferencije.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.adapter.ConferenceSponsorsAdapter;
import bslz.ekonferencije.model.ConferenceSponsors;
import bslz.ekonferencije.model.ConferenceSponsorsResponse;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ConferenceSponsorsFragment extends Fragment {

    private static final String TAG = ConferenceSponsorsFragment.class.getSimpleName();
    List<ConferenceSponsors> conferenceSponsorsList = new ArrayList<>();
    ConferenceSponsorsAdapter conferenceSponsorsAdapter;
    /**
     * Found once in onCreateView so both callbacks can show it after that method has returned.
     */
    LinearLayout noDataLayout;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_conference_sponsors, container, false);
        final ListView listView = view.findViewById(R.id.listConferenceSponsors);
        noDataLayout = view.findViewById(R.id.noDataLayout);

        Utility.SetLocalization(getActivity());

        Toolbar mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView mTitle = mToolbar.findViewById(R.id.titlePage);
        mTitle.setText(getResources().getString(R.string.drawerSponsors));


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);



        // For example, "latin" yields "sr1", "cyrilic" yields "sr" and "engleski" yields "en";
        // every other value, including the empty default, yields "sr".
        switch(lang){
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

        //broj konferencije koja se prikazuje za koju se dovlace rezultati
        final String id = getResources().getString(R.string.brojKonferencije);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConferenceSponsorsResponse> call = apiService.getConferenceSponsorsResponseCall(id, lang);
        // Runs asynchronously, and the callbacks arrive on the main thread after onCreateView has
        // already returned the view.
        call.enqueue(new Callback<ConferenceSponsorsResponse>() {
            @Override
            public void onResponse(Call<ConferenceSponsorsResponse> call, Response<ConferenceSponsorsResponse> response) {
                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                if (response.body() == null) {
                    // A response with no body, such as an error status, is wrapped in
                    // HttpException and handled as a failure.
                    onFailure(call, new HttpException(response));
                    return;
                }
                conferenceSponsorsList = response.body().getConferenceSponsorsList();
                int listSize = conferenceSponsorsList.size();

                Log.e("------------", "------------------------");
                Log.e("Size of Sponsors List", String.valueOf(listSize));
                Log.e("------------", "------------------------");

                // Zero sponsors hides the list and shows the no-data panel, and no adapter is set.
                if(listSize == 0){
                    listView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    conferenceSponsorsAdapter = new ConferenceSponsorsAdapter(getActivity(),conferenceSponsorsList);
                    listView.setAdapter(conferenceSponsorsAdapter);
                }
            }

            @Override
            public void onFailure(Call<ConferenceSponsorsResponse> call, Throwable t) {
                Log.e(TAG, t.toString());
                // Same end state as an empty list: the list is hidden and the no-data panel is
                // visible.
                listView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes the list given to the adapter, so the URL belongs to the tapped
                // row. It is captured as final so the dialog's click handler can use it.
                final String sponsorURL = conferenceSponsorsList.get(position).getConferenceSponsorsURL();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageWeb))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Log.e("URL", sponsorURL);

                                // Uri.parse takes the sponsor's URL string as given, and
                                // ACTION_VIEW lets the system choose the app that opens it.
                                Intent goToSponsorURL = new Intent(Intent.ACTION_VIEW, Uri.parse(sponsorURL));
                                startActivity(goToSponsorURL);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // NO just closes the dialog and opens nothing.
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

        return view;
    }
}
