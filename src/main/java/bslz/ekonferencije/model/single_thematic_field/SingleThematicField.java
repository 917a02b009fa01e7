/*
 * Represents one thematic field read by Gson from JSON, with an int id and three strings for
 * title, short title and description mapped from the keys in the annotations. The class is a plain
 * holder: getters and setters read and replace values without checks, and absent keys leave the id
 * 0 and the strings null.
 */
package bslz.ekonferencije.model.single_thematic_field;

import com.google.gson.annotations.SerializedName;

public class SingleThematicField {

    /**
     * Because a missing "id" also yields 0, a value of 0 cannot tell an absent id from a real one.
     */
    @SerializedName("id")
    private int singleThematicFieldID;
    @SerializedName("title")
    private String singleThematicFieldTitle;
    @SerializedName("short_title")
    private String singleThematicFieldShortTitle;
    @SerializedName("desc")
    private String singleThematicFieldDesc;

    /**
     * Gson does not call this constructor when parsing, so it serves only code that builds
     * instances itself.
     */
    public SingleThematicField(int singleThematicFieldID, String singleThematicFieldTitle, String singleThematicFieldShortTitle, String singleThematicFieldDesc) {
        this.singleThematicFieldID = singleThematicFieldID;
        this.singleThematicFieldTitle = singleThematicFieldTitle;
        this.singleThematicFieldShortTitle = singleThematicFieldShortTitle;
        this.singleThematicFieldDesc = singleThematicFieldDesc;
    }


    public int getSingleThematicFieldID() {
        return singleThematicFieldID;
    }

    public void setSingleThematicFieldID(int singleThematicFieldID) {
        this.singleThematicFieldID = singleThematicFieldID;
    }

    public String getSingleThematicFieldTitle() {
        return singleThematicFieldTitle;
    }

    public void setSingleThematicFieldTitle(String singleThematicFieldTitle) {
        this.singleThematicFieldTitle = singleThematicFieldTitle;
    }

    public String getSingleThematicFieldShortTitle() {
        return singleThematicFieldShortTitle;
    }

    public void setSingleThematicFieldShortTitle(String singleThematicFieldShortTitle) {
        this.singleThematicFieldShortTitle = singleThematicFieldShortTitle;
    }

    public String getSingleThematicFieldDesc() {
        return singleThematicFieldDesc;
    }

    public void setSingleThematicFieldDesc(String singleThematicFieldDesc) {
        this.singleThematicFieldDesc = singleThematicFieldDesc;
    }
}
