/*
 * Shows the conference's organisers as a clickable list. onCreateView sets the toolbar title and
 * turns the "language" preference into an API language code. It then asks for the organisers of
 * the conference number held in string resources, without waiting for the reply. The Retrofit
 * callback saves the returned list in a field and binds it to an adapter, or swaps the list for
 * the no-data layout when the reply is empty, has no body or fails. A click on a row reads that
 * same field by position and opens SingleOrganiserActivity with the organiser's id.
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
import bslz.ekonferencije.activities.SingleOrganiserActivity;
import bslz.ekonferencije.adapter.OrganisersAdapter;
import bslz.ekonferencije.model.Organisers;
import bslz.ekonferencije.model.OrganisersResponse;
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

/**
  * OrganisersFragment.class
  * OrganisersFragment klasa je namenjena za rukovanje organizatorima
  * Ekonferencije
  *
  */

public class OrganisersFragment extends Fragment
{

    //-- Konstante i promenljive --//

    private static final String TAG = OrganisersFragment.class.getSimpleName();
    /**
     * Written by the response callback and read by the click listener; starting empty means no row
     * exists to click before a reply is bound.
     */
    List<Organisers> organisersList = new ArrayList<>();
    OrganisersAdapter organisersAdapter;
    Intent startNewActivity;
    Locale locale;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Held in a field since the callbacks, which run after this method returns, look up
        // noDataLayout in it.
        view = inflater.inflate(R.layout.fragment_organisers, container, false);
        Utility.SetLocalization(getActivity());
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView textView= toolbar.findViewById(R.id.titlePage);
        textView.setText(getResources().getString(R.string.drawerOrganiser));
        SharedPreferences preferences =PreferenceManager.getDefaultSharedPreferences(getContext());
        String language=preferences.getString("language","");
        Log.e("testPrevoda",language);

        // Indeks jezika iz podesavanja
        int languageIndex = 0;
        // "latin" keeps index 0, "cyrilic" sets 1, "engleski" sets 2, and every other value,
        // including an unset preference, sets -1.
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

        // Codes sent to the API: 0 becomes "sr1", 1 "sr", 2 "en"; -1 falls through to "sr", so an
        // unknown setting requests the same code as Cyrillic.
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

        //poziv API-a i prikaz organizatora
        String idConferences = getResources().getString(R.string.brojKonferencije);
        final ListView listView = view.findViewById(R.id.list);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // enqueue does not block; Retrofit posts onResponse or onFailure to the main thread later,
        // after this view is already shown.
        Call<OrganisersResponse> call = apiService.getOrganisers(idConferences,language);
        call.enqueue(new Callback<OrganisersResponse>() {

            @Override
            public void onResponse(Call<OrganisersResponse> call, Response<OrganisersResponse> response) {
                // A section left before its answer came has no activity; an error status has no body.
                if (getActivity() == null)
                    return;
                // Without a body the response is handed to onFailure as an HttpException, so error
                // statuses and network errors end the same way.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The field itself is swapped so that onItemClick indexes the list the adapter is
                // showing.
                organisersList = response.body().getOrganisersList();

                int size= organisersList.size();
                Log.e("------------","------------------------");
                Log.e("Size of Organisers List", String.valueOf(size));
                Log.e("------------","------------------------");
                //Da li postoje podaci
                if (organisersList.size()==0)
                {
                    // Zero organisers: the list is hidden and the no-data layout is shown, and no
                    // adapter is set.
                    listView.setVisibility(View.GONE);
                    LinearLayout lt= view.findViewById(R.id.noDataLayout);
                    lt.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Safe to pass getActivity() here because a null activity returned early
                    // above.
                    organisersAdapter = new OrganisersAdapter(getActivity(), organisersList);
                    listView.setAdapter(organisersAdapter);
                }
            }

            @Override
            public void onFailure(Call<OrganisersResponse> call, Throwable t) {
                // Logs, and shows the no-data layout in place of the list.
                Log.e(TAG, t.toString());
                // Written to standard output as well as to the Android log.
                System.out.println("Error: "+t.toString());
                listView.setVisibility(View.GONE);
                view.findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);

            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The organiser id is converted to a String and sent under key "id";
                // SingleOrganiserActivity must read it back as a string extra.
                String ID=String.valueOf(organisersList.get(position).getOrganizersID());

                startNewActivity= new Intent(getActivity(),SingleOrganiserActivity.class);

                startNewActivity.putExtra("id",ID);
                startActivity(startNewActivity);
            }
        });
        return view;
    }
}
