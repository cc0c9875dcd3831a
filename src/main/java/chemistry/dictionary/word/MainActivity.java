/*
 * Once setContentView has bound the views, BaseActivity calls setContent, which puts the
 * dictionary in the container with no back-stack entry. A menu pick swaps in another screen
 * through show, which keeps at most one entry on the back stack.
 */
package chemistry.dictionary.word;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import chemistry.dictionary.fragment.AboutFragment;
import chemistry.dictionary.fragment.DictionaryFragment;
import chemistry.dictionary.fragment.MoreAppsFragment;
import chemistry.dictionary.ui.BaseActivity;

/**
 * The launcher: shows the dictionary, and More Apps or About from the menu; Back returns to the
 * dictionary.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected boolean isActionBarOverlay() {
        return false;
    }

    @Override
    protected void setContent() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new DictionaryFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_more_apps:
                show(new MoreAppsFragment());
                return true;
            case R.id.action_about:
                show(new AboutFragment());
                return true;
        }
        // Any other id, such as the home button, gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // This pop is queued ahead of the commit below, so the screen pushed by an earlier menu
        // pick is dropped. Picking More Apps and then About leaves only About on the stack, and
        // one Back returns to the dictionary.
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
