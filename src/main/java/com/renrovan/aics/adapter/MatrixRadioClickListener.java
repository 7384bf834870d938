/*
 * Connects one matrix radio button to the adapter. The constructor captures everything that the
 * adapter's handleMatrixRadioOptionClick needs, and each click passes those values plus the
 * clicked view to that method. The listener keeps no logic or changing state of its own.
 */
package com.renrovan.aics.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.renrovan.aics.bean.questionnaire.MatrixRadioQuestionBean;

import java.util.List;

public final class MatrixRadioClickListener implements View.OnClickListener {
    public final QuestionnaireRecyclerAdapter adapter;
    public final List<String> values;
    public final List<String> options;
    public final MatrixRadioQuestionBean question;
    public final int position;
    public final RadioButton radioButton;
    public final int optionIndex;

    public MatrixRadioClickListener(QuestionnaireRecyclerAdapter adapter, List<String> values, List<String> options, MatrixRadioQuestionBean question, int position, RadioButton radioButton, int optionIndex) {
        this.adapter = adapter;
        this.values = values;
        this.options = options;
        this.question = question;
        this.position = position;
        this.radioButton = radioButton;
        this.optionIndex = optionIndex;
    }

    @Override
    public void onClick(View view) {
        // The arguments follow the constructor's order, where options comes before question, which
        // differs from the check-box listener.
        this.adapter.handleMatrixRadioOptionClick(this.values, this.options, this.question, this.position, this.radioButton, this.optionIndex, view);
    }
}
