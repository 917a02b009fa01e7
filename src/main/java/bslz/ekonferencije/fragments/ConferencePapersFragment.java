/*
 * Lists the current conference's papers and opens a detail screen for the tapped paper.
 * onCreateView retitles the host toolbar, maps the saved language to an API code and enqueues a
 * Retrofit request for the conference id from string resources. The response chooses among three
 * states: no papers shows the no-data panel, a show status of "1" shows linearLayoutError, and
 * otherwise the list gets a ConferencePaperAdapter. Taps read conferencePaperList by position and
 * pass the paper id to SinglePaperActivity.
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
import bslz.ekonferencije.activities.SinglePaperActivity;
import bslz.ekonferencije.adapter.ConferencePaperAdapter;
import bslz.ekonferencije.model.ConferencePaper;
import bslz.ekonferencije.model.ConferencePaperResponse;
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

public class ConferencePapersFragment extends Fragment {

    private static final String TAG = ConferencePapersFragment.class.getSimpleName();
    /**
     * Empty until the response replaces it; the click listener always reads whichever list is
     * current.
     */
    List<ConferencePaper> conferencePaperList = new ArrayList<>();
    ConferencePaperAdapter conferencePaperAdapter;
    LinearLayout linearLayoutError;
    Intent startNewActivity;
    Locale locale;
    View view;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_conference_paper, container, false);
        final ListView listView = view.findViewById(R.id.listConferencePapers);

        Utility.SetLocalization(getActivity());

        Toolbar mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView mTitle = mToolbar.findViewById(R.id.titlePage);
        mTitle.setText(getResources().getString(R.string.drawerPapers));


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);

        // "latin" becomes "sr1", "cyrilic" becomes "sr" and "engleski" becomes "en"; any other
        // value, including an unset preference, becomes "sr".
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

        // Looked up once here so the response callback can reveal it without searching the view
        // again.
        linearLayoutError = view.findViewById(R.id.linearLayoutError);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConferencePaperResponse> call = apiService.getConferencePaperCall(id, lang);
        call.enqueue(new Callback<ConferencePaperResponse>() {
            @Override
            public void onResponse(Call<ConferencePaperResponse> call, Response<ConferencePaperResponse> response) {
                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                if (response.body() == null) {
                    // An error status goes through onFailure, so it ends in the same no-data view
                    // as a network error.
                    onFailure(call, new HttpException(response));
                    return;
                }
                conferencePaperList = response.body().getConferencePaperList();
                // Read before the size test, but consulted only when the list has papers.
                String showStatus = response.body().getShowStatus();
                int size = conferencePaperList.size();
                if(size == 0){
                    listView.setVisibility(View.GONE);
                    LinearLayout noDataLayout = view.findViewById(R.id.noDataLayout);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    // Status "1" shows the error panel and sets no adapter, so the list shows no
                    // rows and cannot be tapped even though papers came back.
                    if(showStatus.equals("1")){
                        linearLayoutError.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        //dodajem ovo da proveri u logu koliko je velika lista
                        Log.e("Size", String.valueOf(size));
                        conferencePaperAdapter = new ConferencePaperAdapter(getActivity(), conferencePaperList);
                        listView.setAdapter(conferencePaperAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ConferencePaperResponse> call, Throwable t) {
                Log.e(TAG, t.toString());
                Log.e("Test", "Test");
                // Hides the list and reveals the no-data panel for both network failures and error
                // statuses routed from onResponse.
                listView.setVisibility(View.GONE);
                view.findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position matches the index in conferencePaperList because that list was given to
                // the adapter. The paper id then travels as a String under the "id" extra.
                String ID = String.valueOf(conferencePaperList.get(position).getConferencePaperID());
                Log.e("============", "===============");
                System.out.println(ID);
                Log.e("============", "===============");
                startNewActivity = new Intent(getActivity(), SinglePaperActivity.class);
                startNewActivity.putExtra("id",ID);
                startActivity(startNewActivity);
            }
        });

        return view;
    }

}
