/*
 * Places a red marker for each conference location on an embedded Google map and opens a detail
 * screen when a marker's info window is tapped. onCreateView sets the toolbar title, maps the
 * saved language to an API code, takes the GoogleMap from the child SupportMapFragment, then
 * enqueues a Retrofit request for the conference's locations. The response fills
 * conferenceLocationList, which the info-window listener later reads by marker number, so markers
 * must be added in list order. When no map is available, no listener is set and a toast reports
 * it.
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
import android.widget.TextView;
import android.widget.Toast;

import bslz.ekonferencije.R;
import bslz.ekonferencije.activities.SingleLocationActivity;
import bslz.ekonferencije.model.ConferenceLocation;
import bslz.ekonferencije.model.ConferenceLocationsResponse;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ConferenceMapsFragment extends Fragment {

    /**
     * Obtained synchronously in onCreateView. It is null when the map could not be created, and
     * both the response callback and the listener setup test for that.
     */
    private GoogleMap mMap;
    public View view;
    MarkerOptions marker;

    List<ConferenceLocation> conferenceLocationList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_maps, container, false);

        Utility.SetLocalization(getActivity());

        Toolbar mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView mTitle = mToolbar.findViewById(R.id.titlePage);
        mTitle.setText(getResources().getString(R.string.drawerLocation));


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);

        // Same mapping as the other sections: "latin" to "sr1", "cyrilic" to "sr", "engleski" to
        // "en", and anything else or nothing saved to "sr".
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

        // getMap() returns the map at once or null. The child fragment must exist in fragment_maps
        // with id map, otherwise findFragmentById yields null and this line throws.
        mMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMap();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);


        Call<ConferenceLocationsResponse> call = apiService.getConferenceLocation(id, lang);

        call.enqueue(new Callback<ConferenceLocationsResponse>() {
            @Override
            public void onResponse(Call<ConferenceLocationsResponse> call, Response<ConferenceLocationsResponse> response) {
                // Without a map there is nowhere to put markers; an error status has no body.
                if (mMap == null)
                    return;
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                conferenceLocationList = response.body().getConferenceLocationList();

                // Runs once per location. On an empty list the body never runs, so the get(0)
                // below is never reached.
                for(int i = 0; i <= conferenceLocationList.size()-1 ; i++){
                    // Coordinates arrive as strings, and a value that is not a number makes
                    // parseDouble throw NumberFormatException.
                    double lat = Double.parseDouble(conferenceLocationList.get(i).getConferenceLocationLatitude());
                    double lon = Double.parseDouble(conferenceLocationList.get(i).getConferenceLocationLongitude());

                    LatLng place = new LatLng(lat, lon);
                    marker = new MarkerOptions()
                            .position(place)
                            .title(conferenceLocationList.get(i).getConferenceLocationName());
                    marker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

                    // Always centres on the first location, so with three locations the camera
                    // animates to element 0 three times, at zoom 12.
                    LatLng zoom = new LatLng(Double.parseDouble(conferenceLocationList.get(0).getConferenceLocationLatitude()), Double.parseDouble(conferenceLocationList.get(0).getConferenceLocationLongitude()));
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(zoom).zoom(12).build();
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    mMap.getUiSettings().setZoomControlsEnabled(true);
                    mMap.getUiSettings().setCompassEnabled(true);
                    mMap.getUiSettings().setMyLocationButtonEnabled(true);
                    // Each pass overwrites the description, so after the loop it holds the last
                    // index, for example "2" for three locations.
                    mMap.setContentDescription(String.valueOf(i));
                    mMap.addMarker(marker);
                }
            }

            @Override
            public void onFailure(Call<ConferenceLocationsResponse> call, Throwable t) {
                // A failure is only logged, and the map stays without markers.
                Log.e("Location", t.toString());
            }
        });

        if (mMap != null) {
            mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // Takes a marker id such as "m3", strips the "m" to get 3 and uses that as the
                    // index into conferenceLocationList. This works only while marker ids count up
                    // from m0 in the order the loop added them.
                    String idFromMarker = marker.getId();
                    String id = idFromMarker.replace("m", "");
                    int markerId = Integer.parseInt(id);
                    String ID = String.valueOf(conferenceLocationList.get(markerId).getConferenceLocationID());

                    Intent intent = new Intent(getActivity(), SingleLocationActivity.class);
                    // The location id is passed as a String extra under the key "id".
                    intent.putExtra("id", ID);
                    startActivity(intent);
                }
            });
        }
        if (mMap == null) {
            Toast.makeText(getActivity(), "Sorry! Unable to create maps", Toast.LENGTH_SHORT).show();
        }

        return view;
    }

}
