/*
 * Shows one conference author's profile. onCreate binds every view, maps the stored language
 * preference to an API code, starts an asynchronous Retrofit request for the author id taken from
 * the intent, and attaches click listeners that later read the stored response. When the response
 * arrives, onResponse settles each section in turn: photo or initials avatar, HTML text in
 * WebViews, paper lists built by the two generate methods, and contact rows filtered by privacy
 * flags. A failure or a bodiless response reveals the no-data layout, and onDestroy stops the
 * photo loader if one was built.
 */
package bslz.ekonferencije.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.NavigationController;
import bslz.ekonferencije.model.single_author.AuthorPapers;
import bslz.ekonferencije.model.single_author.AuthorsOtherPapers;
import bslz.ekonferencije.model.single_author.SingleAuthorConferenceResponse;
import bslz.ekonferencije.rest.ApiClient;
import bslz.ekonferencije.rest.ApiInterface;
import bslz.ekonferencije.util.Utility;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.unbescape.html.HtmlEscape;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Single-author screen. Most fields are view references bound once in onCreate. The rest hold the
 * request parameters and the response that the click listeners read after onResponse has run.
 */
public class SingleAuthorActivity extends AppCompatActivity {

    /**
     * Text views of the address and contact rows. Each one is filled only when onResponse decides
     * that its row is shown.
     */
    TextView textViewName, textViewJobOrCompany, textViewAuthorAddress, textViewEmail, textViewHomePhone, textViewWorkPhone,
            textViewCellPhone, textViewFax, textViewWebsite, textViewFacebook, textViewTwitter, textViewGoogle,
            textViewLinkedIn, textViewSkype;

    /**
     * Bound lazily: each is looked up only when its section has content, so it stays null while
     * its section is empty.
     */
    WebView webViewBibliography, webViewEducation, webViewResearchField;

    /**
     * linearLayout receives one TextView per own paper, and linearLayoutOther receives one title
     * and one author TextView per other paper. The remaining layouts are section containers and
     * contact rows whose visibility onResponse sets.
     */
    LinearLayout linearLayout, linearLayoutOther, linearLayoutAuthorPapers, singleAuthorContactLayout, linearLayoutBibliography, linearLayoutEducation,
            linearLayoutResearchField, linearLayoutAuthorAddress, linearLayoutSkype, linearLayoutLinkedIn, linearLayoutGoogle,
            linearLayoutTwitter, linearLayoutFacebook, linearLayoutWebsite, linearLayoutFax, linearLayoutCellPhone, linearLayoutWorkPhone,
            linearLayoutHomePhone, linearLayoutEmail;

    RelativeLayout otherPaperLayout;

    /**
     * Icon views of the contact rows, plus the profile image, which gets either the loaded photo
     * or the initials drawable.
     */
    ImageView imageViewProfileImage, imageViewEmail, imageViewHomePhone, imageViewWorkPhone, imageViewCellPhone, imageViewFax,
            imageViewWebsite, imageViewFacebook, imageViewTwitter, imageViewGoogle, imageViewLinkedIn, imageViewSkype;

    /**
     * Both are set from the response just before the generate methods run, because those methods
     * read the list by index instead of receiving the item.
     */
    List<AuthorPapers> authorPapersList;
    List<AuthorsOtherPapers> authorsOtherPapersList;

    /**
     * postID comes from the intent extras. lang starts as the stored preference and is then
     * replaced by the language code the API expects. The name pieces are rebuilt on each
     * onResponse.
     */
    String postID = "", lang, fullName = "", firstNameLetter, lastNameLetter, initials;

    /**
     * Arguments for loadDataWithBaseURL, shared by all three HTML sections.
     */
    final String MIME_TYPE = "text/html", ENCODING = "UTF-8";
    /**
     * Shared settings handle. Each HTML section that is shown overwrites it with its own WebView's
     * settings before setting the font size, so afterwards it refers to the last section filled.
     */
    WebSettings webSettings;

    /**
     * Kept after a successful response. The contact click listeners read the email, phone or
     * website from it at tap time, not from the view text.
     */
    SingleAuthorConferenceResponse singleConferenceAuthorResponse;

    // The profile photo's own Picasso, with its own threads; null until a photo is loaded.
    Picasso picasso;

    /**
     * Created in the constructor, so it already exists when onCreate hands it the action bar.
     */
    NavigationController navigationController;

    public SingleAuthorActivity() {
        navigationController = new NavigationController();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_single_author);

        // The support action bar is handed over right after the layout is set. Its home item is
        // handled in onOptionsItemSelected.
        navigationController.NavigationBack(getSupportActionBar());

