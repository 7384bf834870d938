/*
 * A matrix question: one line per row label, each offering the same options. values holds the
 * options chosen in each row, one list per row, and starts with every list empty.
 */
package com.renrovan.aics.bean.questionnaire;

import java.util.ArrayList;
import java.util.List;

public class MatrixRadioQuestionBean extends QuestionBean {
    public List<String> rows;
    public List<String> options;
    /**
     * Check boxes, so that a row can hold several options, rather than radio buttons.
     */
    public boolean multiple;
    public List<List<String>> values = new ArrayList<>();

    public MatrixRadioQuestionBean(int type, String title, List<String> rows, List<String> options, boolean multiple) {
        super(type, title);
        this.rows = rows;
        this.options = options;
        this.multiple = multiple;
        for (int i = 0; i < rows.size(); i++) {
            this.values.add(new ArrayList<>());
        }
    }
}
