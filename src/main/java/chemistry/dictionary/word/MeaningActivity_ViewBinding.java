/*
 * Connects MeaningActivity's fields and click handlers to views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup throws if its id is absent, and ivSpeak must also be an ImageView. The two clickable
 * views are kept in fields so unbind can remove their listeners.
 */
package chemistry.dictionary.word;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chemistry.dictionary.R;

public class MeaningActivity_ViewBinding implements Unbinder {
  private MeaningActivity target;

  private View view2131296348;

  private View view2131296347;

  @UiThread
  public MeaningActivity_ViewBinding(MeaningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeaningActivity_ViewBinding(final MeaningActivity target, View source) {
    this.target = target;

    View view;
    target.tvWorld = Utils.findRequiredViewAsType(source, R.id.tvWorld, "field 'tvWorld'", TextView.class);
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tvMeaning, "field 'tvMeaning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSpeak, "field 'ivSpeak' and method 'speakOut'");
    target.ivSpeak = Utils.castView(view, R.id.ivSpeak, "field 'ivSpeak'", ImageView.class);
    view2131296348 = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap runs speakOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakOut();
      }
    });
    // ivMeaningSpeak has no field in the activity; only its handler is bound, and the view is kept
    // here solely so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.ivMeaningSpeak, "method 'meaningSpeakOut'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meaningSpeakOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeaningActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorld = null;
    target.tvMeaning = null;
    target.ivSpeak = null;

    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
