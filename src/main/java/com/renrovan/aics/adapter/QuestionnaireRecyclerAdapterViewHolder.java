/*
 * Holds the child views of one questionnaire list row, looked up once when the holder is created
 * so that binding code can reuse them. The constructor uses the integer view type to pick which
 * lookups to run, and each lookup gets its id by string name from ResourceUtil.getId with the
 * given context. Any field that a type does not look up stays null, so code using a holder must
 * know its type before touching a field. For fill-in rows the constructor also attaches a touch
 * listener to the text box, and every type ends by looking up the video container and cover image.
 */
package com.renrovan.aics.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovan.aics.utils.ResourceUtil;

/**
 * The fields are public and are set only in the constructor, and the view type decides which of
 * them get a value. For example, a type 6 holder sets only button and the two video fields, and
 * everything else stays null.
 */
public class QuestionnaireRecyclerAdapterViewHolder extends RecyclerView.ViewHolder {

    public TextView title;// Title
    public TextView description;// Description
    public TextView txtQuoteTip;// Quotation alert information
    public TextView titleNumber;// Sequence no.
    public TextView txtErrorMsg;// Verification error message
    /**
     * Only types 11, 12 and 13 look this up.
     */
    public TextView weightTipMsg; // Question scoring alert message
    public TextView isRequiredSymbol;// Required field flag
    /**
     * Set only for types 6 and 7, and each type reads it from its own layout id.
     */
    public Button button;// Jump button
    public LinearLayout optionsRootLayout;// Options root layout
    public LinearLayout titleLayout;// Title layout
    /**
     * Looked up for every view type, unlike most other fields, and null whenever the row layout
     * has no view with that name.
     */
    public ImageView videoCoverView;
    public FrameLayout videoLayout;
    /**
     * Set only for type 3, where the constructor also attaches its touch listener, so holders of
     * other types have no editText to configure.
     */
    public EditText editText;// Editable text box
    /**
     * Also set only for type 3, and read from its own id next to the editable box.
     */
    public TextView etTextView;// Text box that cannot be edited
    /**
     * Type 0 reads this from a different id than every other type that sets it, and types 6 and 7
     * leave it null.
     */
    public View dividerView;

