/*
 * Holds typed references to the views of the tree inflated from R.layout.case_reply_layout, whose
 * root is a FrameLayout. The inflate overloads create the tree and delegate to bind, and bind can
 * also be called directly on an existing root. bind finds each required child by ID in a fixed
 * order and breaks out at the first absent one, which ends in a NullPointerException naming that
 * ID. Only a complete set of views reaches the private constructor, whose fields never change
 * afterwards.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.GridViewForListView;

/**
 * Generated ViewBinding for {@code case_reply_layout.xml}.
 */
public final class CaseReplyLayoutBinding implements ViewBinding {
    /**
     * This is the same object as rootLayout. It is private and is returned by getRoot.
     */
    private final FrameLayout rootView;

    /**
     * The field type comes from the app's own GridViewForListView class. A view with this ID of
     * any other class throws a ClassCastException at the assignment in bind.
     */
    public final GridViewForListView addCaseGridview;

    public final EditText edtReply;

    public final FrameLayout flIosLoading;

    public final FrameLayout flSubmit;

    public final ImageView imgCaseType;

    public final ListView listView;

    public final LinearLayout llCaseDetail;

    /**
     * This is not a looked-up child. bind stores the root view itself here, so rootLayout ==
     * getRoot() for every instance.
     */
    public final FrameLayout rootLayout;

    public final TextView textCancel;

    public final TextView textCaseInfo;

    public final TextView textCaseNumber;

    public final TextView textMessage;

    public final TextView textReply;

    public final TextView textSave;

    public final TextView textStatus;

    public final TextView textUpdateImg;

    /**
     * Only bind calls this constructor, after checking each view for null. The fields are final,
     * so each one keeps pointing at the view found at bind time.
     */
    private CaseReplyLayoutBinding(

    FrameLayout rootView

, GridViewForListView addCaseGridview, EditText edtReply,
            FrameLayout flIosLoading, FrameLayout flSubmit, ImageView imgCaseType, ListView listView,
            LinearLayout llCaseDetail, FrameLayout rootLayout, TextView textCancel,
            TextView textCaseInfo, TextView textCaseNumber, TextView textMessage, TextView textReply,
            TextView textSave, TextView textStatus, TextView textUpdateImg) {
        this.rootView = rootView;
        this.addCaseGridview = addCaseGridview;
        this.edtReply = edtReply;
        this.flIosLoading = flIosLoading;
        this.flSubmit = flSubmit;
        this.imgCaseType = imgCaseType;
        this.listView = listView;
        this.llCaseDetail = llCaseDetail;
        this.rootLayout = rootLayout;
        this.textCancel = textCancel;
        this.textCaseInfo = textCaseInfo;
        this.textCaseNumber = textCaseNumber;
        this.textMessage = textMessage;
        this.textReply = textReply;
        this.textSave = textSave;
        this.textStatus = textStatus;
        this.textUpdateImg = textUpdateImg;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaseReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the inflater can create layout params, but it is not used to attach.
     * Attaching is done afterwards with addView, which needs a non-null parent when attachToParent
     * is true. bind then receives the inflated root either way.
     */
    @NonNull
    public static CaseReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.case_reply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated by other code, provided every ID below exists somewhere beneath the
     * root. The root must be a FrameLayout, or the casts fail.
     */
    @NonNull
    public static CaseReplyLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // A break leaves this block with id set to the failed lookup, and the remaining lookups
        // are skipped. For example, if edt_reply is found but fl_ios_loading is not, the message
        // names fl_ios_loading and fl_submit is never searched.
        missingId: {
            id = R.id.add_case_gridview;
            GridViewForListView addCaseGridview = ViewBindings.findChildViewById(rootView, id);
            if (addCaseGridview == null) {
                break missingId;
            }

            id = R.id.edt_reply;
            EditText edtReply = ViewBindings.findChildViewById(rootView, id);
            if (edtReply == null) {
                break missingId;
            }

            id = R.id.fl_ios_loading;
            FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
            if (flIosLoading == null) {
                break missingId;
            }

            id = R.id.fl_submit;
            FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
            if (flSubmit == null) {
                break missingId;
            }

            id = R.id.img_case_type;
            ImageView imgCaseType = ViewBindings.findChildViewById(rootView, id);
            if (imgCaseType == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_case_detail;
            LinearLayout llCaseDetail = ViewBindings.findChildViewById(rootView, id);
            if (llCaseDetail == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById skips the view
            // it is given and looks only at its descendants.
            FrameLayout rootLayout2 = (FrameLayout) rootView;

            id = R.id.text_cancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_case_info;
            TextView textCaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (textCaseInfo == null) {
                break missingId;
            }

            id = R.id.text_case_number;
            TextView textCaseNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCaseNumber == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_reply;
            TextView textReply = ViewBindings.findChildViewById(rootView, id);
            if (textReply == null) {
                break missingId;
            }

            id = R.id.text_save;
            TextView textSave = ViewBindings.findChildViewById(rootView, id);
            if (textSave == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.text_update_img;
            TextView textUpdateImg = ViewBindings.findChildViewById(rootView, id);
            if (textUpdateImg == null) {
                break missingId;
            }

            // This line is reached only when all lookups succeeded. The same root is passed as
            // both rootView and rootLayout.
            return new CaseReplyLayoutBinding((FrameLayout) rootView, addCaseGridview, edtReply,
                    flIosLoading, flSubmit, imgCaseType, listView, llCaseDetail, rootLayout2, textCancel,
                    textCaseInfo, textCaseNumber, textMessage, textReply, textSave, textStatus,
                    textUpdateImg);
        }
        // getResourceName converts the numeric ID into its readable name, so the exception
        // identifies which view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
