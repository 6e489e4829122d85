/*
 * Binds widget_cover_flow, exposing its RelativeLayout root and a single ViewPager child. inflate
 * always goes through bind, which throws naming vp_cover_flow if that child is missing.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hq.smart.R;

public final class WidgetCoverFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root; WidgetDeviceDetailFlowBinding binds the same ID vp_cover_flow,
   * each class inflating its own layout.
   */
  @NonNull
  public final ViewPager vpCoverFlow;

  private WidgetCoverFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager vpCoverFlow) {
    this.rootView = rootView;
    this.vpCoverFlow = vpCoverFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCoverFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCoverFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets the root take layout params from parent even
    // when it is not attached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_cover_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCoverFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vp_cover_flow;
      ViewPager vpCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (vpCoverFlow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, or ClassCastException is
      // thrown.
      return new WidgetCoverFlowBinding((RelativeLayout) rootView, vpCoverFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
