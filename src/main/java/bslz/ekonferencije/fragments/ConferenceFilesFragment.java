/*
 * Shows the current conference's downloadable files as a list and lets the user open a chosen
 * file's web path in another app after confirming. onCreateView does all the setup in one pass: it
 * retitles the host activity's toolbar, turns the saved language choice into an API language code,
 * and enqueues a Retrofit request for the conference id read from string resources. The response
 * callback replaces conferenceFilesList and binds it to the list through ConferenceFilesAdapter,
 * or shows the no-data panel when the list is empty or the request fails. The item-click listener
 * reads the same field by row position, so rows and URLs match only while the adapter and the
 * field hold the same list.
 */
package bslz.ekonferencije.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bslz.ekonferencije.R;
import bslz.ekonferencije.adapter.ConferenceFilesAdapter;
import bslz.ekonferencije.model.ConferenceFiles;
import bslz.ekonferencije.model.ConferenceFilesResponse;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ConferenceFilesFragment extends Fragment {

    private static final String TAG = ConferenceFilesFragment.class.getSimpleName();
    /**
     * Starts empty so a lookup before the answer arrives never sees null; the response callback
     * replaces it as a whole rather than appending to it.
     */
    List<ConferenceFiles> conferenceFilesList = new ArrayList<>();
    ConferenceFilesAdapter conferenceFilesAdapter;
    ImageView image;
    LinearLayout linearLayout;
    /**
     * Kept as a field so the asynchronous callbacks can still reach noDataLayout after
     * onCreateView has returned.
     */
    View view;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_conference_files, container, false);
        final ListView listView = view.findViewById(R.id.listConferenceFiles);

        Utility.SetLocalization(getActivity());

        // The toolbar lives in the host activity, not in this fragment's layout, so the host must
        // provide R.id.toolbar with a titlePage text view or this lookup fails with a
        // NullPointerException.
        Toolbar mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        final TextView mTitle = mToolbar.findViewById(R.id.titlePage);
        mTitle.setText(getResources().getString(R.string.drawerFiles));



        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);


        // Translates the stored choice into the code the API expects: "latin" gives "sr1",
        // "cyrilic" gives "sr" and "engleski" gives "en". Any other value, including the empty
        // default when nothing was saved, falls back to "sr".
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

        linearLayout = view.findViewById(R.id.linearLayout);

        image = view.findViewById(R.id.rowConferenceFileDownload);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConferenceFilesResponse> call = apiService.getConferenceFilesResponseCall(id, lang);
        // enqueue returns at once and the callbacks run later on the main thread, so the views
        // captured here are touched after onCreateView has returned.
        call.enqueue(new Callback<ConferenceFilesResponse>() {
            @Override
            public void onResponse(Call<ConferenceFilesResponse> call, Response<ConferenceFilesResponse> response) {
                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                if (response.body() == null) {
                    // Passing a synthetic HttpException sends an error status through the same
                    // logging and empty-state path as a network failure.
                    onFailure(call, new HttpException(response));
                    return;
                }
                conferenceFilesList = response.body().getConferenceFilesList();
                // With no files the list is hidden and the no-data panel is shown instead, and no
                // adapter is set.
                if(conferenceFilesList.size() == 0){
                    listView.setVisibility(View.GONE);
                    LinearLayout noDataLayout = view.findViewById(R.id.noDataLayout);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    conferenceFilesAdapter = new ConferenceFilesAdapter(getActivity(), conferenceFilesList);
                    listView.setAdapter(conferenceFilesAdapter);
                }

            }

            @Override
            public void onFailure(Call<ConferenceFilesResponse> call, Throwable t) {
                Log.e("=================", "===============");
                Log.e(TAG, t.toString());
                Log.e("=================", "===============");
                // Every failure, whether from the network or an error status routed from
                // onResponse, ends with the list hidden and the no-data panel showing.
                listView.setVisibility(View.GONE);
                view.findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // position indexes the same list that was handed to the adapter, so the clicked
                // row and the URL belong together.
                final String fileUrl = conferenceFilesList.get(position).getConferenceFileHttpPath();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageFile))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                Intent download = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
                                // resolveActivity returns null when no installed app handles
                                // ACTION_VIEW for this URI, and startActivity would then throw, so
                                // that case shows a Snackbar instead.
                                if(download.resolveActivity(getActivity().getPackageManager()) != null){
                                    startActivity(download);

                                    Toast.makeText(getActivity(),getResources().getString(R.string.toastDownload), Toast.LENGTH_SHORT).show();

                                }else{

                                        // LENGTH_INDEFINITE keeps the message on screen until the
                                        // OK action dismisses it.
                                        final Snackbar snackbar = Snackbar.make(linearLayout, getResources().getString(R.string.snackBarInstallBrowser), Snackbar.LENGTH_INDEFINITE);
                                        snackbar.setActionTextColor(getResources().getColor(R.color.primary_dark));
                                        snackbar.setAction("OK", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            snackbar.dismiss();
                                        }
                                    });
                                    snackbar.show();

                                }

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // NO only closes the dialog and opens nothing.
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
