/*
 * Runs the adapter inside Robolectric against a real RecyclerView, so rows are inflated, bound and
 * clicked as on a screen. The show helper builds and lays out the list, and holder fetches the
 * holder bound at one adapter position. The tests check each view type's holder fields, the text
 * box's touch handling, and how clicks on matrix buttons end up in the question's values lists.
 */
package com.renrovan.aics.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovan.aics.R;
import com.renrovan.aics.bean.questionnaire.MatrixRadioQuestionBean;
import com.renrovan.aics.bean.questionnaire.QuestionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireRecyclerAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A laid-out RecyclerView showing the questions, as a screen would hold it. */
    private RecyclerView show(QuestionBean... questions) {
        RecyclerView list = new RecyclerView(this.context);
        list.setLayoutManager(new LinearLayoutManager(this.context));
        list.setAdapter(new QuestionnaireRecyclerAdapter(this.context, new ArrayList<>(Arrays.asList(questions))));
        // A fixed 720 by 20000 size gives every test row room to be laid out, so each one gets a
        // bound holder for the holder helper to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list;
    }

    private static QuestionnaireRecyclerAdapterViewHolder holder(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that was never laid out, so
        // callers rely on show having laid out every row.
        return (QuestionnaireRecyclerAdapterViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void everyRowTypeOpensWithItsViews() {
        MatrixRadioQuestionBean matrix = new MatrixRadioQuestionBean(4, "Rate", Collections.singletonList("Taste"), Collections.singletonList("Good"), false);
        // Types 11 and 99 and the matrix's type 4 have no case in layoutName, so they all inflate
        // the default question layout.
        RecyclerView list = show(new QuestionBean(0, "Survey"), new QuestionBean(3, "Name"), new QuestionBean(6, null),
                new QuestionBean(7, null), new QuestionBean(11, "Score"), matrix, new QuestionBean(99, "Unknown"));

        QuestionnaireRecyclerAdapterViewHolder title = holder(list, 0);
        assertEquals("Survey", title.title.getText().toString());
        assertNotNull(title.description);
        assertNotNull(title.dividerView);
        QuestionnaireRecyclerAdapterViewHolder input = holder(list, 1);
        assertEquals("Name", input.title.getText().toString());
        assertNotNull(input.editText);
        assertNotNull(input.etTextView);
        assertEquals("Next page", holder(list, 2).button.getText().toString());
        assertEquals("Submit", holder(list, 3).button.getText().toString());
        assertNotNull(holder(list, 4).weightTipMsg);
        assertEquals(R.id.tgs_aics_matrix_scale_root_layout, holder(list, 5).optionsRootLayout.getId());
        QuestionnaireRecyclerAdapterViewHolder unknown = holder(list, 6);
        // Type 99 shares the layout of type 11, yet its holder is expected to have no title.
        assertNull(unknown.title);
        assertNotNull(unknown.videoLayout);
        assertNotNull(unknown.videoCoverView);
    }

    @Test
    public void textBoxKeepsTheListFromInterceptingWhileTouched() {
        RecyclerView list = show(new QuestionBean(3, "Name"));
        List<Boolean> requests = new ArrayList<>();
        list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                requests.add(disallowIntercept);
            }
        });
        View editText = holder(list, 0).editText;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Each event lands at (1, 1), inside the text box, and the three are sent in down,
            // move, up order.
            editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        // Only two requests are expected: disallow on down and allow again on up, with nothing
        // from the move.
        assertEquals(Arrays.asList(true, false), requests);
    }

    private static CompoundButton option(RecyclerView list, int row, int optionIndex) {
        ViewGroup line = (ViewGroup) holder(list, 0).optionsRootLayout.getChildAt(row);
        // The index is shifted by one because bindMatrix adds the row's label as each line's first
        // child.
        return (CompoundButton) line.getChildAt(optionIndex + 1);
    }

    @Test
    public void checkBoxMatrixRecordsEachCheckedOptionOfItsRow() {
        MatrixRadioQuestionBean matrix = new MatrixRadioQuestionBean(9, "Rate", Arrays.asList("Taste", "Price"), Arrays.asList("Good", "Fair", "Bad"), true);
        RecyclerView list = show(matrix);
        // Trace for row 0: Good gives [Good], Bad gives [Good, Bad], and clicking Good again
        // unchecks it, which leaves [Bad].
        option(list, 0, 0).performClick();
        option(list, 0, 2).performClick();
        assertEquals(Arrays.asList("Good", "Bad"), matrix.values.get(0));
        option(list, 0, 0).performClick();
        assertEquals(Collections.singletonList("Bad"), matrix.values.get(0));
        assertTrue(matrix.values.get(1).isEmpty());
    }

    @Test
    public void radioMatrixKeepsOnlyTheLastChoiceOfItsRow() {
        MatrixRadioQuestionBean matrix = new MatrixRadioQuestionBean(8, "Rate", Arrays.asList("Taste", "Price"), Arrays.asList("Good", "Bad"), false);
        RecyclerView list = show(matrix);
        // Trace for row 1: Good gives [Good], then Bad clears the list to [Bad], and the
        // RadioGroup unchecks Good.
        option(list, 1, 0).performClick();
        option(list, 1, 1).performClick();
        assertEquals(Collections.singletonList("Bad"), matrix.values.get(1));
        assertFalse(option(list, 1, 0).isChecked());
        assertTrue(matrix.values.get(0).isEmpty());
    }
}
