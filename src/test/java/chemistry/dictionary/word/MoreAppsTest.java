/*
 * Runs the More Apps screen against a local HTTP server whose reply each test sets, covering a
 * good list, an error status and a body that is not JSON. openMoreApps sets the reply, launches
 * the app, opens the screen from the menu and waits for the progress dialog to close before the
 * grid is checked.
 */
package chemistry.dictionary.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * The server's handler reads these on every request, so a test must set them before it
     * triggers the fetch.
     */
    private static int status;
    private static String body;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the actual port is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fetchOurApplication.php", exchange -> {
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Set once before any activity starts, because the Retrofit client reads this property
        // only when it is first built and keeps it afterwards.
        System.setProperty("moreapps.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Opens More Apps from the menu, as a user does, and waits for the dialog to close. */
    private RecyclerView openMoreApps(int answerStatus, String answerBody) throws Exception {
        status = answerStatus;
        body = answerBody;
        // Each call starts a new activity, so one test can open the screen twice with different
        // replies.
        activity = App.start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_more_apps));
        // Applies the menu's fragment transaction, so the progress dialog exists for the lookup
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The reply comes back from work on another thread, so idling in short steps lets the
        // dialog close whenever the answer arrives.
        App.idleUntil(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void showsTheAppsInTwoColumnsAndOpensOne() throws Exception {
        RecyclerView grid = openMoreApps(200, "{\"result\": ["
                + "{\"appname\": \"Physics\", \"appimg\": \"http://127.0.0.1/p.png\", \"appurl\": \"https://example.org/physics\"},"
                + "{\"appname\": \"Biology\", \"appimg\": \"http://127.0.0.1/b.png\", \"appurl\": \"https://example.org/biology\"}]}");
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Physics", ((TextView) App.row(grid, 0).findViewById(R.id.tv_appName)).getText().toString());
        View second = App.row(grid, 1);
        assertEquals("Biology", ((TextView) second.findViewById(R.id.tv_appName)).getText().toString());

        second.performClick();
        // Tapping a tile opens its appurl through a view intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/biology", intent.getDataString());
    }

    @Test
    public void errorAnswerOrFailureLeavesTheGridEmpty() throws Exception {
        // Neither a 500 status nor a body Gson cannot parse sets an adapter, so the grid stays
        // empty both times.
        assertNull(openMoreApps(500, "").getAdapter());
        assertNull(openMoreApps(200, "not json").getAdapter());
    }
}
