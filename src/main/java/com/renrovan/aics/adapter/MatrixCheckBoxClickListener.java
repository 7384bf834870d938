/*
 * Connects one matrix check box to the adapter. The constructor captures everything that the
 * adapter's handleMatrixCheckBoxOptionClick needs, and each click passes those values plus the
 * clicked view to that method. The listener keeps no logic or changing state of its own.
 */
package com.renrovan.aics.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.renrovan.aics.bean.questionnaire.MatrixRadioQuestionBean;

import java.util.List;

public final class MatrixCheckBoxClickListener implements View.OnClickListener {
    public final QuestionnaireRecyclerAdapter adapter;
    public final List<String> values;
    public final MatrixRadioQuestionBean question;
    public final int position;
    public final List<String> options;
    public final CheckBox checkBox;
    public final int optionIndex;

    /**
     * The fields are final, so the listener always reports the values from the bind that created
     * it. A rebind must make a new listener to pass different values.
     */
    public MatrixCheckBoxClickListener(QuestionnaireRecyclerAdapter adapter, List<String> values, MatrixRadioQuestionBean question, int position, List<String> options, CheckBox checkBox, int optionIndex) {
        this.adapter = adapter;
        this.values = values;
        this.question = question;
        this.position = position;
        this.options = options;
        this.checkBox = checkBox;
        this.optionIndex = optionIndex;
    }

    @Override
    public void onClick(View view) {
        this.adapter.handleMatrixCheckBoxOptionClick(this.values, this.question, this.position, this.options, this.checkBox, this.optionIndex, view);
    }
}
