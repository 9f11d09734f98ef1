package com.ts.policy_sdk.internal.ui.common.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Generic Implementation of {@link TypeFaceProvider} interface.
 *
 *<b>Note: </b><br/> Client should keep following in mind:<br/>
 * <ul>
 *     <li>
 *         All fonts to be used with the SDK should be packaged in the client app's assets
 *     </li>
 *     <li>
 *         The font file names should match the font names.<br/>
 *         For example if a client wants to use custom "Open Sans" font then the assets should
 *         contain OpenSans.ttf
 *     </li>
 * </ul>
 *
 */
public class TypeFaceProviderImpl implements TypeFaceProvider {

    private Map<String, Typeface> mFontsMap = new HashMap<>();
    private Context mContext;

    @Inject
    public TypeFaceProviderImpl(Context context) {
        mContext = context;
    }

    /**
     * Loads each font at most once per provider instance. For example, "OpenSans" is read from the
     * asset "OpenSans.ttf" and then served from the map. The name is used as given, so the asset
     * name must match it exactly.
     */
    @Override
    public Typeface getTypefaceForFontName(String fontName) {
        Typeface typeface = mFontsMap.get(fontName);

        if (typeface == null) {
            String fontNameToUse = fontName + ".ttf";
            try {
                typeface = Typeface.createFromAsset(mContext.getAssets(), fontNameToUse);
            } catch (RuntimeException e) {
                return null;
            }
        }

        // This runs on a cache hit as well, rewriting the same entry.
        mFontsMap.put(fontName, typeface);

        return typeface;
    }
}
