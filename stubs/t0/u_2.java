// Stand-in for AndroidX's PreferenceInflater: builds preferences from a preference XML.
package t0;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

public final class u_2 {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public final Context context;
    public final y_2 manager;

    public u_2(Context context, y_2 manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * Inflates the XML into root, or into a new screen when root is null. Tags without a package
     * are androidx.preference classes.
     */
    public final Object c(XmlPullParser parser, PreferenceScreen root) {
        ArrayDeque<Preference> open = new ArrayDeque<>();
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    Preference preference;
                    if (open.isEmpty() && root != null) {
                        preference = root;
                    } else {
                        String className = name.contains(".") ? name : "androidx.preference." + name;
                        preference = (Preference) Class.forName(className).getConstructor(Context.class).newInstance(context);
                    }
                    // Only these three android attributes are read here, unlike AndroidX, whose
                    // preferences take the whole attribute set in their constructor.
                    preference.key = parser.getAttributeValue(ANDROID_NS, "key");
                    preference.title = parser.getAttributeValue(ANDROID_NS, "title");
                    preference.summary = parser.getAttributeValue(ANDROID_NS, "summary");
                    // Children are added only under a PreferenceScreen parent here, while AndroidX
                    // adds them to any PreferenceGroup, such as a category.
                    if (open.isEmpty()) {
                        root = (PreferenceScreen) preference;
                    } else {
                        ((PreferenceScreen) open.peek()).children.add(preference);
                    }
                    open.push(preference);
                } else if (event == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate preferences", e);
        }
        return root;
    }
}