        // Each contact row is a container plus a text view and an icon view. onResponse toggles
        // the container and fills the children.
        singleAuthorContactLayout = findViewById(R.id.singleAuthorContact);
        //AUTHOR ADDRESS
        linearLayoutAuthorAddress = findViewById(R.id.authorAddressLayout);
        textViewAuthorAddress = findViewById(R.id.authorAddressTextView);
        //EMAIL
        linearLayoutEmail = findViewById(R.id.authorContactEmail);
        textViewEmail = findViewById(R.id.authorContactEmailTextView);
        imageViewEmail = findViewById(R.id.authorContactEmailImageView);
        //HOME PHONE
        linearLayoutHomePhone = findViewById(R.id.authorContactHomePhone);
        textViewHomePhone = findViewById(R.id.authorContactHomePhoneTextView);
        imageViewHomePhone = findViewById(R.id.authorContactHomePhoneImageView);
        //WORK PHONE
        linearLayoutWorkPhone = findViewById(R.id.authorContactWorkPhone);
        textViewWorkPhone = findViewById(R.id.authorContactWorkPhoneTextView);
        imageViewWorkPhone = findViewById(R.id.authorContactWorkPhoneImageView);
        //CELL PHONE
        linearLayoutCellPhone = findViewById(R.id.authorContactCellPhone);
        textViewCellPhone = findViewById(R.id.authorContactCellPhoneTextView);
        imageViewCellPhone = findViewById(R.id.authorContactCellPhoneImageView);
        //FAX
        linearLayoutFax = findViewById(R.id.authorContactFax);
        textViewFax = findViewById(R.id.authorContactFaxTextView);
        imageViewFax = findViewById(R.id.authorContactFaxImageView);
        //WEBSITE
        linearLayoutWebsite = findViewById(R.id.authorContactWebsite);
        textViewWebsite = findViewById(R.id.authorContactWebsiteTextView);
        imageViewWebsite = findViewById(R.id.authorContactWebsiteImageView);
        //FACEBOOK
        linearLayoutFacebook = findViewById(R.id.authorContactFacebook);
        textViewFacebook = findViewById(R.id.authorContactFacebookTextView);
        imageViewFacebook = findViewById(R.id.authorContactFacebookImageView);
        //TWITTER
        linearLayoutTwitter = findViewById(R.id.authorContactTwitter);
        textViewTwitter = findViewById(R.id.authorContactTwitterTextView);
        imageViewTwitter = findViewById(R.id.authorContactTwitterImageView);
        //GOOGLE
        linearLayoutGoogle = findViewById(R.id.authorContactGoogle);
        textViewGoogle = findViewById(R.id.authorContactGoogleTextView);
        imageViewGoogle = findViewById(R.id.authorContactGoogleImageView);
        //LINKED IN
        linearLayoutLinkedIn = findViewById(R.id.authorContactLinkedIn);
        textViewLinkedIn = findViewById(R.id.authorContactLinkedInTextView);
        imageViewLinkedIn = findViewById(R.id.authorContactLinkedInImageView);
        //SKYPE
        linearLayoutSkype = findViewById(R.id.authorContactSkype);
        textViewSkype = findViewById(R.id.authorContactSkypeTextView);
        imageViewSkype = findViewById(R.id.authorContactSkypeImageView);

        //-----------------------------------------------------------------------------------------//

        imageViewProfileImage = findViewById(R.id.conferenceSingleAuthorProfileImage);
        // Header views and the section containers whose visibility depends on the response
        // content.
        textViewName = findViewById(R.id.conferenceSingleAuthorName);
        textViewJobOrCompany = findViewById(R.id.conferenceSingleAuthorJobTitleOrCompany);
        linearLayoutAuthorPapers = findViewById(R.id.authorPapersLayout);
        linearLayoutBibliography = findViewById(R.id.bibliographyLayout);
        linearLayoutEducation = findViewById(R.id.educationLayout);
        linearLayoutResearchField = findViewById(R.id.researchFieldLayout);
        // Own papers are appended here as TextViews by generateAuthorPaperList.
        linearLayout = findViewById(R.id.singleAuthorPaperTest);
        // Other papers are appended here as title and author pairs by
        // generateAuthorsOtherPaperList.
        linearLayoutOther = findViewById(R.id.singleAuthorOtherPaperTest);
        // Header of the other-papers section. It is revealed together with linearLayoutOther.
        otherPaperLayout = findViewById(R.id.otherPaperLayout);

        Utility.SetLocalization(this);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // An absent preference yields the empty string, which the switch below sends to its
        // default branch.
        lang = sharedPref.getString("language", "");
        Log.e("testPrevoda", lang);

