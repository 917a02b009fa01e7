/*
 * Shows the conference home page from data already stored on the device, with no network call.
 * onCreateView sets the toolbar title and reads the Conference held by AppController's preference
 * manager. It puts the title in a TextView and renders the content HTML in a WebView. Each of the
 * two layouts is made visible only when its text is present.
 */
package bslz.ekonferencije.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.controller.AppController;
import bslz.ekonferencije.model.Conference;
import bslz.ekonferencije.util.Utility;

import org.unbescape.html.HtmlEscape;

/**
  * HomePageFragment.class
  * HomePageFragment klasa je namenjena za rukovanje početnom stranicom
  * Ekonferencije
  *
  */

public class HomePageFragment  extends Fragment {

    //-- Konstante i promenljive --//

    Conference conference;
    /**
     * Title and description containers; the code only ever sets them to VISIBLE, so whether they
     * show otherwise depends on the layout file.
     */
    LinearLayout linearLayoutTitle, linearLayoutDescription;
    TextView textViewTitle;
    WebView description;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_page, container, false);
        Utility.SetLocalization(getActivity());
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView textView= toolbar.findViewById(R.id.titlePage);
        textView.setText(getResources().getString(R.string.drawerHome));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Read here only for the log line; unlike the list screens, this page makes no request
        // that needs a language code.
        String language=preferences.getString("language","");
        Log.e("testPrevoda",language);
        // Pristup objektima
        linearLayoutTitle = view.findViewById(R.id.titleLayoutHomePage);
        linearLayoutDescription = view.findViewById(R.id.contentLayoutHomePage);

        //Pronalazak naslova i opisa
        conference = AppController.getInstance().getPrefManager().getConference();
        String title = conference.getConferenceData().getConfTitle();
        String conferenceDescriptionData = conference.getContent();
        textViewTitle = view.findViewById(R.id.conferenceTitle);
        description = view.findViewById(R.id.homePageWebView);
        // Fixes the WebView's default text size at 15 for the description HTML.
        description.getSettings().setDefaultFontSize(15);

        // Da li naslov postoji, prikazi naslov
        if (title != null && !title.isEmpty())
        {
            linearLayoutTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(title);
        }
        else
            Log.e("Title","Empty");

        // Da li opis postoji
        if (conferenceDescriptionData != null && !conferenceDescriptionData.isEmpty())
        {
            linearLayoutDescription.setVisibility(View.VISIBLE);

            // Literal replacement: each "alt=" gets width=100% and height=200 written in front of
            // it, so images are sized to the WebView width and keep their alt text.
            String descriptionWithImageSizes = conferenceDescriptionData.replaceAll("alt=", "width=100% height=200 alt=");
            // Unescaping runs after the replace: an escaped tag such as &lt;img alt="x"&gt; still
            // contains the plain text alt=, so it gets the sizes too before being turned back into
            // markup.
            String text = HtmlEscape.unescapeHtml(descriptionWithImageSizes);
            // Null base URL with "about:blank" as the history URL; the HTML is passed as a string
            // rather than loaded from a remote page.
            description.loadDataWithBaseURL(null, text, "text/html", "UTF-8", "about:blank");
        }
        else
            Log.e("Description","Empty");

        return view;
    }
}
