/*
 * The Gson wrapper for the "posts" array in the organisers response. Each element becomes one
 * Organisers.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the "posts" array of organisers.
 */
public class OrganisersResponse {

    @SerializedName("posts")
    private List<Organisers> organisersList;

    /**
     * The result is null when the response has no "posts" key.
     */
    public List<Organisers> getOrganisersList() {
        return organisersList;
    }
}
