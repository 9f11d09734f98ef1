/*
 * Supplies the GET verb to the FirebaseUriRequest base, passing the URI and Firebase app through
 * unchanged.
 */
package unnamed;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

/**
 * Used for accessing Firebase using GET.
 */
public class FirebaseUriGetRequest extends FirebaseUriRequest {
    public FirebaseUriGetRequest(Uri uri, FirebaseApp firebaseApp) {
        super(uri, firebaseApp);
    }

    @Override
    protected String getHttpMethod() {
        return "GET";
    }
}
