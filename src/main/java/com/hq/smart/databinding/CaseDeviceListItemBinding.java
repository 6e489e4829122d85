/*
 * Wraps a list-row layout whose root is a LinearLayout and holds typed references to its two text
 * views. Either inflate overload builds the view tree and hands its root to bind, which looks up
 * both children by ID before calling the private constructor. If a child is absent, bind throws a
 * NullPointerException that names the missing ID.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

/**
 * Generated ViewBinding for {@code case_device_list_item.xml}.
 */
public final class CaseDeviceListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textItemContent;

    public final TextView textItemContent2;

    private CaseDeviceListItemBinding(

    LinearLayout rootView

, TextView textItemContent, TextView textItemContent2) {
        this.rootView = rootView;
        this.textItemContent = textItemContent;
        this.textItemContent2 = textItemContent2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaseDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build layout params, and attachToRoot stays
     * false so the inflated root is returned instead of the parent. Attaching then happens through
     * addView, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static CaseDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.case_device_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaseDeviceListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // A break jumps past the block with id still holding the ID just tried. For example, if
        // text_item_content is found and text_item_content2 is not, the message names
        // text_item_content2.
        missingId: {
            id = R.id.text_item_content;
            TextView textItemContent = ViewBindings.findChildViewById(rootView, id);
            if (textItemContent == null) {
                break missingId;
            }

            id = R.id.text_item_content2;
            TextView textItemContent2 = ViewBindings.findChildViewById(rootView, id);
            if (textItemContent2 == null) {
                break missingId;
            }

            // This line is reached only after both lookups succeed. The cast requires the layout's
            // root to be a LinearLayout, and any other root type throws a ClassCastException here.
            return new CaseDeviceListItemBinding((LinearLayout) rootView, textItemContent,
                    textItemContent2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
