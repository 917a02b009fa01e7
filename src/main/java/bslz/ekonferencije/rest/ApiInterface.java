/*
 * Declares the HTTP GET endpoints that Retrofit turns into an implementation, each taking an id
 * and a language code as query parameters and returning a Call. Calling a method sends nothing;
 * the Call must be executed or enqueued, and each Call instance runs only once. Paths are relative
 * to the base URL of the Retrofit instance, and the body is converted into the declared model
 * type. Endpoints for lists return wrapper types, while the single-item endpoints return the model
 * object directly.
 */
package bslz.ekonferencije.rest;

import bslz.ekonferencije.model.Conference;
import bslz.ekonferencije.model.ConferenceAuthorsResponse;
import bslz.ekonferencije.model.ConferenceCommitteeResponse;
import bslz.ekonferencije.model.ConferenceContact;
import bslz.ekonferencije.model.ConferenceFilesResponse;
import bslz.ekonferencije.model.ConferenceLocationsResponse;
import bslz.ekonferencije.model.ConferencePaperResponse;
import bslz.ekonferencije.model.ConferenceSponsorsResponse;
import bslz.ekonferencije.model.ConferenceThematicFieldResponse;
import bslz.ekonferencije.model.OrganisersResponse;
import bslz.ekonferencije.model.SingleConferenceOrganiser;
import bslz.ekonferencije.model.single_author.SingleAuthorConferenceResponse;
import bslz.ekonferencije.model.single_committee.SingleCommittee;
import bslz.ekonferencije.model.single_location.SingleLocation;
import bslz.ekonferencije.model.single_paper.SinglePaper;
import bslz.ekonferencije.model.single_thematic_field.SingleThematicField;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * For example, getConference("5", "en") requests conference_page?id=5&lang=en; a null argument
     * makes Retrofit leave that parameter out.
     */
    @GET("conference_page")
    Call<Conference> getConference(@Query("id") String id, @Query("lang") String lang);

    @GET("organizers_conference")
    Call<OrganisersResponse> getOrganisers(@Query("id") String id, @Query("lang") String lang);

    @GET("showSponsors")
    Call<ConferenceSponsorsResponse> getConferenceSponsorsResponseCall(@Query("id") String id, @Query("lang") String lang);

    @GET("conference_files")
    Call<ConferenceFilesResponse> getConferenceFilesResponseCall(@Query("id") String id, @Query("lang") String lang);

    @GET("conference_authors")
    Call<ConferenceAuthorsResponse> getConferenceAuthorsResponseCall(@Query("id") String id, @Query("lang") String lang);

    /**
     * The first argument goes out under the key in each annotation: conf_id here, user_id, org_id
     * and sec_id below, and id elsewhere.
     */
    @GET("committee")
    Call<ConferenceCommitteeResponse> getConferenceCommitteeCall(@Query("conf_id") String id, @Query("lang") String lang);

    @GET("thematic")
    Call<ConferenceThematicFieldResponse> getThematicFieldCall(@Query("id") String id, @Query("lang") String lang);

    @GET("paper_conference")
    Call<ConferencePaperResponse> getConferencePaperCall(@Query("id") String id, @Query("lang") String lang);

    @GET("lokacije")
    Call<ConferenceLocationsResponse> getConferenceLocation(@Query("id") String id, @Query("lang") String lang);

    /**
     * Maps the response body straight onto SingleLocation, so its JSON must be the location object
     * itself, not a wrapper.
     */
    @GET("location_more")
    Call<SingleLocation> getSingleLocationCall(@Query("id") String id, @Query("lang") String lang);

    @GET("contact")
    Call<ConferenceContact> getConferenceContact(@Query("id") String id, @Query("lang") String lang);

    @GET("single_author")
    Call<SingleAuthorConferenceResponse> getSingleAuthor(@Query("user_id") String id, @Query("lang") String lang);

    @GET("single_organizer")
    Call<SingleConferenceOrganiser> getSingleOrganiser(@Query("org_id") String id, @Query("lang") String lang);

    /**
     * The JSON here must be one object with "title" and "content" keys; the
     * SingleCommitteeResponse wrapper with its "posts" list is not returned by any method in this
     * interface.
     */
    @GET("section")
    Call<SingleCommittee> getSingleCommittee(@Query("sec_id") String id, @Query("lang") String lang);

    @GET("paper")
    Call<SinglePaper> getSinglePaperCall(@Query("id") String id, @Query("lang") String lang);

    @GET("single_thematic")
    Call<SingleThematicField> getSingleThematicField(@Query("id") String id, @Query("lang") String lang);

}
