/*
 * Shows a reminder dialog with confirm and deny buttons; each reports the choice to a statically
 * held listener and then dismisses the dialog. The listener is registered by constructing a
 * ListenerHolder, which replaces any earlier one.
 */
package com.solletor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.ButterKnife;

import com.solletor.R;

import java.lang.ref.WeakReference;

public class TimeSlotReminderDialog extends Dialog {
    public TimeSlotReminderDialog(Context context) {
        super(context);
        // The title feature must be requested before setContentView, otherwise the platform
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_slot_reminder);
        ButterKnife.bind(this);
    }

    public void onConfirmReminder() {
        ListenerHolder.notifyListener(true);
        dismiss();
    }

    public void onDenyReminder() {
        ListenerHolder.notifyListener(false);
        dismiss();
    }

    // Creating a holder registers the listener (weakly held) that receives the reminder choice.
    public static class ListenerHolder {
        /**
         * Because this field is static, only the most recently registered listener is notified.
         */
        private static WeakReference<Listener> listener;
        public ListenerHolder(Listener listenerParam) {
            listener = new WeakReference<>(listenerParam);
        }

        static void notifyListener(boolean boo) {
            listener.get().onReminderChosen(boo);
        }
    }

    public interface Listener {
        void onReminderChosen(boolean boo);
    }
}
