package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the conference's "confData" object.
 */
public class ConferenceData {

    @SerializedName("title")
    private String confTitle;

    public String getConfTitle() {
        return confTitle;
    }
}
