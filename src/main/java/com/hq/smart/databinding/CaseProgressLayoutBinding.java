/*
 * Holds typed references to every view that bind requires in the tree inflated from
 * R.layout.case_progress_layout, whose root is a FrameLayout. Either inflate overload creates that
 * tree and passes its root to bind, and bind can also be given a tree inflated elsewhere. bind
 * resolves each required child by ID in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that ID. The private constructor runs only when all
 * lookups succeed. The object keeps view references and no other state.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.CustomListView;

/**
 * Generated ViewBinding for {@code case_progress_layout.xml}.
 */
public final class CaseProgressLayoutBinding implements ViewBinding {
    /**
     * This is the same object as rootLayout. It stays private and is exposed through getRoot, as
     * the ViewBinding interface requires.
     */
    private final FrameLayout rootView;

    /**
     * The field is typed as CustomListView. findChildViewById is generic, so the cast happens at
     * the assignment in bind. A view with this ID but another class therefore throws a
     * ClassCastException there instead of yielding null.
     */
    public final CustomListView customListview;

    public final FrameLayout flIosLoading;

    public final ImageView imgCaseProgress;

    public final ImageView imgCaseSolved;

    public final ImageView imgCaseType;

    public final ImageView imgDepotRepair;

    public final LinearLayout llCaseDetail;

    public final LinearLayout llCaseProgress;

    public final LinearLayout llCaseSolved;

    public final LinearLayout llDepotRepair;

    public final RecyclerView myRecyclerView;

    /**
     * bind never looks this up. It sets the field to the root view itself, so rootLayout and
     * getRoot() refer to one object in every binding bind creates.
     */
    public final FrameLayout rootLayout;

    public final TextView textAttachment;

    public final TextView textCaseNumber;

    public final TextView textCaseProgressDate;

    public final TextView textCaseProgressTip;

    public final TextView textCaseSolvedDate;

    public final TextView textCaseSolvedTip;

    public final TextView textDeportRepair;

    public final TextView textProblemDescription;

    public final TextView textProgressDetails;

    public final TextView textRepairDate;

    public final TextView textSolution;

    public final TextView textStatus;

    /**
     * A plain View type means any widget class carrying this ID satisfies the lookup.
     */
    public final View viewCaseProgress;

    public final View viewDepotRepair;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument. Callers can read the public fields without checking for null.
     */
    private CaseProgressLayoutBinding(

    FrameLayout rootView

, CustomListView customListview, FrameLayout flIosLoading,
            ImageView imgCaseProgress, ImageView imgCaseSolved, ImageView imgCaseType,
            ImageView imgDepotRepair, LinearLayout llCaseDetail, LinearLayout llCaseProgress,
            LinearLayout llCaseSolved, LinearLayout llDepotRepair, RecyclerView myRecyclerView,
            FrameLayout rootLayout, TextView textAttachment, TextView textCaseNumber,
            TextView textCaseProgressDate, TextView textCaseProgressTip, TextView textCaseSolvedDate,
            TextView textCaseSolvedTip, TextView textDeportRepair, TextView textProblemDescription,
            TextView textProgressDetails, TextView textRepairDate, TextView textSolution,
            TextView textStatus, View viewCaseProgress, View viewDepotRepair) {
        this.rootView = rootView;
        this.customListview = customListview;
        this.flIosLoading = flIosLoading;
        this.imgCaseProgress = imgCaseProgress;
        this.imgCaseSolved = imgCaseSolved;
        this.imgCaseType = imgCaseType;
        this.imgDepotRepair = imgDepotRepair;
        this.llCaseDetail = llCaseDetail;
        this.llCaseProgress = llCaseProgress;
        this.llCaseSolved = llCaseSolved;
        this.llDepotRepair = llDepotRepair;
        this.myRecyclerView = myRecyclerView;
        this.rootLayout = rootLayout;
        this.textAttachment = textAttachment;
        this.textCaseNumber = textCaseNumber;
        this.textCaseProgressDate = textCaseProgressDate;
        this.textCaseProgressTip = textCaseProgressTip;
        this.textCaseSolvedDate = textCaseSolvedDate;
        this.textCaseSolvedTip = textCaseSolvedTip;
        this.textDeportRepair = textDeportRepair;
        this.textProblemDescription = textProblemDescription;
        this.textProgressDetails = textProgressDetails;
        this.textRepairDate = textRepairDate;
        this.textSolution = textSolution;
        this.textStatus = textStatus;
        this.viewCaseProgress = viewCaseProgress;
        this.viewDepotRepair = viewDepotRepair;
    }

