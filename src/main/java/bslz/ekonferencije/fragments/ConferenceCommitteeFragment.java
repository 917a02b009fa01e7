/*
 * Lists the members of the conference committee for the conference id held in the brojKonferencije
 * string resource, in the language chosen in the default preferences. After setting the host
 * toolbar title, onCreateView enqueues a Retrofit request. Its callback either binds the returned
 * list to the ListView or swaps it for noDataLayout when the list is empty, the status is an error
 * or the call fails. conferenceCommitteeList is shared between the callback, which replaces it,
 * and the item click listener, which opens SingleCommitteeActivity for the tapped member's id.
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
import bslz.ekonferencije.activities.SingleCommitteeActivity;
import bslz.ekonferencije.adapter.ConferenceCommitteeAdapter;
import bslz.ekonferencije.model.ConferenceCommittee;
import bslz.ekonferencije.model.ConferenceCommitteeResponse;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ConferenceCommitteeFragment extends Fragment {

    ConferenceCommitteeAdapter conferenceCommitteeAdapter;
    /**
     * Replaced wholesale by the response list; the adapter and the click listener both use that
     * list, so positions line up.
     */
    List<ConferenceCommittee> conferenceCommitteeList = new ArrayList<>();
    Intent startNewActivity;
    private static final String TAG = ConferenceCommitteeFragment.class.getSimpleName();

    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in a field so the asynchronous callbacks can still reach noDataLayout after this
        // method has returned.
        view = inflater.inflate(R.layout.fragment_conference_committee, container, false);


        Utility.SetLocalization(getActivity());

        Toolbar myToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView mTitle = myToolbar.findViewById(R.id.titlePage);

        mTitle.setText(getResources().getString(R.string.drawerCommittee));

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String prefJezik = sharedPref.getString("language","");

        Log.e("testPrevoda", prefJezik);

        String lang="";

        // Language code sent with the request: for example a stored "engleski" sends "en", while a
        // missing value, read as "", falls to the default "sr".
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
        // Declared final so the anonymous callback and click listener can use it.
        final ListView listView = view.findViewById(R.id.listConferenceCommittee);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConferenceCommitteeResponse> call = apiService.getConferenceCommitteeCall(id,lang);

        // Retrofit runs the request off the main thread and posts the result back to it;
        // onCreateView has already returned the view by then.
        call.enqueue(new Callback<ConferenceCommitteeResponse>() {
            @Override
            public void onResponse(Call<ConferenceCommitteeResponse> call, Response<ConferenceCommitteeResponse> response) {
                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                if (response.body() == null) {
                    // Handing the status to onFailure as an HttpException logs its code and shows
                    // the same empty state as a network error.
                    onFailure(call, new HttpException(response));
                    return;
                }
                conferenceCommitteeList = response.body().getConferenceCommitteeList();
                if (conferenceCommitteeList.size() == 0) {
                    // when there is no data to display
                    listView.setVisibility(View.GONE);
                    LinearLayout linearLayout = view.findViewById(R.id.noDataLayout);
                    linearLayout.setVisibility(View.VISIBLE);
                } else {

                    // The list keeps its inflated visibility here; only the empty and failure
                    // paths change it.
                    conferenceCommitteeAdapter = new ConferenceCommitteeAdapter(getActivity(), conferenceCommitteeList);
                    listView.setAdapter(conferenceCommitteeAdapter);

                }
            }

            @Override
            public void onFailure(Call<ConferenceCommitteeResponse> call, Throwable t) {
                // Failure is logged, and noDataLayout takes the list's place.
                Log.e("=================","===============");
                Log.e(TAG, t.toString());
                Log.e("=================","===============");
                listView.setVisibility(View.GONE);
                view.findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's id goes to SingleCommitteeActivity as a String under the "id"
                // extra.
                String ID = String.valueOf(conferenceCommitteeList.get(position).getConferenceCommitteeID());
                startNewActivity = new Intent(getActivity(), SingleCommitteeActivity.class);
                startNewActivity.putExtra("id", ID);
                startActivity(startNewActivity);
            }
        });


        return view;
    }
}
