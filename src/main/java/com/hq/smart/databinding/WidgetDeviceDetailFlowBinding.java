/*
 * Binds widget_device_detail_flow to its RelativeLayout root and one ViewPager. The class differs
 * from WidgetCoverFlowBinding only in the layout resource inflate loads; bind itself checks just
 * for a RelativeLayout root with a vp_cover_flow descendant, so it accepts any view of that shape.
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

public final class WidgetDeviceDetailFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpCoverFlow;

  private WidgetDeviceDetailFlowBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetDeviceDetailFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDeviceDetailFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_device_detail_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDeviceDetailFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vp_cover_flow;
      ViewPager vpCoverFlow = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no descendant has vp_cover_flow, and the break then
      // leads to the throw below.
      if (vpCoverFlow == null) {
        break missingId;
      }

      return new WidgetDeviceDetailFlowBinding((RelativeLayout) rootView, vpCoverFlow);
    }
    // The message ends with the full resource name from getResourceName, for example one ending in
    // id/vp_cover_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
