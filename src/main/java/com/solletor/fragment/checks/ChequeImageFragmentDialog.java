/*
 * Displays a cheque's front and back images in a dialog rotated to landscape, and flips between
 * them on request. newInstance stores the cheque number and two image ids in the arguments.
 * onCreateView reads them, loads both bitmaps from ImageStorage into a two-element drawable array
 * (index 0 front, 1 back) and starts on the front. flipSide animates to the other side, and
 * onDestroyView deletes the stored bitmaps unless the activity is only being recreated.
 */
package com.solletor.fragment.checks;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solletor.R;
import com.solletor.core.ToolbarAction;
import com.solletor.dialogs.InjectableDialogFragment;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.ImageStorage;
import com.solletor.util.ViewAnimations;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.Identifiable;
import unnamed.ScreenNavigator;
import unnamed.ApplicationComponent;

public class ChequeImageFragmentDialog extends InjectableDialogFragment implements PepperToolbar.ActionListener {

    private static final String KEY_CHEQUE_NUMBER = "cheque_number";

    private static final String KEY_FRONT_IMAGE = "front_image_id";

    private static final String KEY_BACK_IMAGE = "back_image_id";

    PepperToolbar toolbar;

    ImageView checkImageView;

    @Inject
    ImageStorage imageRepository;

    @Inject
    ScreenNavigator navigator;

    /**
     * True while sideDrawables[0] is on screen; it is set in onCreateView and inverted by each
     * flipSide.
     */
    private boolean frontShown;

    private String frontImageId;

    private String backImageId;

    private Drawable[] sideDrawables;

    protected Unbinder unbinder3;

    public ChequeImageFragmentDialog() {
    }

    /**
     * Deletes both stored bitmaps by id. After this the ids cannot be reloaded, so it must only
     * run when the dialog is leaving for good.
     */
    private void releaseImages() {
        imageRepository.deleteBitmap(frontImageId);
        imageRepository.deleteBitmap(backImageId);
    }

    // Shows the layout in landscape: rotated by 90 degrees and sized to the swapped screen dimensions.
    private void rotateView(View view) {
        view.setRotation(90);
        view.setLayoutParams(new LinearLayout.LayoutParams(AppUtilsKt.getScreenSize(getContext()).y, AppUtilsKt.getScreenSize(getContext()).x));
        // For a 1080 x 1920 screen (x = 1080, y = 1920), the params become 1920 wide by 1080 tall,
        // and both translations are 1920 / 2 - 1080 / 2 = 960 - 540 = 420 pixels, using integer
        // division.
        view.setTranslationX(AppUtilsKt.getScreenSize(getContext()).y / 2 - AppUtilsKt.getScreenSize(getContext()).x / 2);
        view.setTranslationY(AppUtilsKt.getScreenSize(getContext()).y / 2 - AppUtilsKt.getScreenSize(getContext()).x/2);

    }

    public static ChequeImageFragmentDialog newInstance(String accountId, String frontImageId, String backImageId) {
        ChequeImageFragmentDialog fragment = new ChequeImageFragmentDialog();
        Bundle args = new Bundle();
        // The first parameter is stored under the cheque number key and later formatted into the
        // toolbar title.
        args.putString(KEY_CHEQUE_NUMBER, accountId);
        args.putString(KEY_FRONT_IMAGE, frontImageId);
        args.putString(KEY_BACK_IMAGE, backImageId);
        fragment.setArguments(args);
        return fragment;
    }

    // Toggles between the front and back images of the cheque.
    public void flipSide() {
        frontShown = !frontShown;
        int sideIndex = frontShown ? 0 : 1;
        // Example: starting on the front, frontShown becomes false and index 1 selects the back
        // drawable. Calling this before onCreateView has filled sideDrawables would fail.
        ViewAnimations.flipImage(checkImageView, sideDrawables[sideIndex]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String chequeNumber = getArguments().getString(KEY_CHEQUE_NUMBER);
        frontImageId = getArguments().getString(KEY_FRONT_IMAGE);
        backImageId = getArguments().getString(KEY_BACK_IMAGE);

        View view = inflater.inflate(R.layout.fragment_cheque_image, container, false);;
        unbinder3 = ButterKnife.bind(this, view);
        toolbar.setActions(new ToolbarAction[] {ToolbarAction.Cancel}, this);
        toolbar.setTitle(getString(R.string.cheque_image_toolbar_title, chequeNumber));
        // Both bitmaps are loaded up front, so each flip only swaps drawables and never reads
        // storage again.
        sideDrawables = new Drawable[] {
                new BitmapDrawable(getResources(), imageRepository.loadBitmap(frontImageId)),
                new BitmapDrawable(getResources(), imageRepository.loadBitmap(backImageId)),
        };

        checkImageView.setImageDrawable(sideDrawables[0]);
        frontShown = true;

        rotateView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // During a configuration change the dialog is recreated from the same arguments and
        // reloads the bitmaps by id, so deleting them here would leave it nothing to show. With no
        // activity, the images are released.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            releaseImages();
        }

        // The null check makes a repeated onDestroyView harmless, since unbind throws when called
        // twice.
        if (unbinder3 != null) {
            unbinder3.unbind();
            unbinder3 = null;
        }
    }

    @Override
    protected void inject(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean onToolbarAction(Identifiable toolbarItem) {
        if (toolbarItem == ToolbarAction.Cancel) {
            dismiss();
            return true;
        }
        return false;
    }

}
