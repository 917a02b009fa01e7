/*
 * Shows conference papers in an AdapterView, one row_conference_paper row per item, with the
 * paper's name and its authors as text.
 */
package bslz.ekonferencije.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bslz.ekonferencije.R;
import bslz.ekonferencije.model.ConferencePaper;

import java.util.List;

public class ConferencePaperAdapter extends ArrayAdapter<ConferencePaper> {

    private final Context context;
    private final List<ConferencePaper> conferencePaperList;

    public ConferencePaperAdapter(Context context, List<ConferencePaper> conferencePaperList) {
        super(context, R.layout.row_conference_paper, conferencePaperList);
        this.context = context;
        this.conferencePaperList = conferencePaperList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated for every position; convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_conference_paper, parent,
                false);
        // Both TextView ids must be present in row_conference_paper, or setText below is called on
        // null.
        TextView textViewPaperName = rowView.findViewById(R.id.rowConferencePaperName);
        TextView textViewPaperAuthors = rowView.findViewById(R.id.rowConferencePaperAuthors);
        Log.e("size", String.valueOf(conferencePaperList.size()));
        // Both texts come from the item at position in the list given to the constructor, which
        // ArrayAdapter also counts, so position stays in range.
        textViewPaperName.setText(conferencePaperList.get(position).getConferencePaperName());
        textViewPaperAuthors.setText(conferencePaperList.get(position).getConferencePaperAuthors());

        return rowView;
    }
}
