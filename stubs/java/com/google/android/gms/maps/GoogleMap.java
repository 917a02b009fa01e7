// Stand-in for Google Maps' GoogleMap: keeps the added markers and shows each one as a row
// (a TextView with its title) in the list view of its SupportMapFragment. Tapping a row calls
// the info-window listener with that marker.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnInfoWindowClickListener infoWindowClickListener;
    private String contentDescription;
    private LinearLayout list;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markers.size(), options.getTitle());
        markers.add(marker);
        if (list != null) {
            addRow(marker);
        }
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        // No camera here: the markers are shown as a list.
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setContentDescription(String description) {
        contentDescription = description;
        if (list != null) {
            list.setContentDescription(description);
        }
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    // Called by SupportMapFragment when its view is created: shows the markers added so far.
    void attach(LinearLayout view) {
        list = view;
        list.setContentDescription(contentDescription);
        for (Marker marker : markers) {
            addRow(marker);
        }
    }

    void detach() {
        list = null;
    }

    private void addRow(final Marker marker) {
        TextView row = new TextView(list.getContext());
        row.setText(marker.getTitle());
        row.setPadding(32, 24, 32, 24);
        row.setClickable(true);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        list.addView(row);
    }
}
