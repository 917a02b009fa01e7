/*
 * Supplies rows for an AdapterView from a list of AuthorPapers, using the row_author_paper layout
 * for every position.
 */
package bslz.ekonferencije.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.single_author.AuthorPapers;

import java.util.List;

public class AuthorPaperAdapter extends ArrayAdapter<AuthorPapers> {

    private final Context context;
    private final List<AuthorPapers> authorPapersList;

    public AuthorPaperAdapter(Context context, List<AuthorPapers> authorPapersList) {
        super(context, R.layout.row_author_paper, authorPapersList);
        this.context = context;
        this.authorPapersList = authorPapersList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, ignoring convertView, and returns it without reading the
        // AuthorPapers item at position, so every row shows only what the layout itself contains.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_author_paper, parent,
                false);

        return rowView;
    }
}
