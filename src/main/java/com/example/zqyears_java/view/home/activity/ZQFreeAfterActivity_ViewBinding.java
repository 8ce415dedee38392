/*
 * Connects ZQFreeAfterActivity to its views: the constructor finds each required view by id and
 * fills the activity's fields. Four views send taps to the activity's OnClick(View), and those
 * four are kept here so that unbind() can detach their listeners. The activity's content view must
 * be set before construction, and unbind() must be called only once.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQFreeAfterActivity_ViewBinding implements Unbinder {
  private ZQFreeAfterActivity target;

  /**
   * This field and the three below hold the four views that have click listeners; unbind() clears
   * their listeners and then these fields.
   */
  private View view7f0a0058;

  private View view7f0a005b;

  private View view7f0a005e;

  private View view7f0a0065;

  public ZQFreeAfterActivity_ViewBinding(ZQFreeAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQFreeAfterActivity_ViewBinding(final ZQFreeAfterActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a tap target, so it is found once, cast into backImg,
    // kept for unbind(), and then given a debounced listener.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_leftImg, "field 'backImg' and method 'OnClick'");
    target.backImg = Utils.castView(view, R.id.activity_after_treatment_leftImg, "field 'backImg'", ImageView.class);
    view7f0a0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_title, "field 'title'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_topLayout, "field 'topLayout'", RelativeLayout.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_resultPath, "field 'resultPathImg'", ImageView.class);
    // pathLayout is the panel whose width onTouch changes; it is bound here as a click target too,
    // and the debounced listener forwards its taps to OnClick.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_pathLayout, "field 'pathLayout' and method 'OnClick'");
    target.pathLayout = Utils.castView(view, R.id.activity_after_treatment_pathLayout, "field 'pathLayout'", ViewGroup.class);
    view7f0a005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_path, "field 'pathImg'", ImageView.class);
    target.bottomDrag = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_bottomDrag, "field 'bottomDrag'", ImageView.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_bottomImg, "field 'bottomImg'", ImageView.class);
    target.llayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_llayout, "field 'llayout'", LinearLayout.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_picture_layout, "field 'pictureLayout'", LinearLayout.class);
    // The resultPathLayout and view_prevent views have no field in the activity; they only receive
    // listeners, and they are kept here so unbind() can remove those listeners.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_resultPathLayout, "method 'OnClick'");
    view7f0a005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_view_prevent, "method 'OnClick'");
    view7f0a0065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZQFreeAfterActivity target = this.target;
    // Rejects a second call; target is cleared first, then the activity's fields, then every
    // stored view's listener, and each listener holds a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.title = null;
    target.topLayout = null;
    target.resultPathImg = null;
    target.pathLayout = null;
    target.pathImg = null;
    target.bottomDrag = null;
    target.bottomImg = null;
    target.llayout = null;
    target.pictureLayout = null;

    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a005b.setOnClickListener(null);
    view7f0a005b = null;
    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
  }
}
