package app.epi.hpc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Holds the records shown on the home list, in the order they were added, and shows each one's
 * name and registration number in row_layout.
 */
public class ListdataAdapter extends ArrayAdapter<DataProvider> {
    private int resource;

    public ListdataAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        DataProvider dataProvider = getItem(position);
        ((TextView) row.findViewById(R.id.rownameid)).setText(dataProvider.getName());
        ((TextView) row.findViewById(R.id.rowregnumid)).setText(dataProvider.getRegnum());
        return row;
    }
}
