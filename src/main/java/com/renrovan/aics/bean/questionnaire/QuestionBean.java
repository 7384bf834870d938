/*
 * One row of the questionnaire list. The type is the row's view type, which decides the layout
 * that the adapter inflates and the views that the holder looks up.
 */
package com.renrovan.aics.bean.questionnaire;

public class QuestionBean {
    public int type;
    public String title;

    public QuestionBean(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
