/*
 * Models one committee entry that Gson reads from JSON, mapping each key named in @SerializedName
 * onto a field whose Java name differs from the key. Values are stored exactly as parsed: the
 * date, default language, template and file names stay Strings, while ids, flags, order and
 * comment stay ints. The constructor and the getter/setter pairs only copy values in and out, with
 * no checks, so a record is only as valid as the JSON or the caller makes it.
 */
package bslz.ekonferencije.model;

import com.google.gson.annotations.SerializedName;

public class ConferenceCommittee {

    /**
     * The key "id" maps here. conferenceNumber_id and parent_id are separate int keys, and all
     * three read 0 when their key is absent.
     */
    @SerializedName("id")
    private int conferenceCommitteeID;

    @SerializedName("conferenceNumber_id")
    private int conferenceCommitteeNumberID;

    /**
     * The date is the raw JSON String; no date parsing or format check happens in this class.
     */
    @SerializedName("date")
    private String conferenceCommitteeDate;

    /**
     * access and visible are ints rather than booleans, so a caller must compare them as numbers.
     * This class places no range on them.
     */
    @SerializedName("access")
    private int conferenceCommitteeAccess;

    @SerializedName("visible")
    private int conferenceCommitteeVisible;

    /**
     * presentation_display is a String although the neighbouring flags are ints, so it cannot be
     * tested the same way.
     */
    @SerializedName("presentation_display")
    private String conferenceCommitteePresentationDisplay;

    /**
     * The JSON key "order" maps here. The class stores the number but sorts nothing, so any
     * ordering of a committee list must be done by the caller.
     */
    @SerializedName("order")
    private int conferenceCommitteeOrder;

    /**
     * comment is an int, not text. A JSON value that cannot be read as an int makes Gson's parsing
     * fail.
     */
    @SerializedName("comment")
    private int conferenceCommitteeComment;

    /**
     * def_lang stays a String exactly as sent.
     */
    @SerializedName("def_lang")
    private String conferenceCommitteeDefLang;

    /**
     * parent_id is an int. An entry that lacks the key reads 0, which cannot be told apart from a
     * 0 that was actually sent.
     */
    @SerializedName("parent_id")
    private int conferenceCommitteeParentID;

    @SerializedName("portal_position")
    private String conferenceCommitteePortalPosition;

    @SerializedName("template")
    private String conferenceCommitteeTemplate;

    /**
     * title and short_title are two independent Strings; nothing here derives one from the other.
     */
    @SerializedName("title")
    private String conferenceCommitteeTitle;

    @SerializedName("short_title")
    private String conferenceCommitteeShortTitle;

    /**
     * content is stored as a single String in whatever form the JSON sends it. This class does no
     * escaping or stripping.
     */
    @SerializedName("content")
    private String conferenceCommitteeContent;

    /**
     * keywords is kept as one String and is not split into a list here.
     */
    @SerializedName("keywords")
    private String conferenceCommitteeKeywords;

    /**
     * filename and filename_title are separate Strings, so changing one does not update the other.
     */
    @SerializedName("filename")
    private String conferenceCommitteeFilename;

    @SerializedName("filename_title")
    private String conferenceCommitteeFilenameTitle;

    /**
     * Arguments follow the field declaration order, and ints and Strings alternate irregularly.
     * Swapping two ints or two Strings compiles and stores values in the wrong fields.
     */
    public ConferenceCommittee(int conferenceCommitteeID, int conferenceCommitteeNumberID, String conferenceCommitteeDate, int conferenceCommitteeAccess, int conferenceCommitteeVisible, String conferenceCommitteePresentationDisplay, int conferenceCommitteeOrder, int conferenceCommitteeComment, String conferenceCommitteeDefLang, int conferenceCommitteeParentID, String conferenceCommitteePortalPosition, String conferenceCommitteeTemplate, String conferenceCommitteeTitle, String conferenceCommitteeShortTitle, String conferenceCommitteeContent, String conferenceCommitteeKeywords, String conferenceCommitteeFilename, String conferenceCommitteeFilenameTitle) {
        this.conferenceCommitteeID = conferenceCommitteeID;
        this.conferenceCommitteeNumberID = conferenceCommitteeNumberID;
        this.conferenceCommitteeDate = conferenceCommitteeDate;
        this.conferenceCommitteeAccess = conferenceCommitteeAccess;
        this.conferenceCommitteeVisible = conferenceCommitteeVisible;
        this.conferenceCommitteePresentationDisplay = conferenceCommitteePresentationDisplay;
        this.conferenceCommitteeOrder = conferenceCommitteeOrder;
        this.conferenceCommitteeComment = conferenceCommitteeComment;
        this.conferenceCommitteeDefLang = conferenceCommitteeDefLang;
        this.conferenceCommitteeParentID = conferenceCommitteeParentID;
        this.conferenceCommitteePortalPosition = conferenceCommitteePortalPosition;
        this.conferenceCommitteeTemplate = conferenceCommitteeTemplate;
        this.conferenceCommitteeTitle = conferenceCommitteeTitle;
        this.conferenceCommitteeShortTitle = conferenceCommitteeShortTitle;
        this.conferenceCommitteeContent = conferenceCommitteeContent;
        this.conferenceCommitteeKeywords = conferenceCommitteeKeywords;
        this.conferenceCommitteeFilename = conferenceCommitteeFilename;
        this.conferenceCommitteeFilenameTitle = conferenceCommitteeFilenameTitle;
    }

