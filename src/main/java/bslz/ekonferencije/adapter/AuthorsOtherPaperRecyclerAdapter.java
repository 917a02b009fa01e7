/*
 * Shows the titles of an author's other papers in a RecyclerView, rendering each title as HTML in
 * a WebView. onCreateViewHolder inflates the row layout given to the constructor, the holder finds
 * the WebView, and onBindViewHolder decodes the title's entities and loads the result as an HTML
 * page.
 */
package bslz.ekonferencije.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.single_author.AuthorsOtherPapers;

import java.util.List;

import org.unbescape.html.HtmlEscape;

public class AuthorsOtherPaperRecyclerAdapter extends RecyclerView.Adapter<AuthorsOtherPaperRecyclerAdapter.MyViewHolder> {

    /**
     * MIME type and charset handed to WebView.loadDataWithBaseURL for every row.
     */
    final String MIMETYPE = "text/html";
    final String ENCODING = "UTF-8";
    private List<AuthorsOtherPapers> authorsOtherPapersList;
    private int rowLayout;
    private Context context;

    public AuthorsOtherPaperRecyclerAdapter(List<AuthorsOtherPapers> authorsOtherPapersList, int rowLayout, Context context) {
        this.authorsOtherPapersList = authorsOtherPapersList;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The title is reached through getSinglePaper(), so each item must carry a paper object
        // for the chain to succeed.
        String authorsOtherPaperData = authorsOtherPapersList.get(position).getSinglePaper().getSinglePaperTitle();
        // Entities are decoded first, so a title holding &lt;i&gt; renders as italics instead of
        // showing the tag as text.
        String text = HtmlEscape.unescapeHtml(authorsOtherPaperData);
        // With a null base URL, relative links in the title have nothing to resolve against;
        // about:blank is the history URL recorded for the loaded page.
        holder.webViewAuthorsOtherPaper.loadDataWithBaseURL(null, text, MIMETYPE, ENCODING, "about:blank");
    }

    @Override
    public int getItemCount() {
        return authorsOtherPapersList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayoutAuthorsOtherPaper;
        public TextView textViewTitle;
        public WebView webViewAuthorsOtherPaper;


        public MyViewHolder(View view) {
            super(view);
            linearLayoutAuthorsOtherPaper = view.findViewById(R.id.rowAuthorsOtherLayout);
            // textViewTitle is not assigned here and stays null; binding uses only the WebView.
            webViewAuthorsOtherPaper = view.findViewById(R.id.authorsOtherPaperWebView);
        }
    }

}
