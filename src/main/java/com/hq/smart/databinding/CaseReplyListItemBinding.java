/*
 * Holds typed references to the five views bind requires from the row tree inflated from
 * R.layout.case_reply_list_item, whose root is a LinearLayout. The inflate overloads build that
 * tree and pass it to bind. bind finds each child by ID and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

/**
 * Generated ViewBinding for {@code case_reply_list_item.xml}.
 */
public final class CaseReplyListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the LinearLayout the row was inflated as, or the view passed to
     * bind.
     */
    private final LinearLayout rootView;

    public final ImageView imgHeader;

    public final RecyclerView myRecyclerView;

    public final TextView textComments;

    public final TextView textReplyDate;

    public final TextView textReplyName;

    private CaseReplyListItemBinding(

    LinearLayout rootView

, ImageView imgHeader, RecyclerView myRecyclerView,
            TextView textComments, TextView textReplyDate, TextView textReplyName) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.myRecyclerView = myRecyclerView;
        this.textComments = textComments;
        this.textReplyDate = textReplyDate;
        this.textReplyName = textReplyName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaseReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater, which returns the row's own root
     * because attachToRoot is false. Attaching is a separate addView call that needs a non-null
     * parent when attachToParent is true.
     */
    @NonNull
    public static CaseReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.case_reply_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaseReplyListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // A break jumps here with id still holding the lookup that failed. For example, if
        // img_header and my_recycler_view are found but text_comments is not, the message names
        // text_comments and the two remaining IDs are never searched.
        missingId: {
            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.my_recycler_view;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.text_comments;
            TextView textComments = ViewBindings.findChildViewById(rootView, id);
            if (textComments == null) {
                break missingId;
            }

            id = R.id.text_reply_date;
            TextView textReplyDate = ViewBindings.findChildViewById(rootView, id);
            if (textReplyDate == null) {
                break missingId;
            }

            id = R.id.text_reply_name;
            TextView textReplyName = ViewBindings.findChildViewById(rootView, id);
            if (textReplyName == null) {
                break missingId;
            }

            // This line is reached only after all five lookups succeeded. The cast requires the
            // row's root to be a LinearLayout and throws a ClassCastException otherwise.
            return new CaseReplyListItemBinding((LinearLayout) rootView, imgHeader, myRecyclerView,
                    textComments, textReplyDate, textReplyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
