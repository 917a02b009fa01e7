/*
 * Shows the conference's thematic fields as a clickable list. onCreateView sets the toolbar title
 * and maps the "language" preference to an API language code. It then requests the thematic fields
 * for the conference number held in string resources, without waiting for the answer. The Retrofit
 * callback stores the returned list in a field and binds it to an adapter, or hides the list and
 * shows the no-data layout when the list is empty, the body is missing or the call fails. Item
 * clicks index into that same field and open SingleThematicFieldActivity with the field's id.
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
import bslz.ekonferencije.activities.SingleThematicFieldActivity;
import bslz.ekonferencije.adapter.ThematicFieldAdapter;
import bslz.ekonferencije.model.ConferenceThematicField;
import bslz.ekonferencije.model.ConferenceThematicFieldResponse;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
  * ConferenceThematicFieldFragment.class
  * ConferenceThematicFieldFragment klasa je namenjena za rukovanje tematskim oblastima
  * Ekonferencije
  *
  */

public class ConferenceThematicFieldFragment  extends Fragment {

    //-- Konstante i promenljive --//
    private static final String TAG = ConferenceThematicFieldFragment.class.getSimpleName();
    /**
     * Shared by the response callback, which replaces it, and the click listener, which reads it
     * by position; the adapter is built on the same instance, so a row position always names the
     * matching item.
     */
    List<ConferenceThematicField> conferenceThematicFieldList = new ArrayList<>();
    ThematicFieldAdapter thematicFieldAdapter;
    Intent startNewActivity;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because both callbacks look up noDataLayout in it after onCreateView has
        // returned.
        view = inflater.inflate(R.layout.fragment_conference_thematic_field, container, false);
        final ListView listView = view.findViewById(R.id.listConferenceThematicField);
        Utility.SetLocalization(getActivity());
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView textView= toolbar.findViewById(R.id.titlePage);
        textView.setText(getResources().getString(R.string.drawerThematicField));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String language=preferences.getString("language","");
        Log.e("testPrevoda",language);

        // Indeks jezika iz podesavanja
        int languageIndex = 0;
        // Setting value to index: "latin" keeps 0, "cyrilic" gives 1, "engleski" gives 2; any
        // other value, including an unset preference read as the default, gives -1.
        switch (language) {
            case "latin": //latinica
                break;
            case "cyrilic": //cirilica
                languageIndex = 1;
                break;
            case "engleski": //engleski
                languageIndex = 2;
                break;
            default:
                languageIndex = -1;
        }

        // Index to API code: 0 to "sr1", 1 to "sr", 2 to "en", and -1 falls back to "sr"; for
        // example an unset preference ends up requesting the same code as "cyrilic".
        switch (languageIndex) {
            case 0:
                language = "sr1";
                break;
            case 1:
                language = "sr";
                break;
            case 2:
                language = "en";
                break;
            default:
                language = "sr";
        }

        //poziv API-a i prikaz tematskih oblasti
        String idConferences = getResources().getString(R.string.brojKonferencije);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // enqueue returns at once and Retrofit delivers the callback on the main thread, so the
        // view is returned before any data arrives and the list stays empty until then.
        Call<ConferenceThematicFieldResponse> call = apiService.getThematicFieldCall(idConferences,language);
        call.enqueue(new Callback<ConferenceThematicFieldResponse>() {

            @Override
            public void onResponse(Call<ConferenceThematicFieldResponse> call, Response<ConferenceThematicFieldResponse> response) {
                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                // An error status wrapped in an HttpException takes the same path as a network
                // failure, so both end on the no-data layout.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Replacing the field, not only the adapter's data, keeps the click listener below
                // reading the list now on screen.
                conferenceThematicFieldList = response.body().getConferenceThematicFieldList();

                int size= conferenceThematicFieldList.size();
                Log.e("------------","------------------------");
                Log.e("Size of Thematic field", String.valueOf(size));
                Log.e("------------","------------------------");
                // Da li data postoji
                if (conferenceThematicFieldList.size()==0)
                {
                    // An empty result hides the list and reveals the no-data layout instead of
                    // binding an adapter.
                    listView.setVisibility(View.GONE);
                    LinearLayout lt= view.findViewById(R.id.noDataLayout);
                    lt.setVisibility(View.VISIBLE);
                }
                else
                {
                    // getActivity() was checked above, so the adapter gets a live context.
                    thematicFieldAdapter = new ThematicFieldAdapter(getActivity(), conferenceThematicFieldList);
                    listView.setAdapter(thematicFieldAdapter);
                }
            }

            @Override
            public void onFailure(Call<ConferenceThematicFieldResponse> call, Throwable t) {
                // Logs, and shows the no-data layout in place of the list.
                Log.e("======================","====================");
                Log.e(TAG, t.toString());
                Log.e("======================","====================");
                // listView is the final local captured at creation; view is the field set when the
                // layout was inflated.
                listView.setVisibility(View.GONE);
                view.findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is sent as a String under key "id", so SingleThematicFieldActivity must
                // read it as a string extra with that key.
                String ID=String.valueOf(conferenceThematicFieldList.get(position).getConferenceThematicFieldID());
                startNewActivity= new Intent(getActivity(),SingleThematicFieldActivity.class);
                startNewActivity.putExtra("id",ID);
                startActivity(startNewActivity);
            }
        });
        return view;
    }
}
