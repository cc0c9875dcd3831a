/*
 * Walks the main screen's navigation: the full list at launch, About from the menu, then Back to
 * the dictionary.
 */
package chemistry.dictionary.word;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheDictionaryWithEveryWordAndReachesAbout() throws Exception {
        MainActivity activity = App.start();
        assertEquals(14, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_about));
        // The fragment transaction commits asynchronously; idling the main looper applies it
        // before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops the About entry that show pushed, which brings the dictionary back with all 14
        // words.
        assertEquals(14, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
