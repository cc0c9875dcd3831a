/*
 * Shows the about screen from fragment_about. Its version label is bound by Butter Knife, and
 * setContent fills it with a fixed version string.
 */
package chemistry.dictionary.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import chemistry.dictionary.ui.BaseFragment;
import chemistry.dictionary.word.R;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int setFragmentLayout() {
        return R.layout.fragment_about;
    }

    @Override
    protected void setContent(View view) {

        tvVersion.setText("1.0.0");
    }
}
