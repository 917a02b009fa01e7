/*
 * Holds one author of a paper as Gson reads it from the "authors" array of AuthorsOtherPapers: a
 * numeric id, a prefix, a location id, an email and the names. Fields bind to JSON keys through
 * @SerializedName, and the accessors only read and replace them.
 */
package bslz.ekonferencije.model.single_author;

import com.google.gson.annotations.SerializedName;

public class SinglePaperAuthors {
    @SerializedName("id")
    private int singlePaperAuthorsID;
    @SerializedName("prefix")
    private String singlePaperAuthorsPrefix;
    /**
     * Declared as a double, so Gson reads a number 12 as 12.0 and also accepts numeric strings;
     * non-numeric text makes parsing fail, and a missing key leaves 0.0. Convert one side before
     * comparing it with the String location id in SingleConferenceAuthor.
     */
    @SerializedName("location_id")
    private double singlePaperAuthorsLocationID;
    @SerializedName("email")
    private String singlePaperAuthorsEmail;
    @SerializedName("first_name")
    private String singlePaperAuthorsFirstName;
    @SerializedName("last_name")
    private String singlePaperAuthorsLastName;

    /**
     * The parameters follow field order, with the double location id third, so passing an int
     * there widens silently.
     */
    public SinglePaperAuthors(int singlePaperAuthorsID, String singlePaperAuthorsPrefix, double singlePaperAuthorsLocationID, String singlePaperAuthorsEmail, String singlePaperAuthorsFirstName, String singlePaperAuthorsLastName) {
        this.singlePaperAuthorsID = singlePaperAuthorsID;
        this.singlePaperAuthorsPrefix = singlePaperAuthorsPrefix;
        this.singlePaperAuthorsLocationID = singlePaperAuthorsLocationID;
        this.singlePaperAuthorsEmail = singlePaperAuthorsEmail;
        this.singlePaperAuthorsFirstName = singlePaperAuthorsFirstName;
        this.singlePaperAuthorsLastName = singlePaperAuthorsLastName;
    }

    public int getSinglePaperAuthorsID() {
        return singlePaperAuthorsID;
    }

    public void setSinglePaperAuthorsID(int singlePaperAuthorsID) {
        this.singlePaperAuthorsID = singlePaperAuthorsID;
    }

    public String getSinglePaperAuthorsPrefix() {
        return singlePaperAuthorsPrefix;
    }

    public void setSinglePaperAuthorsPrefix(String singlePaperAuthorsPrefix) {
        this.singlePaperAuthorsPrefix = singlePaperAuthorsPrefix;
    }

    /**
     * Returns a double, so casting the result to int truncates: 12.0 gives 12, and 12.7 also gives
     * 12.
     */
    public double getSinglePaperAuthorsLocationID() {
        return singlePaperAuthorsLocationID;
    }

    public void setSinglePaperAuthorsLocationID(double singlePaperAuthorsLocationID) {
        this.singlePaperAuthorsLocationID = singlePaperAuthorsLocationID;
    }

    public String getSinglePaperAuthorsEmail() {
        return singlePaperAuthorsEmail;
    }

    public void setSinglePaperAuthorsEmail(String singlePaperAuthorsEmail) {
        this.singlePaperAuthorsEmail = singlePaperAuthorsEmail;
    }

    public String getSinglePaperAuthorsFirstName() {
        return singlePaperAuthorsFirstName;
    }

    public void setSinglePaperAuthorsFirstName(String singlePaperAuthorsFirstName) {
        this.singlePaperAuthorsFirstName = singlePaperAuthorsFirstName;
    }

    public String getSinglePaperAuthorsLastName() {
        return singlePaperAuthorsLastName;
    }

    public void setSinglePaperAuthorsLastName(String singlePaperAuthorsLastName) {
        this.singlePaperAuthorsLastName = singlePaperAuthorsLastName;
    }
}