    /**
     * The accessors below return and replace stored values with no validation, and the String
     * setters also accept null.
     */
    public int getConferenceCommitteeID() {
        return conferenceCommitteeID;
    }

    public void setConferenceCommitteeID(int conferenceCommitteeID) {
        this.conferenceCommitteeID = conferenceCommitteeID;
    }

    public int getConferenceCommitteeNumberID() {
        return conferenceCommitteeNumberID;
    }

    public void setConferenceCommitteeNumberID(int conferenceCommitteeNumberID) {
        this.conferenceCommitteeNumberID = conferenceCommitteeNumberID;
    }

    public String getConferenceCommitteeDate() {
        return conferenceCommitteeDate;
    }

    public void setConferenceCommitteeDate(String conferenceCommitteeDate) {
        this.conferenceCommitteeDate = conferenceCommitteeDate;
    }

    public int getConferenceCommitteeAccess() {
        return conferenceCommitteeAccess;
    }

    public void setConferenceCommitteeAccess(int conferenceCommitteeAccess) {
        this.conferenceCommitteeAccess = conferenceCommitteeAccess;
    }

    public int getConferenceCommitteeVisible() {
        return conferenceCommitteeVisible;
    }

    public void setConferenceCommitteeVisible(int conferenceCommitteeVisible) {
        this.conferenceCommitteeVisible = conferenceCommitteeVisible;
    }

    public String getConferenceCommitteePresentationDisplay() {
        return conferenceCommitteePresentationDisplay;
    }

    public void setConferenceCommitteePresentationDisplay(String conferenceCommitteePresentationDisplay) {
        this.conferenceCommitteePresentationDisplay = conferenceCommitteePresentationDisplay;
    }

    public int getConferenceCommitteeOrder() {
        return conferenceCommitteeOrder;
    }

    public void setConferenceCommitteeOrder(int conferenceCommitteeOrder) {
        this.conferenceCommitteeOrder = conferenceCommitteeOrder;
    }

    public int getConferenceCommitteeComment() {
        return conferenceCommitteeComment;
    }

    public void setConferenceCommitteeComment(int conferenceCommitteeComment) {
        this.conferenceCommitteeComment = conferenceCommitteeComment;
    }

    public String getConferenceCommitteeDefLang() {
        return conferenceCommitteeDefLang;
    }

    public void setConferenceCommitteeDefLang(String conferenceCommitteeDefLang) {
        this.conferenceCommitteeDefLang = conferenceCommitteeDefLang;
    }

    public int getConferenceCommitteeParentID() {
        return conferenceCommitteeParentID;
    }

    public void setConferenceCommitteeParentID(int conferenceCommitteeParentID) {
        this.conferenceCommitteeParentID = conferenceCommitteeParentID;
    }

    public String getConferenceCommitteePortalPosition() {
        return conferenceCommitteePortalPosition;
    }

    public void setConferenceCommitteePortalPosition(String conferenceCommitteePortalPosition) {
        this.conferenceCommitteePortalPosition = conferenceCommitteePortalPosition;
    }

    public String getConferenceCommitteeTemplate() {
        return conferenceCommitteeTemplate;
    }

    public void setConferenceCommitteeTemplate(String conferenceCommitteeTemplate) {
        this.conferenceCommitteeTemplate = conferenceCommitteeTemplate;
    }

    public String getConferenceCommitteeTitle() {
        return conferenceCommitteeTitle;
    }

    public void setConferenceCommitteeTitle(String conferenceCommitteeTitle) {
        this.conferenceCommitteeTitle = conferenceCommitteeTitle;
    }

    public String getConferenceCommitteeShortTitle() {
        return conferenceCommitteeShortTitle;
    }

    public void setConferenceCommitteeShortTitle(String conferenceCommitteeShortTitle) {
        this.conferenceCommitteeShortTitle = conferenceCommitteeShortTitle;
    }

    public String getConferenceCommitteeContent() {
        return conferenceCommitteeContent;
    }

    public void setConferenceCommitteeContent(String conferenceCommitteeContent) {
        this.conferenceCommitteeContent = conferenceCommitteeContent;
    }

    public String getConferenceCommitteeKeywords() {
        return conferenceCommitteeKeywords;
    }

    public void setConferenceCommitteeKeywords(String conferenceCommitteeKeywords) {
        this.conferenceCommitteeKeywords = conferenceCommitteeKeywords;
    }

    public String getConferenceCommitteeFilename() {
        return conferenceCommitteeFilename;
    }

    public void setConferenceCommitteeFilename(String conferenceCommitteeFilename) {
        this.conferenceCommitteeFilename = conferenceCommitteeFilename;
    }

    public String getConferenceCommitteeFilenameTitle() {
        return conferenceCommitteeFilenameTitle;
    }

    public void setConferenceCommitteeFilenameTitle(String conferenceCommitteeFilenameTitle) {
        this.conferenceCommitteeFilenameTitle = conferenceCommitteeFilenameTitle;
    }
}
