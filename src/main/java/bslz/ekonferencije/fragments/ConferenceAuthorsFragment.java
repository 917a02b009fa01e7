/*
 * Shows the list of authors for the conference whose id is in the brojKonferencije string
 * resource. onCreateView sets the host toolbar title, turns the stored language choice into a code
 * and enqueues a Retrofit request. The callback later fills the ListView, or shows noDataLayout
 * for an empty result, an error status or a failed call. The callback replaces
 * conferenceAuthorsList, and the item click listener reads that same list by position to open
 * SingleAuthorActivity with the chosen author's id.
 */
package bslz.ekonferencije.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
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
import bslz.ekonferencije.activities.SingleAuthorActivity;
import bslz.ekonferencije.adapter.ConferenceAuthorsAdapter;
import bslz.ekonferencije.model.ConferenceAuthors;
import bslz.ekonferencije.model.ConferenceAuthorsResponse;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ConferenceAuthorsFragment extends Fragment {

    ConferenceAuthorsAdapter conferenceAuthorsAdapter;
    /**
     * Empty until a response arrives; the adapter is built from the list that replaces it, so a
     * click position indexes the same rows that are shown.
     */
    List<ConferenceAuthors> conferenceAuthorsList = new ArrayList<>();
    Intent startNewActivity;

    View view;

    Locale locale;

    private static final String TAG=ConferenceAuthorsFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the callbacks, which run after this method returns, look up
        // noDataLayout through it.
        view = inflater.inflate(R.layout.fragment_conference_authors, container, false);


        final ListView listView = view.findViewById(R.id.listConferenceAuthors);

        Utility.SetLocalization(getActivity());

        // The toolbar belongs to the host activity, not to this fragment's layout, so the title
        // shown there changes per section.
        Toolbar myToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView mTitle = myToolbar.findViewById(R.id.titlePage);

        mTitle.setText(getResources().getString(R.string.drawerAuthors));

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String prefJezik = sharedPref.getString("language","");

        Log.e("testPrevoda", prefJezik);

        String lang="";

        // Maps the stored choice to the request's language code: "latin" gives "sr1", "cyrilic"
        // gives "sr", "engleski" gives "en"; anything else, including the empty default when
        // nothing is stored, gives "sr".
        switch (prefJezik){
            case "latin":
                lang="sr1";
                break;

            case "cyrilic":
                lang="sr";
                break;

            case "engleski":
                lang="en";
                break;

            default:
                lang="sr";

        }

        String id = getResources().getString(R.string.brojKonferencije);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConferenceAuthorsResponse> call = apiService.getConferenceAuthorsResponseCall(id,lang);
        // The call runs in the background; Retrofit on Android delivers both callbacks on the main
        // thread, so they can change views directly.
        call.enqueue(new Callback<ConferenceAuthorsResponse>() {
            @Override
            public void onResponse(Call<ConferenceAuthorsResponse> call, Response<ConferenceAuthorsResponse> response) {

                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                if (response.body() == null) {
                    // Routing an error status through onFailure shows the same empty state, and
                    // the HttpException carries the status code into the log.
                    onFailure(call, new HttpException(response));
                    return;
                }
                conferenceAuthorsList = response.body().getConferenceAuthorsList();
                if (conferenceAuthorsList.size() == 0) {
                    // when there is no data to display
                    listView.setVisibility(View.GONE);
                    LinearLayout linearLayout = view.findViewById(R.id.noDataLayout);
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    // The adapter gets the activity as its context, which the null check above
                    // guarantees is present.
                    conferenceAuthorsAdapter = new ConferenceAuthorsAdapter(getActivity(), conferenceAuthorsList);
                    listView.setAdapter(conferenceAuthorsAdapter);
                }
            }

            @Override
            public void onFailure(Call<ConferenceAuthorsResponse> call, Throwable t) {

                // On failure the list gives way to noDataLayout, as for an empty result.
                Log.e(TAG, t.toString());
                listView.setVisibility(View.GONE);
                view.findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // String.valueOf turns the id into text, so the receiving activity must read the
                // "id" extra as a String.
                String ID = String.valueOf(conferenceAuthorsList.get(position).getConferenceAuthorsID());
                startNewActivity = new Intent(getActivity(), SingleAuthorActivity.class);
                startNewActivity.putExtra("id", ID);
                startActivity(startNewActivity);
            }
        });


        return view;
    }


}
