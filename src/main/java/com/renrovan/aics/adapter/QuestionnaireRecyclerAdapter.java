/*
 * Shows a questionnaire as a list. Each question's type is its row's view type: the adapter
 * inflates that type's row layout by name and lets QuestionnaireRecyclerAdapterViewHolder look up
 * its views. Matrix questions get one line of buttons per row, and their click listeners report
 * back to the two handle methods, which record the choice in the question's values.
 */
package com.renrovan.aics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovan.aics.bean.questionnaire.MatrixRadioQuestionBean;
import com.renrovan.aics.bean.questionnaire.QuestionBean;
import com.renrovan.aics.utils.ResourceUtil;

import java.util.List;

public class QuestionnaireRecyclerAdapter extends RecyclerView.Adapter<QuestionnaireRecyclerAdapterViewHolder> {
    public final Context context;
    public final List<QuestionBean> questions;

    public QuestionnaireRecyclerAdapter(Context context, List<QuestionBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.questions.get(position).type;
    }

    @Override
    public QuestionnaireRecyclerAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(ResourceUtil.getLayoutId(this.context, layoutName(viewType)), parent, false);
        return new QuestionnaireRecyclerAdapterViewHolder(itemView, viewType, this.context);
    }

    private static String layoutName(int viewType) {
        switch (viewType) {
            case 0:// Questionnaire title
                return "tgs_aics_questionnaire_item_title";
            case 3:// Fill in the blank topic
                return "tgs_aics_questionnaire_item_input";
            case 6:// Page break
                return "tgs_aics_questionnaire_item_paginator";
            case 7:// Submit
                return "tgs_aics_questionnaire_item_end";
            default:
                return "tgs_aics_questionnaire_item_question";
        }
    }

    @Override
    public void onBindViewHolder(QuestionnaireRecyclerAdapterViewHolder holder, int position) {
        QuestionBean question = this.questions.get(position);
        if (holder.title != null) {
            holder.title.setText(question.title);
        }
        if (question instanceof MatrixRadioQuestionBean) {
            bindMatrix(holder.optionsRootLayout, (MatrixRadioQuestionBean) question, position);
        }
    }

    /**
     * Adds one line per matrix row: the row's label, then a button per option, checked when the
     * row's values hold that option. Radio buttons share a RadioGroup, so a row keeps one checked.
     */
    private void bindMatrix(LinearLayout optionsRootLayout, MatrixRadioQuestionBean question, int position) {
        optionsRootLayout.removeAllViews();
        for (int row = 0; row < question.rows.size(); row++) {
            List<String> values = question.values.get(row);
            LinearLayout line = question.multiple ? new LinearLayout(this.context) : new RadioGroup(this.context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            TextView label = new TextView(this.context);
            label.setText(question.rows.get(row));
            line.addView(label);
            for (int optionIndex = 0; optionIndex < question.options.size(); optionIndex++) {
                String option = question.options.get(optionIndex);
                CompoundButton button;
                if (question.multiple) {
                    CheckBox checkBox = new CheckBox(this.context);
                    checkBox.setOnClickListener(new MatrixCheckBoxClickListener(this, values, question, position, question.options, checkBox, optionIndex));
                    button = checkBox;
                } else {
                    RadioButton radioButton = new RadioButton(this.context);
                    radioButton.setOnClickListener(new MatrixRadioClickListener(this, values, question.options, question, position, radioButton, optionIndex));
                    button = radioButton;
                }
                button.setText(option);
                line.addView(button);
                // Checked after it joins the line, so that a RadioGroup records which button it holds
                button.setChecked(values.contains(option));
            }
            optionsRootLayout.addView(line);
        }
    }

    /**
     * Called after a matrix check box toggled: its option is in the row's values exactly when it
     * is checked.
     */
    public void handleMatrixCheckBoxOptionClick(List<String> values, MatrixRadioQuestionBean question, int position, List<String> options, CheckBox checkBox, int optionIndex, View view) {
        String option = options.get(optionIndex);
        if (!checkBox.isChecked()) {
            values.remove(option);
        } else if (!values.contains(option)) {
            values.add(option);
        }
    }

    /**
     * Called after a matrix radio button was chosen: the row's values hold just its option.
     */
    public void handleMatrixRadioOptionClick(List<String> values, List<String> options, MatrixRadioQuestionBean question, int position, RadioButton radioButton, int optionIndex, View view) {
        values.clear();
        values.add(options.get(optionIndex));
    }
}
