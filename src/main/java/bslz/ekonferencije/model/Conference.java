/*
 * Holds one conference record that Gson reads from JSON. Each annotated field takes the value of
 * the JSON key named in its @SerializedName, so Java field names and JSON keys can differ freely,
 * and the nested "confData" object becomes a ConferenceData. The all-arguments constructor and the
 * getter/setter pairs let other code build or edit a record by hand. Getters return the stored
 * references as they are.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Conference {
    @SerializedName("meta_keywords")
    private String metaKeywords;
    /**
     * The JSON key "meta_description" lands in content, not in a field named after the key. The
     * field can be renamed safely only while this annotation stays.
     */
    @SerializedName("meta_description")
    private String content;
    @SerializedName("types")
    private String type;
    @SerializedName("conf_id")
    private int confId;
    @SerializedName("confData")
    private ConferenceData conferenceData;
    @SerializedName("langs")
    private List<String> languages;
    @SerializedName("science_fields")
    private String naucneOblasti;
    @SerializedName("thematic_fields_html")
    private String tematskeOblasti;
    @SerializedName(value="prezentacija")
    private String conferencePresentation;

    /**
     * Parameter order differs from field order: tematskeOblasti, type and naucneOblasti sit
     * between content and conferencePresentation. Because most arguments are Strings, a call with
     * swapped arguments still compiles and fills the wrong fields.
     */
    public Conference(String metaKeywords, String content, String tematskeOblasti, String type, String naucneOblasti, String conferencePresentation, int confId, ConferenceData conferenceData, List<String> languages) {
        this.metaKeywords = metaKeywords;
        this.content = content;
        this.type = type;
        this.confId = confId;
        this.conferenceData = conferenceData;
        this.languages = languages;
        this.naucneOblasti = naucneOblasti;
        this.tematskeOblasti = tematskeOblasti;
        this.conferencePresentation = conferencePresentation;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public void setMetaKeywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getConfId() {
        return confId;
    }

    public void setConfId(int confId) {
        this.confId = confId;
    }

    /**
     * Returns the list held in the field, not a copy, so changes made through it show in this
     * object.
     */
    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public ConferenceData getConferenceData() {
        return conferenceData;
    }

    public void setConferenceData(ConferenceData conferenceData) {
        this.conferenceData = conferenceData;
    }

    public String getNaucneOblasti() {
        return naucneOblasti;
    }

    public void setNaucneOblasti(String naucneOblasti) {
        this.naucneOblasti = naucneOblasti;
    }

    public String getTematskeOblasti() {
        return tematskeOblasti;
    }

    public void setTematskeOblasti(String tematskeOblasti) {
        this.tematskeOblasti = tematskeOblasti;
    }

    public String getConferencePresentation() {
        return conferencePresentation;
    }

    public void setConferencePresentation(String conferencePresentation) {
        this.conferencePresentation = conferencePresentation;
    }
}
