/*
 * Binds a list of AuthorPapers to a RecyclerView. onCreateViewHolder inflates the layout id given
 * to the constructor, the view holder looks up the row's views once, and onBindViewHolder writes
 * each paper's name into the title text.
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
import bslz.ekonferencije.model.single_author.AuthorPapers;

import java.util.List;

public class AuthorPaperRecyclerAdapter extends RecyclerView.Adapter<AuthorPaperRecyclerAdapter.MyViewHolder> {

    final String MIMETYPE = "text/html";
    final String ENCODING = "UTF-8";
    private List<AuthorPapers> authorPapersList;
    private int rowLayout;
    private Context context;

    public AuthorPaperRecyclerAdapter(List<AuthorPapers> authorPapersList, int rowLayout, Context context) {
        this.authorPapersList = authorPapersList;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the layout's parameters while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The RecyclerView passes positions from 0 to getItemCount() - 1, so the index stays
        // within the same list that getItemCount measures.
        holder.textViewTitle.setText(authorPapersList.get(position).getAuthorPapersName());
    }

    @Override
    public int getItemCount() {
        return authorPapersList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayoutAuthorPaper;
        public TextView textViewTitle;
        public WebView webViewRowAuthorPaper;


        public MyViewHolder(View view) {
            super(view);
            // These ids must exist in the inflated row layout; findViewById returns null
            // otherwise, and binding would then fail on textViewTitle.
            linearLayoutAuthorPaper = view.findViewById(R.id.rowAuthorPaperLayout);
            textViewTitle = view.findViewById(R.id.authorPaperTextView);
        }
    }
}
