/*
 * Finds the list and the search bar inside the inflated view and assigns them to the fragment's
 * fields; unbind nulls both. Here the search bar gets no click handler and is only stored in a
 * field.
 */
package chemistry.dictionary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chemistry.dictionary.word.R;

/**
 * Wires MoreAppsFragment's views; unbind releases them and may run only once.
 */
public class MoreAppsFragment_ViewBinding implements Unbinder {
  private MoreAppsFragment target;

  @UiThread
  public MoreAppsFragment_ViewBinding(MoreAppsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAppsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llSearch = null;
  }
}