        //Varijabla koja upravlja prikazom podataka na drugom jeziku
        switch (lang) {
            // Maps the stored display choice to the code sent with the request. For example, a
            // stored "engleski" sends "en", while an unknown or empty value falls to the default
            // "sr", the same code as "cyrilic".
            case "latin":
                lang = "sr1";
                break;
            case "cyrilic":
                lang = "sr";
                break;
            case "engleski":
                lang = "en";
                break;
            default:
                lang = "sr";
                break;
        }

        // The launching intent must carry extras with the author id under "id". getExtras returns
        // null for an intent without extras, so the caller has to supply them.
        Bundle extras = getIntent().getExtras();
        postID = extras.getString("id");
        Log.e("===============", "==================");
        Log.e("Extras", postID);
        Log.e("===============", "==================");

        // Builds the service from the shared client. The request pairs the author id with the
        // mapped language code.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SingleAuthorConferenceResponse> call = apiInterface.getSingleAuthor(postID, lang);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        call.enqueue(new retrofit2.Callback<SingleAuthorConferenceResponse>() {
            @Override
            public void onResponse(Call<SingleAuthorConferenceResponse> call, Response<SingleAuthorConferenceResponse> response) {
                // An error status has no body.
                if (response.body() == null) {
                    // Routing through onFailure keeps a single error path. The HttpException
                    // carries the HTTP status into the log, and the no-data layout appears just as
                    // it does for a network failure.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Stored in the field so that the click listeners, which run later, can read
                // contact values from it.
                singleConferenceAuthorResponse = response.body();

                // Compared below against two default-image URLs by exact string equality. Any
                // other value goes to Picasso, including a default written differently.
                String imageURL = singleConferenceAuthorResponse.getSingleAuthorPhotoURL();
                String defaultIMG = "http://conference-app.example/data/profile_images/";
                String defaultIMG2 = "http://conference-app.example/data/profile_images/default.png";

                // Initials take the first letter of each name, if any. For example, "First" and
                // "Last" give "FL", "" and "Last" give "L". The same initials back both the
                // fallback avatar and the image-failure path.
                String firstName = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorFirstName();
                String lastName = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorLastName();
                // Math.min keeps substring in range: an empty name yields an empty letter instead
                // of an exception.
                firstNameLetter = firstName.substring(0, Math.min(1, firstName.length()));
                lastNameLetter = lastName.substring(0, Math.min(1, lastName.length()));

                initials = firstNameLetter + lastNameLetter;

                // Each value is read once here. The visibility checks below and the final no-data
                // test all reuse these locals.
                String bibliography = singleConferenceAuthorResponse.getSingleAuthorPublications();
                String education = singleConferenceAuthorResponse.getSingleAuthorEducation();
                String researchField = singleConferenceAuthorResponse.getSingleAuthorResearchField();
                List<AuthorPapers> authorPaper = singleConferenceAuthorResponse.getAuthorPapersList();
                List<AuthorsOtherPapers> authorOtherPaper = singleConferenceAuthorResponse.getAuthorsOtherPapersList();
                String authorEmail = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorEmail();
                String authorHomePhone = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorHomePhone();
                String authorWorkPhone = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorWorkPhone();
                String authorCellPhone = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorCellPhone();
                String authorFax = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorFax();
                String authorWebsite = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorWebsite();
                String authorFacebook = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorFacebook();
                String authorTwitter = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorTwitter();
                String authorGoogle = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorGoogle();
                String authorLinkedIn = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorLinkedIn();
                String authorSkype = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorSkype();
                String authorAddress = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorsAddress();
                // Privacy flags: only the exact string "0" hides a field, and any other value lets
                // it show. The single phone flag governs all three phone numbers.
                String authorEmailPrivacy = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorShowEmail();
                String authorPhonePrivacy = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorShowPhone();
                String authorAddressPrivacy = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorsShowAddress();

                //-----------------------------------------------------------------------------------------//

                ColorGenerator generator = ColorGenerator.MATERIAL; // or use DEFAULT
                // getRandomColor picks from the material palette anew on each response, so the
                // avatar colour can differ between visits.
                int color = generator.getRandomColor();

                // BUILD TEXT DRAWABLE WITH IMAGE INITIALS
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(initials, color);

                //-----------------------------------------------------------------------------------------//

                if (!imageURL.equals(defaultIMG) && !imageURL.equals(defaultIMG2)) {
                    // A separate Picasso instance is built because the failure listener is
                    // attached through the builder, so load errors of this instance reach it.
                    Picasso.Builder builder = new Picasso.Builder(getApplicationContext());
                    builder.listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                            exception.printStackTrace();
                            // On failure the view falls back to the same initials drawable, so a
                            // broken photo URL looks like an author without a photo.
                            imageViewProfileImage.setImageDrawable(drawable);
                        }
                    });
                    // Kept so that onDestroy can stop its threads.
                    picasso = builder.build();
                    // Loads asynchronously into the profile view. The listener above handles a
                    // failed load.
                    picasso.load(singleConferenceAuthorResponse.getSingleAuthorPhotoURL())
                            .into(imageViewProfileImage);
                } else {
                    imageViewProfileImage.setImageDrawable(drawable);
                }

                    // Joins both name parts with one space between them. The result is both the
                    // header text and the screen title.
                    fullName = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorFirstName() + " " +
                            singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorLastName();
                    textViewName.setText(fullName);
                // Set unconditionally. A null company from the response shows as empty text.
                textViewJobOrCompany.setText(singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorCompany());

                if (fullName != null && !fullName.isEmpty()){
                    setTitle(fullName);

                } else {
                    setTitle(getResources().getString(R.string.drawerAuthors));
                }

                // Each HTML section is shown only when its content is non-empty. The container is
                // made visible first, and then its WebView is looked up and filled.
                if (bibliography != null && !bibliography.isEmpty()) {
                    linearLayoutBibliography.setVisibility(View.VISIBLE);
                    webViewBibliography = findViewById(R.id.bibliographyWebView);
                    webSettings = webViewBibliography.getSettings();
                    webSettings.setDefaultFontSize(14);
                    String biographyWithoutHTML = HtmlEscape.unescapeHtml(bibliography);

                    // Unescaping turns entity-escaped markup back into tags, so the WebView
                    // renders them instead of printing them. With a null base URL the content is
                    // treated as about:blank, which is also its history entry.
                    webViewBibliography.loadDataWithBaseURL(null, biographyWithoutHTML, MIME_TYPE, ENCODING, "about:blank");
                } else {
                    // The empty branch only logs. The container keeps the visibility the layout
                    // gives it.
                    System.out.println("===========BIBLIOGRAPHY==========");
                    System.out.println("Bibliography is empty!");
                    System.out.println("=================================");
                }


                // Same pattern as the bibliography section, with its own container and WebView.
                if (education != null && !education.isEmpty()) {
                    linearLayoutEducation.setVisibility(View.VISIBLE);
                    webViewEducation = findViewById(R.id.educationWebView);
                    webSettings = webViewEducation.getSettings();
                    webSettings.setDefaultFontSize(14);

                    String educationWithoutHTML = HtmlEscape.unescapeHtml(education);

                    webViewEducation.loadDataWithBaseURL(null, educationWithoutHTML, MIME_TYPE, ENCODING, "about:blank");
                } else {
                    System.out.println("===========EDUCATION==========");
                    System.out.println("Education is empty!");
                    System.out.println("=================================");
                }

                // Third HTML section, handled like the two above. After this, webSettings points
                // at this WebView whenever the section is shown.
                if (researchField != null && !researchField.isEmpty()) {
                    linearLayoutResearchField.setVisibility(View.VISIBLE);
                    webViewResearchField = findViewById(R.id.researchFieldWebView);
                    webSettings = webViewResearchField.getSettings();
                    webSettings.setDefaultFontSize(14);

                    String researchFieldWithoutHTML = HtmlEscape.unescapeHtml(researchField);

                    webViewResearchField.loadDataWithBaseURL(null, researchFieldWithoutHTML, MIME_TYPE, ENCODING, "about:blank");
                } else {
                    System.out.println("===========RESEARCH==========");
                    System.out.println("Research field is empty!");
                    System.out.println("=================================");
                }

                // For non-empty own papers, the list is stored first, then one row is added per
                // item, and only then are the containers revealed.
                if (authorPaper != null && !authorPaper.isEmpty())  {
                    // This is the same list as authorPaper, read from the body again. It must be
                    // in the field before the loop, because generateAuthorPaperList indexes the
                    // field.
                    authorPapersList = response.body().getAuthorPapersList();

                    // Rows are appended in list order, so the screen shows the papers in the order
                    // the API returned them.
                    for (int i = 0; i < authorPapersList.size(); i++) {
                        // Add a text view for each paper
                        generateAuthorPaperList(i);
                    }
                    Log.e("Test", "Test");
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayoutAuthorPapers.setVisibility(View.VISIBLE);
                } else {
                    System.out.println("==========================AUTHOR PAPERS=================================");
                    System.out.println("Author Papers is empty!");
                    System.out.println("=========================================================================");
                }

                // Other papers reveal both the list container and its header. Each item adds two
                // views, so n papers add 2n views.
                if (authorOtherPaper != null && !authorOtherPaper.isEmpty()) {
                    linearLayoutOther.setVisibility(View.VISIBLE);
                    otherPaperLayout.setVisibility(View.VISIBLE);
                    authorsOtherPapersList = response.body().getAuthorsOtherPapersList();

                    // Passing the loop index lets generateAuthorsOtherPaperList recognise the last
                    // item and trim its bottom padding.
                    for (int i = 0; i < authorsOtherPapersList.size(); i++) {

                        // Add title and authors text views for each paper
                        generateAuthorsOtherPaperList(i);
                    }
                } else {
                    System.out.println("========================AUTHORS OTHER PAPER==================================");
                    System.out.println("Authors other paper is empty!");
                    System.out.println("=============================================================================");
                }

                // The contact block appears when at least one row would show. Each clause mirrors
                // one row's own test below, so the block is never revealed with every row hidden.
                if ((authorEmail != null && !authorEmail.isEmpty() && !authorEmailPrivacy.equals("0")) ||
                        (authorHomePhone != null && !authorHomePhone.isEmpty() && !authorPhonePrivacy.equals("0")) ||
                        (authorWorkPhone != null && !authorWorkPhone.isEmpty() && !authorPhonePrivacy.equals("0")) ||
                        (authorCellPhone != null && !authorCellPhone.isEmpty() && !authorPhonePrivacy.equals("0")) ||
                        (authorFax != null && !authorFax.isEmpty()) || (authorWebsite != null && !authorWebsite.isEmpty()) ||
                        (authorFacebook != null && !authorFacebook.isEmpty()) || (authorTwitter != null && !authorTwitter.isEmpty()) ||
                        (authorGoogle != null && !authorGoogle.isEmpty()) || (authorLinkedIn != null && !authorLinkedIn.isEmpty()) ||
                        (authorSkype != null && !authorSkype.isEmpty())) {

                    // Inside the block, each row is set explicitly to VISIBLE or GONE, so a hidden
                    // row leaves no gap.
                    singleAuthorContactLayout.setVisibility(View.VISIBLE);

                    // Email needs both a value and a flag other than "0". Worked case: an email
                    // that is present but has flag "0" counts as absent here, in the outer test
                    // and in the no-data test.
                    if (authorEmail != null && !authorEmail.isEmpty() && !authorEmailPrivacy.equals("0")) {
                        linearLayoutEmail.setVisibility(View.VISIBLE);
                        textViewEmail.setVisibility(View.VISIBLE);
                        imageViewEmail.setVisibility(View.VISIBLE);
                        // Most contact icons are FontAwesome glyphs tinted gray. The home and work
                        // phone rows use drawable resources instead.
                        IconicsDrawable mail = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_envelope)
                                .color(Color.GRAY);
                        imageViewEmail.setImageDrawable(mail);
                        textViewEmail.setText(authorEmail);
                    } else {
                        Log.e("Email", "Empty");
                        linearLayoutEmail.setVisibility(View.GONE);
                    }
                    // The three phone rows share one flag. With flag "0", none of them shows even
                    // when all three numbers are set.
                    if (authorHomePhone != null && !authorHomePhone.isEmpty() && !authorPhonePrivacy.equals("0")) {
                        linearLayoutHomePhone.setVisibility(View.VISIBLE);
                        textViewHomePhone.setVisibility(View.VISIBLE);
                        imageViewHomePhone.setVisibility(View.VISIBLE);
                        imageViewHomePhone.setImageResource(R.drawable.home_phone);
                        textViewHomePhone.setText(authorHomePhone);
                    } else {
                        Log.e("HomePhone", "Empty");
                        linearLayoutHomePhone.setVisibility(View.GONE);
                    }
                    if (authorWorkPhone != null && !authorWorkPhone.isEmpty() && !authorPhonePrivacy.equals("0")) {
                        linearLayoutWorkPhone.setVisibility(View.VISIBLE);
                        textViewWorkPhone.setVisibility(View.VISIBLE);
                        imageViewWorkPhone.setVisibility(View.VISIBLE);
                        imageViewWorkPhone.setImageResource(R.drawable.buissies_phone);
                        textViewWorkPhone.setText(authorWorkPhone);
                    } else {
                        Log.e("HomePhone", "Empty");
                        linearLayoutWorkPhone.setVisibility(View.GONE);
                    }
                    if (authorCellPhone != null && !authorCellPhone.isEmpty() && !authorPhonePrivacy.equals("0")) {
                        linearLayoutCellPhone.setVisibility(View.VISIBLE);
                        textViewCellPhone.setVisibility(View.VISIBLE);
                        imageViewCellPhone.setVisibility(View.VISIBLE);
                        IconicsDrawable cellPhone = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_mobile_phone)
                                .color(Color.GRAY);
                        imageViewCellPhone.setImageDrawable(cellPhone);
                        textViewCellPhone.setText(authorCellPhone);
                    } else {
                        Log.e("CellPhone", "Empty");
                        linearLayoutCellPhone.setVisibility(View.GONE);
                    }
                    // The fax, website, social and Skype rows have no privacy flag, so any
                    // non-empty value shows.
                    if (authorFax != null && !authorFax.isEmpty()) {
                        linearLayoutFax.setVisibility(View.VISIBLE);
                        textViewFax.setVisibility(View.VISIBLE);
                        imageViewFax.setVisibility(View.VISIBLE);
                        IconicsDrawable fax = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_fax)
                                .color(Color.GRAY);
                        imageViewFax.setImageDrawable(fax);
                        textViewFax.setText(authorFax);
                    } else {
                        Log.e("FAX", "Empty");
                        linearLayoutFax.setVisibility(View.GONE);
                    }
                    if (authorWebsite != null && !authorWebsite.isEmpty()) {
                        linearLayoutWebsite.setVisibility(View.VISIBLE);
                        textViewWebsite.setVisibility(View.VISIBLE);
                        imageViewWebsite.setVisibility(View.VISIBLE);
                        IconicsDrawable webSite = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_external_link_square)
                                .color(Color.GRAY);
                        imageViewWebsite.setImageDrawable(webSite);
                        // The website appears exactly as stored. A missing scheme is added only
                        // when the row is tapped.
                        textViewWebsite.setText(authorWebsite);
                    } else {
                        Log.e("WebSite", "Empty");
                        linearLayoutWebsite.setVisibility(View.GONE);
                    }
                    if (authorFacebook != null && !authorFacebook.isEmpty()) {
                        linearLayoutFacebook.setVisibility(View.VISIBLE);
                        textViewFacebook.setVisibility(View.VISIBLE);
                        imageViewFacebook.setVisibility(View.VISIBLE);
                        IconicsDrawable facebook = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_facebook_square)
                                .color(Color.GRAY);
                        imageViewFacebook.setImageDrawable(facebook);
                        textViewFacebook.setText(authorFacebook);
                    } else {
                        Log.e("Facebook", "Empty");
                        linearLayoutFacebook.setVisibility(View.GONE);
                    }
                    if (authorTwitter != null && !authorTwitter.isEmpty()) {
                        linearLayoutTwitter.setVisibility(View.VISIBLE);
                        textViewTwitter.setVisibility(View.VISIBLE);
                        imageViewTwitter.setVisibility(View.VISIBLE);
                        IconicsDrawable twitter = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_twitter_square)
                                .color(Color.GRAY);
                        imageViewTwitter.setImageDrawable(twitter);
                        textViewTwitter.setText(authorTwitter);
                    } else {
                        Log.e("Twitter", "Empty");
                        linearLayoutTwitter.setVisibility(View.GONE);
                    }
                    if (authorGoogle != null && !authorGoogle.isEmpty()) {
                        linearLayoutGoogle.setVisibility(View.VISIBLE);
                        textViewGoogle.setVisibility(View.VISIBLE);
                        imageViewGoogle.setVisibility(View.VISIBLE);
                        IconicsDrawable google = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_google_plus_square)
                                .color(Color.GRAY);
                        imageViewGoogle.setImageDrawable(google);
                        textViewGoogle.setText(authorGoogle);
                    } else {
                        Log.e("Google", "Empty");
                        linearLayoutGoogle.setVisibility(View.GONE);
                    }
                    if (authorLinkedIn != null && !authorLinkedIn.isEmpty()) {
                        linearLayoutLinkedIn.setVisibility(View.VISIBLE);
                        textViewLinkedIn.setVisibility(View.VISIBLE);
                        imageViewLinkedIn.setVisibility(View.VISIBLE);
                        IconicsDrawable linkedIn = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_linkedin_square)
                                .color(Color.GRAY);
                        imageViewLinkedIn.setImageDrawable(linkedIn);
                        textViewLinkedIn.setText(authorLinkedIn);
                    } else {
                        Log.e("LinkedIn", "Empty");
                        linearLayoutLinkedIn.setVisibility(View.GONE);
                    }
                    if (authorSkype != null && !authorSkype.isEmpty()) {
                        linearLayoutSkype.setVisibility(View.VISIBLE);
                        textViewSkype.setVisibility(View.VISIBLE);
                        imageViewSkype.setVisibility(View.VISIBLE);
                        IconicsDrawable skype = new IconicsDrawable(getApplicationContext())
                                .icon(FontAwesome.Icon.faw_skype)
                                .color(Color.GRAY);
                        imageViewSkype.setImageDrawable(skype);
                        textViewSkype.setText(authorSkype);
                    } else {
                        Log.e("Skype", "Empty");
                        linearLayoutSkype.setVisibility(View.GONE);
                    }
                } else {
                    // No contact value qualifies. The block keeps its layout visibility, and only
                    // a log line is written.
                    Log.e("Everything is", "Empty");
                }

                // The address row sits outside the contact block and has its own flag. It is also
                // left out of the outer contact test and the no-data test below.
                if (authorAddress != null && !authorAddress.isEmpty() && !authorAddressPrivacy.equals("0")) {
                    linearLayoutAuthorAddress.setVisibility(View.VISIBLE);
                    textViewAuthorAddress.setText(authorAddress);
                } else {
                    Log.e("Address", "Empty");
                    linearLayoutAuthorAddress.setVisibility(View.GONE);
                }

                // This is the negation of every show condition above except the address. Example:
                // an author whose only data is an address gets both the address row and the
                // no-data layout.
                if ((bibliography == null || bibliography.isEmpty()) && (education == null || education.isEmpty())
                        && (researchField == null || researchField.isEmpty()) && (authorPaper == null || authorPaper.size() == 0)
                        && (authorOtherPaper == null || authorOtherPaper.size() == 0)
                        && (authorEmail == null || authorEmail.isEmpty() || authorEmailPrivacy.equals("0"))
                        && (authorHomePhone == null || authorHomePhone.isEmpty() || authorPhonePrivacy.equals("0"))
                        && (authorWorkPhone == null || authorWorkPhone.isEmpty() || authorPhonePrivacy.equals("0"))
                        && (authorCellPhone == null || authorCellPhone.isEmpty() || authorPhonePrivacy.equals("0"))
                        && (authorFax == null || authorFax.isEmpty())
                        && (authorWebsite == null || authorWebsite.isEmpty())
                        && (authorFacebook == null || authorFacebook.isEmpty())
                        && (authorTwitter == null || authorTwitter.isEmpty())
                        && (authorGoogle == null || authorGoogle.isEmpty())
                        && (authorLinkedIn == null || authorLinkedIn.isEmpty())
                        && (authorSkype == null || authorSkype.isEmpty())) {

                    // The same layout that onFailure reveals, so an author with nothing to show
                    // looks like a failed load.
                    LinearLayout noData = findViewById(R.id.noDataLayout);
                    noData.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onFailure(Call<SingleAuthorConferenceResponse> call, Throwable t) {
                Log.e("===============", "==================");
                Log.e("Error", t.toString());
                Log.e("===============", "==================");
                // Every failure ends here, including the bodiless response routed from onResponse.
                // Profile sections stay as they are, and the no-data layout is revealed.
                findViewById(R.id.noDataLayout).setVisibility(View.VISIBLE);
            }
        });

        // ON EMAIL LAYOUT CLICK
        linearLayoutEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving the app is confirmed first. setCancelable(false) blocks the back button
                // and outside taps, so the user must pick yes or no.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleAuthorActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageEmail))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                Log.e("Email", "Pressed");
                                // The address is read from the stored response at tap time and
                                // passed as a one-element EXTRA_EMAIL array, the form ACTION_SEND
                                // expects. The subject is fixed text.
                                Intent emailIntent =
                                        new Intent(android.content.Intent.ACTION_SEND);
                                String email = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorEmail();
                                String[] TO = {email};
                                emailIntent.setData(Uri.parse("mailto: "));
                                String subject = "eKonferecije App";

                                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                emailIntent.setType("text/plain");
                                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

                                startActivity(emailIntent);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // cancel dismisses the dialog without launching anything. The
                                // negative buttons of the other dialogs do the same.
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();

            }
        });

        // ON HOME PHONE LAYOUT CLICK
        linearLayoutHomePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleAuthorActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageCall))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call, so no call permission is involved.
                                Intent callIntent =
                                        new Intent(Intent.ACTION_DIAL);
                                String homePhone = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorHomePhone();
                                // The stored number is appended to "tel:" as is; no spaces or
                                // symbols are stripped first.
                                callIntent.setData(Uri.parse("tel:"+homePhone));

                                startActivity(callIntent);
                                Log.e("Phone", "Pressed");

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }
        });

        // ON WORK PHONE LAYOUT CLICK
        linearLayoutWorkPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleAuthorActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageCall))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                Intent callIntent =
                                        new Intent(Intent.ACTION_DIAL);
                                // Same confirmation and dialer flow as the home phone, using the
                                // work number read at tap time.
                                String workPhone = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorWorkPhone();
                                callIntent.setData(Uri.parse("tel:"+workPhone));

                                startActivity(callIntent);
                                Log.e("Phone", "Pressed");

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }
        });

        // ON CELL PHONE LAYOUT CLICK
        linearLayoutCellPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleAuthorActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageCall))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                Intent callIntent =
                                        new Intent(Intent.ACTION_DIAL);
                                // Same dialer flow again, with the cell number from the stored
                                // response.
                                String cellPhone = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorCellPhone();
                                callIntent.setData(Uri.parse("tel:"+cellPhone));

                                startActivity(callIntent);
                                Log.e("Phone", "Pressed");

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }
        });

        // ON WEBSITE LAYOUT CLICK
        linearLayoutWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening a browser is confirmed in the same way as calls and email.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SingleAuthorActivity.this);

                // set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialogTitle));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getResources().getString(R.string.dialogMessageWeb))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialogYES),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                String url = singleConferenceAuthorResponse.getSingleConferenceAuthor().getSingleConferenceAuthorWebsite();
                                String httpCheck = "http://";

                                if (url.startsWith(httpCheck) || url.startsWith("https://")) {
                                    Log.e("HttpCheck", "TRUE");
                                    Intent goToURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(goToURL);
                                } else {
                                    Log.e("HttpCheck", "FALSE");
                                    String newURL = httpCheck + url;
                                    Intent goToURL = new Intent(Intent.ACTION_VIEW, Uri.parse(newURL));
                                    startActivity(goToURL);
                                }
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.dialogNO),new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();

            }
        });

    }

    /**
     * Adds one uppercase, black, padded TextView for paper i to linearLayout. i must be a valid
     * index of authorPapersList, which onResponse sets before calling this.
     */
    public void generateAuthorPaperList(int i) {
        TextView textView = new TextView(getApplicationContext());

        // The horizontal padding comes from a dimension resource converted to pixels, while the
        // vertical 10 is raw pixels and does not scale with screen density.
        int paddingLeftRight = getResources().getDimensionPixelOffset(R.dimen.feed_item_padding_left_right);
        textView.setTextColor(Color.BLACK);
        textView.setPadding(paddingLeftRight, 10, paddingLeftRight, 10);

        String name = authorPapersList.get(i).getAuthorPapersName();
        // Titles arrive with HTML entity-escaped markup. Unescaping first turns "&lt;i&gt;" back
        // into "<i>", which Html.fromHtml then renders as styling rather than showing literal
        // tags.
        String nameWithoutHTML = HtmlEscape.unescapeHtml(name);

        textView.setAllCaps(true);
        textView.setText(Html.fromHtml(nameWithoutHTML));
        linearLayout.addView(textView);
    }

    /**
     * Adds a title line and an authors line for other paper i to linearLayoutOther, in that order.
     * i must index authorsOtherPapersList, which onResponse sets first.
     */
    public void generateAuthorsOtherPaperList(int i) {
        // Set on every call. Vertical stacking keeps each authors line directly under its title.
        linearLayoutOther.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView title = new TextView(getApplicationContext());
        title.setTextColor(Color.BLACK);
        TextView author = new TextView(getApplicationContext());
        author.setTextColor(Color.GRAY);
        author.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        int paddingLeftRight = getResources().getDimensionPixelOffset(R.dimen.feed_item_padding_left_right);
        // The vertical padding reuses the border-width dimension. The gap below each authors line
        // reuses the horizontal padding dimension.
        int paddingTopBottom = getResources().getDimensionPixelOffset(R.dimen.feed_item_border_width);
        params.setMargins(10,0,10,0);
        title.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        // For the last item, the authors line gets no bottom padding. For example, with three
        // papers only i == 2 takes this branch, while i == 0 and i == 1 get the larger gap.
        if (i == (authorsOtherPapersList.size()-1)) {
            author.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, 0);
        } else {
            author.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingLeftRight);
        }

        // Title and authors both come from the nested paper object. Each is unescaped before HTML
        // parsing, as in generateAuthorPaperList.
        String name = authorsOtherPapersList.get(i).getSinglePaper().getSinglePaperTitle();
        String nameWithoutHTML = HtmlEscape.unescapeHtml(name);
        String authorName = authorsOtherPapersList.get(i).getSinglePaper().getSinglePaperAuthors();
        String authorWithoutHTML = HtmlEscape.unescapeHtml(authorName);

        title.setAllCaps(true);
        title.setText(Html.fromHtml(nameWithoutHTML));
        // %s turns the parsed Spanned into plain text, so the authors line shows the names with
        // tags removed but without styling. The "Autori: " prefix is fixed text, not a resource.
        author.setText(String.format("Autori: %s", Html.fromHtml(authorWithoutHTML)));
        linearLayoutOther.addView(title);
        linearLayoutOther.addView(author);
    }

    /**
     * The home (up) item acts like the back button and reports the event as handled. Other items
     * get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        switch (item.getItemId()) {

            case android.R.id.home:
                this.onBackPressed();
                success = true;
                break;
            default:
                success = super.onOptionsItemSelected(item);
                break;
        }
        return success;
    }

    @Override
    protected void onDestroy() {
        // picasso is null when the initials were used or no response arrived. A built instance is
        // shut down so its threads end with the activity.
        if (picasso != null) {
            picasso.shutdown();
        }
        super.onDestroy();
    }

}
