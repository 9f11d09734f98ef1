/*
 * Builds the FAQ list: a header row followed by one row per question, each with its answer and an
 * optional action button. The constructor reads all texts once from string and array resources.
 * The header sits at position 0, so row n shows entry n - 1 of the three arrays. A tap on any
 * row's button calls the single listener given to the constructor, without an index, and only if
 * that listener still exists.
 */
package com.solletor.contactUs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.telreto.common.widget.PepperButton;

import java.lang.ref.WeakReference;

public class ContactUsFaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held weakly, so the adapter does not keep the listener alive; once the listener is
     * collected, button taps do nothing.
     */
    private final WeakReference<ContactUsFaqListener> listener;
    private String titlePartOne;
    private String titlePartTwo;
    private String headerSubtitle;
    private CharSequence[] questions;
    private CharSequence[] answers;
    /**
     * Parallel to questions; an empty entry hides the button of that row. Both answers and
     * actionButtons need at least as many entries as questions, because only questions sets the
     * row count.
     */
    private CharSequence[] actionButtons;

    public ContactUsFaqAdapter(Context context, ContactUsFaqListener faqListener) {
        this.listener = new WeakReference<>(faqListener);
        titlePartOne = context.getString(R.string.contact_us_faq_title_part_one);
        titlePartTwo = context.getString(R.string.contact_us_faq_title_part_two);
        headerSubtitle = context.getString(R.string.contact_us_faq_header_subtitle);
        questions = context.getResources().getTextArray(R.array.contact_us_faq_questions);
        answers = context.getResources().getTextArray(R.array.contact_us_faq_answers);
        actionButtons = context.getResources().getTextArray(R.array.contact_us_faq_action_buttons);
    }

    @Override
    public int getItemCount() {
        // Adds the header row; for example, three questions give four rows.
        return questions.length + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The answer settings and the button visibility are applied on every bind, because holders
        // are reused across rows.
        if (position > 0) {
            FaqItemViewHolder itemViewHolder = (FaqItemViewHolder) holder;

            itemViewHolder.question.setText(questions[position - 1]);
            // The mask applies to the text set after it, so it comes first.
            itemViewHolder.answer.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
            itemViewHolder.answer.setText(answers[position - 1]);
            // Makes the links found in the answer respond to taps.
            itemViewHolder.answer.setMovementMethod(LinkMovementMethod.getInstance());
            itemViewHolder.itemButton.setText(actionButtons[position - 1]);
            // Both states are set so that a reused row with an empty label hides the button, and
            // one with a label shows it again.
            itemViewHolder.itemButton.setVisibility(actionButtons[position - 1].length() == 0 ? View.GONE : View.VISIBLE);
        } else {
            FaqHeaderViewHolder headerHolder = (FaqHeaderViewHolder) holder;

            headerHolder.prefix.setText(titlePartOne);
            headerHolder.postfix.setText(titlePartTwo);
            headerHolder.subtitle.setText(headerSubtitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout id from getItemViewType, so header rows and FAQ rows are
        // created and reused separately.
        if (viewType == R.layout.item_pepper_complex_list_header) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pepper_complex_list_header, parent, false);
            return new FaqHeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
            return new FaqItemViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.item_pepper_complex_list_header;
        } else {
            return R.layout.item_faq;
        }
    }

    public interface ContactUsFaqListener {

        void onActionRequested();
    }

    class FaqItemViewHolder extends RecyclerView.ViewHolder {

        TextView answer;
        TextView question;
        PepperButton itemButton;

        FaqItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reached through the binding's click listener. It reads the weak reference on each tap,
         * because the listener may have been collected since binding.
         */
        void onClickAction() {
            ContactUsFaqListener faqListener = listener.get();
            if (faqListener != null) {
                faqListener.onActionRequested();
            }
        }
    }

    class FaqHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView prefix;
        TextView postfix;
        TextView subtitle;

        FaqHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
