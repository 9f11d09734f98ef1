package com.salesforce.android.sos.liveagent.request;

import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.VersionInformation;

import javax.inject.Inject;

/**
 * Stateless factory. Every method builds a fresh request, so no request object is shared between
 * calls.
 */
public class SosRequestFactory {

    @Inject public SosRequestFactory() {
        // Empty Public Constructor
    }

    /**
     * Creates a new CreateSosRequest.
     *
     * @param options The SosOptions to be sent with the request.
     * @param versionInformation The application version information to be sent with the request.
     * @param meta The initial meta to be sent with the request.
     * @param sessionKey The LiveAgent session key that's associated with the request.
     * @param affinityToken The LiveAgent affinity token that's associated with the request.
     * @return The newly created CreateSosRequest.
     */
    public CreateSosRequest createSosRequest(SosOptions options, VersionInformation versionInformation, Meta meta, String sessionKey, String affinityToken) {
        // The session key and affinity token become headers, while the options, version info and
        // meta form the body.
        return new CreateSosRequest(options, versionInformation, meta, sessionKey, affinityToken);
    }

    /**
     * Creates a new PatchMetaRequest.
     *
     * @param meta The new meta to be sent with the request.
     * @param sessionKey The LiveAgent session key that's associated with the request.
     * @param affinityToken The LiveAgent affinity token that's associated with the request.
     * @return The newly created PatchMetaRequest.
     */
    public PatchMetaRequest createPatchMetaRequest(Meta meta, String sessionKey, String affinityToken) {
        // The meta is held by reference and only serialized when the request is built.
        return new PatchMetaRequest(meta, sessionKey, affinityToken);
    }

    /**
     * Creates a new CameraStatusRequest.
     *
     * @param enabled The camera status to be sent with the request.
     * @param sessionKey The LiveAgent session key that's associated with the request.
     * @param affinityToken The LiveAgent affinity token that's associated with the request.
     * @return The newly created CameraStatusRequest.
     */
    public CameraStatusRequest createCameraStatusRequest(boolean enabled, String sessionKey, String affinityToken) {
        // No validation happens here. Null key or token values go straight into the headers.
        return new CameraStatusRequest(enabled, sessionKey, affinityToken);
    }

}
