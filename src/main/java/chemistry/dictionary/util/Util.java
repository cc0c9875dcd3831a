/*
 * Starts other activities from an activity: a view intent for a link, or a plain-text send through
 * the system chooser.
 */
package chemistry.dictionary.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Util {

    public static void openApp(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title gives the chooser its default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