    /**
     * viewType must match the layout that itemView was inflated from, because it decides which ids
     * are searched. Values outside 0 to 13 match no branch, so only the video lookups run.
     */
    public QuestionnaireRecyclerAdapterViewHolder(View itemView, int viewType, Context context) {
        super(itemView);
        if (viewType == 0) {// Questionnaire title
            this.title = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_item_title_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_item_title_desc"));
            // Type 0 takes its divider from the id ending in _txt, not from the one the question
            // types use.
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line_txt"));
        } else if (viewType == 1) {
            this.titleLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_layout"));
            this.isRequiredSymbol = itemView.findViewById(ResourceUtil.getId(context, "form_must"));
            this.titleNumber = itemView.findViewById(ResourceUtil.getId(context, "form_title_number"));
            this.title = itemView.findViewById(ResourceUtil.getId(context, "form_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_description"));
            this.txtQuoteTip = itemView.findViewById(ResourceUtil.getId(context, "form_extra_desc"));
            this.optionsRootLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_root_layout"));
            this.txtErrorMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_error_msg_txt"));
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line"));
        } else if (viewType == 2 || viewType == 10) {
            this.titleLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_layout"));
            this.isRequiredSymbol = itemView.findViewById(ResourceUtil.getId(context, "form_must"));
            this.titleNumber = itemView.findViewById(ResourceUtil.getId(context, "form_title_number"));
            this.title = itemView.findViewById(ResourceUtil.getId(context, "form_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_description"));
            this.txtQuoteTip = itemView.findViewById(ResourceUtil.getId(context, "form_extra_desc"));
            this.optionsRootLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_root_layout"));
            this.txtErrorMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_error_msg_txt"));
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line"));
        } else if (viewType == 3) {// Fill in the blank topic
            this.titleLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_layout"));
            this.isRequiredSymbol = itemView.findViewById(ResourceUtil.getId(context, "form_must"));
            this.titleNumber = itemView.findViewById(ResourceUtil.getId(context, "form_title_number"));
            this.title = itemView.findViewById(ResourceUtil.getId(context, "form_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_description"));
            this.txtQuoteTip = itemView.findViewById(ResourceUtil.getId(context, "form_extra_desc"));
            this.editText = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_input_et"));
            // Stop the parent from intercepting touches while the text box is being touched
            this.editText.setOnTouchListener((view, event) -> {
                // On ACTION_DOWN the parent, and through it each ancestor, is told not to
                // intercept. This keeps a scrolling list around the row from taking over a drag
                // that starts in the box.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Intercepting is allowed again on ACTION_UP, and other actions such as
                    // ACTION_MOVE leave the request as it is.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the EditText still receives it
                // for focus, cursor placement and scrolling its own text.
                return false;
            });
            // Looked up after the listener is attached, and every type 3 holder keeps this view as
            // well as the editable box.
            this.etTextView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_input_tv"));
            this.txtErrorMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_error_msg_txt"));
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line"));
        } else if (viewType == 4 || viewType == 8 || viewType == 9) {// Matrix scale
            this.titleLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_layout"));
            this.isRequiredSymbol = itemView.findViewById(ResourceUtil.getId(context, "form_must"));
            this.titleNumber = itemView.findViewById(ResourceUtil.getId(context, "form_title_number"));
            this.title = itemView.findViewById(ResourceUtil.getId(context, "form_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_description"));
            this.txtQuoteTip = itemView.findViewById(ResourceUtil.getId(context, "form_extra_desc"));
            // The matrix types fill optionsRootLayout from the matrix scale id, so code that adds
            // options finds a different container here than for types 1 and 2.
            this.optionsRootLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_matrix_scale_root_layout"));
            this.txtErrorMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_error_msg_txt"));
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line"));
        } else if (viewType == 5) {
            // Type 5 sets only the title area and the divider, and it leaves the quote tip,
            // options container and error message null.
            this.titleLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_layout"));
            this.isRequiredSymbol = itemView.findViewById(ResourceUtil.getId(context, "form_must"));
            this.titleNumber = itemView.findViewById(ResourceUtil.getId(context, "form_title_number"));
            this.title = itemView.findViewById(ResourceUtil.getId(context, "form_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_description"));
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line"));
        } else if (viewType == 6) {// Page break
            this.button = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_item_paginator_btn"));
        } else if (viewType == 7) {// Submit
            this.button = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_item_end_btn"));
        } else if (viewType == 11) {// Scoring question
            // Type 11 runs the type 1 lookups and adds weightTipMsg.
            this.weightTipMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_item_weight_tip_txt"));
            this.titleLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_layout"));
            this.isRequiredSymbol = itemView.findViewById(ResourceUtil.getId(context, "form_must"));
            this.titleNumber = itemView.findViewById(ResourceUtil.getId(context, "form_title_number"));
            this.title = itemView.findViewById(ResourceUtil.getId(context, "form_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_description"));
            this.txtQuoteTip = itemView.findViewById(ResourceUtil.getId(context, "form_extra_desc"));
            this.optionsRootLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_root_layout"));
            this.txtErrorMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_error_msg_txt"));
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line"));
        } else if (viewType == 12 || viewType == 13) {// Scoring question
            // Types 12 and 13 run exactly the same lookups as type 11.
            this.weightTipMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_item_weight_tip_txt"));
            this.titleLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_layout"));
            this.isRequiredSymbol = itemView.findViewById(ResourceUtil.getId(context, "form_must"));
            this.titleNumber = itemView.findViewById(ResourceUtil.getId(context, "form_title_number"));
            this.title = itemView.findViewById(ResourceUtil.getId(context, "form_title"));
            this.description = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_title_description"));
            this.txtQuoteTip = itemView.findViewById(ResourceUtil.getId(context, "form_extra_desc"));
            this.optionsRootLayout = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_root_layout"));
            this.txtErrorMsg = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_questionnaire_error_msg_txt"));
            this.dividerView = itemView.findViewById(ResourceUtil.getId(context, "tgs_aics_options_divider_line"));
        }
        // These run after whichever branch matched, for every type, including page-break and
        // submit rows.
        this.videoLayout = itemView.findViewById(ResourceUtil.getId(context, "form_video_layout"));
        this.videoCoverView = itemView.findViewById(ResourceUtil.getId(context, "form_video_cover_image"));
    }
}
