/*
 * Holds one paper, with Gson copying the JSON keys named in the annotations into seven string
 * fields. No field depends on another, and missing keys leave their fields null. The getters and
 * setters only read and replace values; nothing here formats, splits or validates the text.
 */
package bslz.ekonferencije.model.single_paper;

import com.google.gson.annotations.SerializedName;

public class SinglePaper {

    @SerializedName("name")
    private String singlePaperTitle;
    /**
     * All author names come as one string from "authors_names"; this class does not split them
     * into a list.
     */
    @SerializedName("authors_names")
    private String singlePaperAuthors;
    @SerializedName("abstract")
    private String singlePaperAbstract;
    @SerializedName("keywords")
    private String singlePaperKeywords;
    /**
     * Stores the thematic field under the "paper_thematicField" key as text, not as a
     * SingleThematicField object, so no link to that model is made here.
     */
    @SerializedName("paper_thematicField")
    private String singlePaperThematicField;
    /**
     * The "edited" value is kept exactly as sent, with no parsing into another type.
     */
    @SerializedName("edited")
    private String singlePaperEdited;
    /**
     * Filled from the "download" key and, unlike the other fields, named without the singlePaper
     * prefix.
     */
    @SerializedName("download")
    private String download;

    public SinglePaper(String singlePaperTitle, String singlePaperAuthors, String singlePaperAbstract, String singlePaperKeywords, String singlePaperThematicField, String singlePaperEdited, String download) {
        this.singlePaperTitle = singlePaperTitle;
        this.singlePaperAuthors = singlePaperAuthors;
        this.singlePaperAbstract = singlePaperAbstract;
        this.singlePaperKeywords = singlePaperKeywords;
        this.singlePaperThematicField = singlePaperThematicField;
        this.singlePaperEdited = singlePaperEdited;
        this.download = download;
    }

    public String getSinglePaperTitle() {
        return singlePaperTitle;
    }

    public void setSinglePaperTitle(String singlePaperTitle) {
        this.singlePaperTitle = singlePaperTitle;
    }

    public String getSinglePaperAuthors() {
        return singlePaperAuthors;
    }

    public void setSinglePaperAuthors(String singlePaperAuthors) {
        this.singlePaperAuthors = singlePaperAuthors;
    }

    public String getSinglePaperAbstract() {
        return singlePaperAbstract;
    }

    public void setSinglePaperAbstract(String singlePaperAbstract) {
        this.singlePaperAbstract = singlePaperAbstract;
    }

    public String getSinglePaperKeywords() {
        return singlePaperKeywords;
    }

    public void setSinglePaperKeywords(String singlePaperKeywords) {
        this.singlePaperKeywords = singlePaperKeywords;
    }

    public String getSinglePaperThematicField() {
        return singlePaperThematicField;
    }

    public void setSinglePaperThematicField(String singlePaperThematicField) {
        this.singlePaperThematicField = singlePaperThematicField;
    }

    public String getSinglePaperEdited() {
        return singlePaperEdited;
    }

    public void setSinglePaperEdited(String singlePaperEdited) {
        this.singlePaperEdited = singlePaperEdited;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }
}
