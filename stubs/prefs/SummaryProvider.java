// Stand-in for the preference library's summary callback: only the members this app's code calls.
package prefs;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence getSummary(Preference preference);
}
