/*
 * Builds the banking operations part of the contact screen: one header row followed by one row per
 * entry of a text array resource. The constructor reads all texts once. RecyclerView then asks
 * getItemViewType for a row type, onCreateViewHolder inflates the layout that type names, and
 * onBindViewHolder fills the holder. Row positions are shifted by one to make room for the header.
 * The resulting topic index picks both the row's icon and what a tap does, and the tap is
 * forwarded to the navigator passed in.
 */
package com.solletor.contactUs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.screen.CreditCardActivationScreen;
import com.solletor.screen.InAppBrowserScreen;
import com.solletor.screen.checks.activate.ActivateChecksScreen;
import com.solletor.screen.checks.deposit.DepositCheckInsertAmountScreen;

import unnamed.DrawableHelper;
import unnamed.Screen;

public class ContactUsBankingOperationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept for the item holders, which load icons and a browser address from it at bind or click
     * time, long after construction.
     */
    private final Context context;
    private final ContactUsBankingOperationsNavigator navigator;
    private String titlePartOne;
    private String titlePartTwo;
    private String headerSubtitle;
    /**
     * Texts of the rows after the header. Its length fixes the row count, and its order fixes
     * which action and icon each row gets.
     */
    private CharSequence[] topics;

    /**
     * Texts are read once here and cached, so later resource changes are not picked up by this
     * instance.
     */
    ContactUsBankingOperationsAdapter(Context context, ContactUsBankingOperationsNavigator cubNavigator) {
        this.context = context;
        navigator = cubNavigator;
        titlePartOne = context.getString(R.string.contact_us_banking_operations_title_part_one);
        titlePartTwo = context.getString(R.string.contact_us_banking_operations_title_part_two);
        headerSubtitle = context.getString(R.string.contact_us_banking_operations_header_subtitle);
        topics = context.getResources().getTextArray(R.array.contact_us_banking_operations_topics);
        CharSequence[] types = context.getResources().getTextArray(R.array.contact_us_banking_operations_types);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; with an empty topics array the list shows only the header.
        return topics.length + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Position 0 is the header, and every other position maps to topic index position - 1. For
        // example, adapter position 3 shows topics[2] and binds the action for case 2.
        if (position > 0) {
            BankingOperationsItemViewHolder itemViewHolder = (BankingOperationsItemViewHolder) holder;

            itemViewHolder.button.setText(topics[position - 1]);
            // Icon and listener are set on every bind because a reused holder may still carry
            // those of another topic.
            itemViewHolder.setIcon(position - 1);
            itemViewHolder.bindClickListener(position - 1);
        } else {
            BankingOperationsHeaderViewHolder headerHolder = (BankingOperationsHeaderViewHolder) holder;

            headerHolder.prefix.setText(titlePartOne);
            headerHolder.postfix.setText(titlePartTwo);
            headerHolder.subtitle.setText(headerSubtitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id returned by getItemViewType, so the same id both
        // tags the row and chooses the layout to inflate.
        if (viewType == R.layout.item_pepper_complex_list_header) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pepper_complex_list_header, parent, false);
            return new BankingOperationsHeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_contact_us_banking_operation, parent, false);
            return new BankingOperationsItemViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.item_pepper_complex_list_header;
        } else {
            return R.layout.item_contact_us_banking_operation;
        }
    }

    class BankingOperationsItemViewHolder extends RecyclerView.ViewHolder {

        TextView button;

        BankingOperationsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position given is the topic index, already shifted past the header, and the listener
         * captures it. Binding the holder to another topic installs a new listener with the new
         * index. For link rows, the topic text itself goes to openTopicLink, so the navigator
         * decides where it leads.
         */
        void bindClickListener(final int position) {
            InstrumentationCallbacks.setOnClickListenerCalled(button, v -> {
                String topic = topics[position].toString();
                // Cases are keyed to entries of the topics array, so inserting or reordering
                // entries in that resource moves each action to a different row. Indexes above 13
                // fall to the default, and a tap on them does nothing.
                switch (position) {
                    case 0:
                        navigator
                                .showScreen(new DepositCheckInsertAmountScreen());
                        break;
                    case 1:
                        navigator.openTopicLink(topic);
                        break;
                    case 2:
                        // This row's browser screen gets its address from a string resource rather
                        // than from the topic text.
                        navigator
                                .showScreen(new InAppBrowserScreen(context.getString(R.string.leumi_card_code_recovery_url)));
                        break;
                    case 3:
                        CreditCardActivationScreen activationScreen = new CreditCardActivationScreen();
                        navigator
                                .showScreen(activationScreen);
                        break;
                    case 4:
                        ActivateChecksScreen activateChecksScreen = new ActivateChecksScreen();
                        navigator
                                .showScreen(activateChecksScreen);
                        break;
                    case 5:
                        navigator.openChatSupport();
                        break;
                    case 6:
                        navigator.openTopicLink(topic);
                        break;
                    case 7:
                        navigator.openTopicLink(topic);
                        break;
                    case 8:
                        navigator.openTopicLink(topic);
                        break;
                    case 9:
                        navigator.openTopicLink(topic);
                        break;
                    case 10:
                        navigator.openTopicLink(topic);
                        break;
                    case 11:
                        navigator.openTopicLink(topic);
                        break;
                    case 12:
                        navigator.openTopicLink(topic);
                        break;

                    case 13:
                        // The last mapped index requests phone support instead of a link.
                        navigator.openPhoneSupport();
                        break;

                    default:
                }
            });
        }

        /**
         * Picks the leading icon from the same topic index as the click switch. Indexes 1 and 6 to
         * 12 get the help icon, 13 gets its own icon, and all others, including 0 and 2 to 5, get
         * the arrow.
         */
        public void setIcon(int position) {
            Drawable drawable;
            switch (position) {
                case 1:
                    drawable = DrawableHelper.getDrawable(context, R.drawable.ic_icon_pepper_help_grey);
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    drawable = DrawableHelper.getDrawable(context, R.drawable.ic_icon_pepper_help_grey);
                    break;
                case 13:
                    drawable = DrawableHelper.getDrawable(context, R.drawable.pepper_pay_icon);
                    break;
                default:
                    drawable = DrawableHelper.getDrawable(context, R.drawable.icon_arrow_left);
            }

            // The icon goes in the left slot at its intrinsic size, and the top, right and bottom
            // slots are cleared.
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    class BankingOperationsHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView prefix;
        TextView postfix;
        TextView subtitle;

        BankingOperationsHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives every row tap. Screen rows pass a new Screen object, link rows pass the topic text,
     * and two rows request chat or phone support.
     */
    public interface ContactUsBankingOperationsNavigator {

        void showScreen(Screen screen);

        void openChatSupport();

        void openPhoneSupport();

        void openTopicLink(String screenToLoad);
    }
}
