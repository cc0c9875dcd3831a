/*
 * Tests the dictionary screen through its search field and list rows, starting from the 14 words
 * loaded at launch. search types a query and then idles until the adapter's count reaches the
 * expected value, because the count changes only after the looper runs.
 */
package chemistry.dictionary.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.EditText;
import android.widget.TextView;

import chemistry.dictionary.model.DictionaryData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        activity = App.start();
        list = activity.findViewById(R.id.recyclerView);
    }

    private void search(String query, int expectedCount) throws Exception {
        ((EditText) activity.findViewById(R.id.edtSearch)).setText(query);
        App.idleUntil(() -> list.getAdapter().getItemCount() == expectedCount);
        // If the wait times out, this assertion reports the count that was actually reached.
        assertEquals(expectedCount, list.getAdapter().getItemCount());
    }

    @Test
    public void searchIgnoresCaseAndShowsTheMatchInRed() throws Exception {
        search("ZEN", 1);
        Spanned title = (Spanned) ((TextView) App.row(list, 0)).getText();
        assertEquals("Benzene", title.toString());
        TextAppearanceSpan span = title.getSpans(0, title.length(), TextAppearanceSpan.class)[0];
        // "ZEN" matches "Benzene" ignoring case at index 3 (B, e, n come first), so the red span
        // runs from 3 to 6 and covers z, e, n.
        assertEquals(3, title.getSpanStart(span));
        assertEquals(6, title.getSpanEnd(span));
        assertEquals(Color.RED, span.getTextColor().getDefaultColor());
    }

    @Test
    public void queryWithNoMatchEmptiesTheListAndTappingTheSearchBarRestoresIt() throws Exception {
        search("xyz", 0);
        activity.findViewById(R.id.llSearch).performClick();
        // Clearing refills the list from the full set, so the wait is for the whole count of 14,
        // not just for any change.
        App.idleUntil(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("", ((EditText) activity.findViewById(R.id.edtSearch)).getText().toString());
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAWordOpensItsMeaningAndShowsTheInterstitial() throws Exception {
        search("mole", 1);
        // row binds a new holder outside the layout, so this click uses whatever listener the
        // adapter sets while binding.
        App.row(list, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeaningActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Mole", ((DictionaryData) intent.getSerializableExtra("dictionary")).getWord_text());
        // InterstitialAd.show logs under this tag, so a logged line shows that show ran.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }
}
