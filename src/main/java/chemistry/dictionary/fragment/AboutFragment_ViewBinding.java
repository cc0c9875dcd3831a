/*
 * Stores the About screen's required version label into the fragment when the binding is created,
 * and nulls it on unbind.
 */
package chemistry.dictionary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chemistry.dictionary.word.R;

/**
 * Wires AboutFragment's views; unbind releases them and may run only once.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the views is what makes any later unbind fail the
    // check above.
    this.target = null;

    target.tvVersion = null;
  }
}
