// Stand-in for Google Maps' SupportMapFragment: instead of a Play services map, its view is a
// vertical list with one tappable row per marker of its GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    public GoogleMap getMap() {
        if (map == null) {
            map = new GoogleMap();
        }
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        getMap().attach(list);
        return list;
    }

    @Override
    public void onDestroyView() {
        getMap().detach();
        super.onDestroyView();
    }
}
