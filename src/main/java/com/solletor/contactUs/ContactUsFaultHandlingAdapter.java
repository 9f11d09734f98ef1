/*
 * Builds the fault handling list: a header row at position 0, then one row per question showing
 * the question and its answer. The constructor reads all texts once from string and array
 * resources. onCreateViewHolder picks a layout from the type given by getItemViewType, and
 * onBindViewHolder fills it using the position minus one as the array index. The row layout is
 * shared with the FAQ list, and its action button is always hidden here.
 */
package com.solletor.contactUs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.telreto.common.widget.PepperButton;

public class ContactUsFaultHandlingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String titlePartOne;
    private String titlePartTwo;
    private String headerSubtitle;
    private CharSequence[] questions;
    /**
     * Must hold at least as many entries as questions, because row n reads answers[n - 1].
     */
    private CharSequence[] answers;

    public ContactUsFaultHandlingAdapter(Context context) {
        titlePartOne = context.getString(R.string.contact_us_handle_faults_title_part_one);
        titlePartTwo = context.getString(R.string.contact_us_handle_faults_title_part_two);
        headerSubtitle = context.getString(R.string.contact_us_handle_faults_header_subtitle);
        questions = context.getResources().getTextArray(R.array.contact_us_handle_faults_questions);
        answers = context.getResources().getTextArray(R.array.contact_us_handle_faults_answers);
    }

    @Override
    public int getItemCount() {
        // Header plus one row per question; an empty questions array leaves only the header.
        return questions.length + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (position > 0) {
            FaultHandlingItemViewHolder itemViewHolder = (FaultHandlingItemViewHolder) holder;

            itemViewHolder.question.setText(questions[position - 1]);
            itemViewHolder.answer.setText(answers[position - 1]);
            // The shared row layout carries an action button that this list never uses, so it is
            // hidden on each bind.
            itemViewHolder.itemButton.setVisibility(View.GONE);
        } else {
            FaultHandlingHeaderViewHolder headerHolder = (FaultHandlingHeaderViewHolder) holder;

            headerHolder.prefix.setText(titlePartOne);
            headerHolder.postfix.setText(titlePartTwo);
            headerHolder.subtitle.setText(headerSubtitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_pepper_complex_list_header) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pepper_complex_list_header, parent, false);
            return new FaultHandlingHeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
            return new FaultHandlingItemViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets the header layout id as its type, and onCreateViewHolder matches that id
        // to choose the layout.
        if (position == 0) {
            return R.layout.item_pepper_complex_list_header;
        } else {
            return R.layout.item_faq;
        }
    }

    class FaultHandlingHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView prefix;
        TextView postfix;
        TextView subtitle;

        FaultHandlingHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FaultHandlingItemViewHolder extends RecyclerView.ViewHolder {

        TextView answer;
        TextView question;
        PepperButton itemButton;

        FaultHandlingItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
