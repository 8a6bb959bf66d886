/*
 * Array adapter for spinners whose last entry serves as a hint. It reports one item fewer than it
 * holds, so the last entry is left out of the drop-down list. The constructors pass straight
 * through to ArrayAdapter, so the hint has to be the final element of the data given to them.
 */
package obg.customer.login.ui.fragment;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter that hides the last spinner entry, which works as a hint.
 */
public class HintAdapter extends ArrayAdapter<String> {
    public HintAdapter(Context context, int resource) {
        super(context, resource);
    }

    public HintAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public HintAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public HintAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public HintAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    public HintAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Subtracts one only when there is something to hide: four entries report 3, and an empty
        // adapter reports 0 rather than -1.
        return count > 0 ? count - 1 : count;
    }
}
