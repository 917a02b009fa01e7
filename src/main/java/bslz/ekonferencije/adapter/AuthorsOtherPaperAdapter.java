/*
 * Supplies rows for an AdapterView from a list of AuthorsOtherPapers, each one an inflated
 * row_authors_other_paper layout.
 */
package bslz.ekonferencije.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.single_author.AuthorsOtherPapers;

import java.util.List;

public class AuthorsOtherPaperAdapter extends ArrayAdapter<AuthorsOtherPapers> {

    private final Context context;
    private final List<AuthorsOtherPapers> authorsOtherPapersList;

    /**
     * The list goes to super, so getCount and getItem use it; the field keeps a second reference
     * to the same list.
     */
    public AuthorsOtherPaperAdapter(Context context, List<AuthorsOtherPapers> authorsOtherPapersList) {
        super(context, R.layout.row_authors_other_paper, authorsOtherPapersList);
        this.context = context;
        this.authorsOtherPapersList = authorsOtherPapersList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, convertView is not reused, and no field of the item
        // is written into the row.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_authors_other_paper, parent,
                false);
        return rowView;
    }

}