    /**
     * Returns the FrameLayout the binding was built on. A caller attaches this view itself when
     * inflate was used without a parent.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflater has nothing to build layout params from. The root's own
     * layout attributes are dropped until a caller attaches it with params of its own.
     */
    @NonNull
    public static CaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to generate layout params, and the view is attached
     * separately with addView. This way bind receives the inflated FrameLayout rather than the
     * parent. A null parent combined with attachToParent true fails at addView.
     */
    @NonNull
    public static CaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.case_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains the expected IDs, including one inflated by other code.
     * The root itself must be a FrameLayout, because it is cast to one for both rootView and
     * rootLayout.
     */
    @NonNull
    public static CaseProgressLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks directly to the code after this labeled block, where id still
        // holds the ID that was being searched.
        missingId: {
            // Lookups run in the alphabetical order of the ID names, so when several views are
            // missing the message names only the first. For example, if img_case_type and
            // text_status are both absent, the break happens at img_case_type and text_status is
            // never searched.
            id = R.id.custom_listview;
            CustomListView customListview = ViewBindings.findChildViewById(rootView, id);
            if (customListview == null) {
                break missingId;
            }

            id = R.id.fl_ios_loading;
            FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
            if (flIosLoading == null) {
                break missingId;
            }

            id = R.id.img_case_progress;
            ImageView imgCaseProgress = ViewBindings.findChildViewById(rootView, id);
            if (imgCaseProgress == null) {
                break missingId;
            }

            id = R.id.img_case_solved;
            ImageView imgCaseSolved = ViewBindings.findChildViewById(rootView, id);
            if (imgCaseSolved == null) {
                break missingId;
            }

            id = R.id.img_case_type;
            ImageView imgCaseType = ViewBindings.findChildViewById(rootView, id);
            if (imgCaseType == null) {
                break missingId;
            }

            id = R.id.img_depot_repair;
            ImageView imgDepotRepair = ViewBindings.findChildViewById(rootView, id);
            if (imgDepotRepair == null) {
                break missingId;
            }

            id = R.id.ll_case_detail;
            LinearLayout llCaseDetail = ViewBindings.findChildViewById(rootView, id);
            if (llCaseDetail == null) {
                break missingId;
            }

            id = R.id.ll_case_progress;
            LinearLayout llCaseProgress = ViewBindings.findChildViewById(rootView, id);
            if (llCaseProgress == null) {
                break missingId;
            }

            id = R.id.ll_case_solved;
            LinearLayout llCaseSolved = ViewBindings.findChildViewById(rootView, id);
            if (llCaseSolved == null) {
                break missingId;
            }

            id = R.id.ll_depot_repair;
            LinearLayout llDepotRepair = ViewBindings.findChildViewById(rootView, id);
            if (llDepotRepair == null) {
                break missingId;
            }

            id = R.id.my_recycler_view;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            // The root is cast here rather than searched for. findChildViewById looks only beneath
            // the root it is given and would not return the root itself.
            FrameLayout rootLayout2 = (FrameLayout) rootView;

            id = R.id.text_attachment;
            TextView textAttachment = ViewBindings.findChildViewById(rootView, id);
            if (textAttachment == null) {
                break missingId;
            }

            id = R.id.text_case_number;
            TextView textCaseNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCaseNumber == null) {
                break missingId;
            }

            id = R.id.text_case_progress_date;
            TextView textCaseProgressDate = ViewBindings.findChildViewById(rootView, id);
            if (textCaseProgressDate == null) {
                break missingId;
            }

            id = R.id.text_case_progress_tip;
            TextView textCaseProgressTip = ViewBindings.findChildViewById(rootView, id);
            if (textCaseProgressTip == null) {
                break missingId;
            }

            id = R.id.text_case_solved_date;
            TextView textCaseSolvedDate = ViewBindings.findChildViewById(rootView, id);
            if (textCaseSolvedDate == null) {
                break missingId;
            }

            id = R.id.text_case_solved_tip;
            TextView textCaseSolvedTip = ViewBindings.findChildViewById(rootView, id);
            if (textCaseSolvedTip == null) {
                break missingId;
            }

            id = R.id.text_deport_repair;
            TextView textDeportRepair = ViewBindings.findChildViewById(rootView, id);
            if (textDeportRepair == null) {
                break missingId;
            }

            id = R.id.text_problem_description;
            TextView textProblemDescription = ViewBindings.findChildViewById(rootView, id);
            if (textProblemDescription == null) {
                break missingId;
            }

            id = R.id.text_progress_details;
            TextView textProgressDetails = ViewBindings.findChildViewById(rootView, id);
            if (textProgressDetails == null) {
                break missingId;
            }

            id = R.id.text_repair_date;
            TextView textRepairDate = ViewBindings.findChildViewById(rootView, id);
            if (textRepairDate == null) {
                break missingId;
            }

            id = R.id.text_solution;
            TextView textSolution = ViewBindings.findChildViewById(rootView, id);
            if (textSolution == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            // A plain View type means any widget class with this ID is accepted.
            id = R.id.view_case_progress;
            View viewCaseProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewCaseProgress == null) {
                break missingId;
            }

            id = R.id.view_depot_repair;
            View viewDepotRepair = ViewBindings.findChildViewById(rootView, id);
            if (viewDepotRepair == null) {
                break missingId;
            }

            // This point is reached only when every lookup above returned non-null. The same root
            // object is passed twice, once as rootView and once as rootLayout.
            return new CaseProgressLayoutBinding((FrameLayout) rootView, customListview, flIosLoading,
                    imgCaseProgress, imgCaseSolved, imgCaseType, imgDepotRepair, llCaseDetail,
                    llCaseProgress, llCaseSolved, llDepotRepair, myRecyclerView, rootLayout2,
                    textAttachment, textCaseNumber, textCaseProgressDate, textCaseProgressTip,
                    textCaseSolvedDate, textCaseSolvedTip, textDeportRepair, textProblemDescription,
                    textProgressDetails, textRepairDate, textSolution, textStatus, viewCaseProgress,
                    viewDepotRepair);
        }
        // getResourceName turns the numeric ID into its full resource name, in package:type/entry
        // form. The exception then names the view the layout lacks instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
