/*
 * A base for fragments nested under a parent fragment that implements KycView. It captures that
 * parent when its view is created and releases it when the view is destroyed. In between, it
 * forwards submitted input entries and requests for extra information to the parent. Subclasses
 * can also load a background image from Firebase Storage into an ImageView through Glide.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solletor.features.kyc.KycView
import com.solletor.fragment.TransitionFragment
import com.solletor.model.kyc.KycInputEntry
import com.solletor.util.GlideUtil
import com.google.firebase.storage.FirebaseStorage

abstract class KycBaseFragment : TransitionFragment(), KycInputCallback {

    protected var kycCallback: KycView? = null
        private set

    /**
     * While kycCallback is null, that is before onCreateView or after onDestroyView, the entry is
     * dropped without any error.
     */
    override fun addKycInputEntry(inputEntry: KycInputEntry) {
        kycCallback?.submitEntry(inputEntry)
    }

    protected fun onKycShowWhyWeAsk(infoText: String, infoTitle: String = "") {
        kycCallback?.showAdditionalInfo(infoText, infoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // This is a hard cast, so hosting the fragment with no parent, or under a parent that is
        // not a KycView, throws ClassCastException.
        kycCallback = parentFragment as KycView

        return view
    }

    override fun onDestroyView() {
        // Cleared before super so that calls arriving after the view is gone become no-ops.
        kycCallback = null
        super.onDestroyView()
    }

    protected fun loadBackgroundImage(imageView: ImageView, bgImageId: String?) {
        val storage = FirebaseStorage.getInstance()
        // A null bgImageId is interpolated as the text "null" in the storage path.
        val pathReference = storage.reference.child("images/kyc/ios/background/$bgImageId")
        GlideUtil
            .with(this)
            .load(pathReference)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
