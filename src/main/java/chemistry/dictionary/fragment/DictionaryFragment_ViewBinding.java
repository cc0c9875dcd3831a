/*
 * Finds the search field and the word list inside the inflated view and assigns them to the
 * fragment, then sends taps on the search bar to clearList. The bar is kept in a field so that
 * unbind can detach its listener as well as null the fragment's views.
 */
package chemistry.dictionary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chemistry.dictionary.word.R;

/**
 * Wires DictionaryFragment's views and the search bar's click; unbind releases both and may run
 * only once.
 */
public class DictionaryFragment_ViewBinding implements Unbinder {
  private DictionaryFragment target;

  /**
   * The search bar view, kept only so unbind can remove its click listener.
   */
  private View view2131034239;

  @UiThread
  public DictionaryFragment_ViewBinding(final DictionaryFragment target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'clearList'");
    view2131034239 = view;
    // The debouncing listener ignores further clicks until the main looper runs again, so a quick
    // double tap calls clearList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;

    view2131034239.setOnClickListener(null);
    view2131034239 = null;
  }
}
