package com.salesforce.android.sos.client;

/**
 * One change to the meta that the client sends to the service. Patches are applied in order, so a
 * later patch of the same field wins.
 */
public abstract class MetaPatch {

    public abstract void applyTo(Meta meta);

    public static MetaPatch viewport(final Meta.Viewport viewport) {
        return new MetaPatch() {
            @Override
            public void applyTo(Meta meta) {
                meta.setViewport(viewport);
            }
        };
    }

    public static MetaPatch shareType(final Meta.ShareType shareType) {
        return new MetaPatch() {
            @Override
            public void applyTo(Meta meta) {
                meta.setShareType(shareType);
            }
        };
    }
}
