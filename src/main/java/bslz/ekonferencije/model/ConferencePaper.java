/*
 * Holds one paper record, made of a numeric id plus a name string and an authors string, each
 * bound to its JSON key through Gson's SerializedName; values pass through the constructor and
 * accessors unchanged.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferencePaper {

    @SerializedName("id")
    private int conferencePaperID;

    @SerializedName("p_name")
    private String conferencePaperName;

    /**
     * All authors sit in one string under the "autori" key, so any per-author split or formatting
     * must be done by the code that reads it.
     */
    @SerializedName("autori")
    private String conferencePaperAuthors;

    public ConferencePaper(int conferencePaperID, String conferencePaperName, String conferencePaperAuthors) {
        this.conferencePaperID = conferencePaperID;
        this.conferencePaperName = conferencePaperName;
        this.conferencePaperAuthors = conferencePaperAuthors;
    }

    public int getConferencePaperID() {
        return conferencePaperID;
    }

    public void setConferencePaperID(int conferencePaperID) {
        this.conferencePaperID = conferencePaperID;
    }

    public String getConferencePaperName() {
        return conferencePaperName;
    }

    public void setConferencePaperName(String conferencePaperName) {
        this.conferencePaperName = conferencePaperName;
    }

    public String getConferencePaperAuthors() {
        return conferencePaperAuthors;
    }

    public void setConferencePaperAuthors(String conferencePaperAuthors) {
        this.conferencePaperAuthors = conferencePaperAuthors;
    }
}
