/*
 * Receives a fetched country list with a preselected index, or a failure.
 */
package obg.i18n.listener;

import java.util.List;

public interface CountryListListener {
    void listFetched(List<String> countries, int currentSelectionIndex);

    void errorOccur();
}
