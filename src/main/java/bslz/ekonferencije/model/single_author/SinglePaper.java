/*
 * Holds the paper record Gson reads from the "rad" key of AuthorsOtherPapers: a numeric id and
 * type, plus year, title, language and one combined author string. Each field is bound to its JSON
 * key by @SerializedName, and the accessors only read and replace values.
 */
package bslz.ekonferencije.model.single_author;

import com.google.gson.annotations.SerializedName;

public class SinglePaper {
    @SerializedName("id")
    private int singlePaperID;
    /**
     * The type is an int: Gson leaves 0 when the key is missing and fails on non-numeric text, and
     * nothing here maps the number to a name.
     */
    @SerializedName("type")
    private int singlePaperType;
    /**
     * The year is a String, so values compare as text rather than numbers; "9" sorts after "10"
     * until both are converted.
     */
    @SerializedName("year")
    private String singlePaperYear;
    @SerializedName("title")
    private String singlePaperTitle;
    @SerializedName("lang")
    private String singlePaperLang;
    /**
     * Holds all author names as one string from "authors_together". The structured list for the
     * same paper sits beside it in AuthorsOtherPapers, and nothing keeps the two consistent.
     */
    @SerializedName("authors_together")
    private String singlePaperAuthors;

    public SinglePaper(int singlePaperID, int singlePaperType, String singlePaperYear, String singlePaperTitle, String singlePaperLang, String singlePaperAuthors) {
        this.singlePaperID = singlePaperID;
        this.singlePaperType = singlePaperType;
        this.singlePaperYear = singlePaperYear;
        this.singlePaperTitle = singlePaperTitle;
        this.singlePaperLang = singlePaperLang;
        this.singlePaperAuthors = singlePaperAuthors;
    }

    public int getSinglePaperID() {
        return singlePaperID;
    }

    public void setSinglePaperID(int singlePaperID) {
        this.singlePaperID = singlePaperID;
    }

    public int getSinglePaperType() {
        return singlePaperType;
    }

    public void setSinglePaperType(int singlePaperType) {
        this.singlePaperType = singlePaperType;
    }

    public String getSinglePaperYear() {
        return singlePaperYear;
    }

    public void setSinglePaperYear(String singlePaperYear) {
        this.singlePaperYear = singlePaperYear;
    }

    public String getSinglePaperTitle() {
        return singlePaperTitle;
    }

    public void setSinglePaperTitle(String singlePaperTitle) {
        this.singlePaperTitle = singlePaperTitle;
    }

    public String getSinglePaperLang() {
        return singlePaperLang;
    }

    public void setSinglePaperLang(String singlePaperLang) {
        this.singlePaperLang = singlePaperLang;
    }

    public String getSinglePaperAuthors() {
        return singlePaperAuthors;
    }

    public void setSinglePaperAuthors(String singlePaperAuthors) {
        this.singlePaperAuthors = singlePaperAuthors;
    }
}
