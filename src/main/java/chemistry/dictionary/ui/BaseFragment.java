/*
 * Gives every fragment the same creation path: inflate the layout the subclass names, bind its
 * views, record the screen width, then let setContent fill in the view. Also provides small
 * helpers for list layouts, logging and showing an interstitial ad. Inside setContent, subclasses
 * can rely on bound views and a set deviceWidth.
 */
package chemistry.dictionary.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.InterstitialAd;
import butterknife.ButterKnife;

/**
 * Inflates setFragmentLayout(), binds its views with ButterKnife, then hands the view to
 * setContent.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Screen width in pixels.
     */
    protected int deviceWidth;

    protected abstract int setFragmentLayout();

    protected abstract void setContent(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setFragmentLayout(), container, false);
        ButterKnife.bind(this, view);
        // Set before setContent, so subclasses can size their items from it there.
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        setContent(view);
        return view;
    }

    protected void setLinearRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected void setGridRecyclerView(RecyclerView recyclerView) {
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    protected void printLog(String tag, String message) {
        Log.d(tag, message);
    }

    protected void showInterstitial() {
        new InterstitialAd(getActivity()).show();
    }
}
