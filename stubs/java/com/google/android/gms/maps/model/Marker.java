// Stand-in for Google Maps' Marker: a marker added to a GoogleMap, with ids "m0", "m1", ...
// in the order markers were added to that map.
package com.google.android.gms.maps.model;

public final class Marker {

    private final String id;
    private final String title;

    public Marker(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
