package chemistry.dictionary.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.WindowCompat;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Decides the action bar overlay before any content is set; once a subclass calls setContentView,
 * its views are bound with ButterKnife and setContent runs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract boolean isActionBarOverlay();

    protected abstract void setContent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isActionBarOverlay()) {
            supportRequestWindowFeature(WindowCompat.FEATURE_ACTION_BAR_OVERLAY);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        setContent();
    }
}
