/*
 * List item that shows one authentication method. The constructor inflates the item layout into
 * this LinearLayout and keeps its icon and label views. setMethod maps the method type to an icon
 * drawable and a label string, then dims the item for a method that is neither registered nor a
 * placeholder when dimming of unregistered methods is on.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.sdk.R;

public class AuthenticationMethodSelectionItemViewImpl extends LinearLayout {
    private ImageView mIconImageView;
    private TextView mLabelTextView;

    public AuthenticationMethodSelectionItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children here, which is why
        // findViewById on this view then finds the icon and label.
        inflate(context, R.layout.view_auth_method_selection_item, this);
        mIconImageView = (ImageView) findViewById(R.id._TS_view_auth_method_selection_item_img);
        mLabelTextView = (TextView) findViewById(R.id._TS_view_auth_method_selection_item_label);
        setOrientation(VERTICAL);
    }

    /**
     * Each call loads a drawable from resources by id, which gives setMethod one to tint.
     */
    Drawable mapMethodTypeToIconDrawable(AuthenticationMethodType type) {
        int iconId;
        switch (type) {
            case PIN:
                iconId = R.drawable.ts_authribbon_pin_selector;
                break;
			case FINGERPRINT:
                iconId = R.drawable.ts_authribbon_finger_selector;
                break;
			case FACE:
                iconId = R.drawable.ts_authribbon_face_selector;
                break;
			case PASSWORD:
                iconId = R.drawable.ts_authribbon_password_selector;
                break;
			case PATTERN:
                iconId = R.drawable.ts_authribbon_pattern_selector;
                break;
			case VOICE:
                iconId = R.drawable.ts_authribbon_voice_selector;
                break;
			case OTP:
                iconId = R.drawable.ts_authribbon_otp_selector;
                break;
			case SMS:
                iconId = R.drawable.ts_authribbon_sms_selector;
                break;
			// EYE reuses the face icon, while its label below is its own.
			case EYE:
                iconId = R.drawable.ts_authribbon_face_selector;
                break;
			default:
                // Any other authentication type gets a generic icon.
                iconId = R.drawable.ts_authcontrol_gray_button_selector;
        }
        return getResources().getDrawable(iconId);
    }

    /**
     * Returns a string resource id rather than text; setText resolves it.
     */
    int mapMethodTypeToLabelRes(AuthenticationMethodType type) {
        int labelId;
        switch (type) {
            case PIN:
                labelId = R.string._TS_pinauth_icon_label;
                break;
			case FINGERPRINT:
                labelId = R.string._TS_fingerauth_icon_label;
                break;
			case FACE:
                labelId = R.string._TS_faceauth_icon_label;
                break;
			case PASSWORD:
                labelId = R.string._TS_passwordauth_icon_label;
                break;
			case PATTERN:
                labelId = R.string._TS_patternauth_icon_label;
                break;
			case VOICE:
                labelId = R.string._TS_voiceauth_icon_label;
                break;
			case OTP:
                labelId = R.string._TS_otpauth_icon_label;
                break;
			case SMS:
                labelId = R.string._TS_smsauth_icon_label;
                break;
			case EYE:
                labelId = R.string._TS_eyeauth_icon_label;
                break;
			default:
                // Any other authentication type gets a generic label.
                labelId = R.string._TS_unsupportedauth_icon_label;
        }
        return labelId;
    }

    public void setMethod(AuthenticationMethod method, boolean isDisableUnregisteredEnabled) {
        AuthenticationMethodType methodType = method.getType();
        Drawable drawable = mapMethodTypeToIconDrawable(methodType);
        // The item keeps its full look when the method is a placeholder, is registered, or dimming
        // is off; otherwise it gets a gray tint and 0.65 alpha. For example, an unregistered,
        // non-placeholder method is dimmed when the flag is true and not dimmed when it is false.
        if (method.isPlaceholder() || method.isRegistered() || !isDisableUnregisteredEnabled) {
            drawable.setColorFilter(null);
            // Alpha is set on the whole item in both branches, so a recycled item that was dimmed
            // for an earlier method returns to full opacity.
            setAlpha(1.0f);
        } else {
            drawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
            setAlpha(0.65f);
        }
        mIconImageView.setImageDrawable(drawable);
        mLabelTextView.setText(mapMethodTypeToLabelRes(methodType));
    }
}
