/*
 * A Gson model for one organiser entry, with an id and its title, address and logo path. Gson
 * fills the fields by reflection, and the getters only read them.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

/**
 * One organiser from the "posts" array of organizers_conference.
 */
public class Organisers {

    /**
     * Gson fills an int. An absent key leaves 0, and a non-numeric value makes parsing fail.
     */
    @SerializedName("id")
    private int organizersID;
    @SerializedName("title")
    private String organisersTitle;
    /**
     * Like the other String fields, this stays null when the key is absent.
     */
    @SerializedName("address")
    private String organisersAddress;
    @SerializedName("logo")
    private String organisersLogoPath;

    public int getOrganizersID() {
        return organizersID;
    }

    public String getOrganisersTitle() {
        return organisersTitle;
    }

    public String getOrganisersAddress() {
        return organisersAddress;
    }

    public String getOrganisersLogoPath() {
        return organisersLogoPath;
    }
}
