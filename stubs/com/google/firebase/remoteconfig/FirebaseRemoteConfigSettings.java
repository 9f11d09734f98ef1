// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config 16.x), with
// the short names the app calls: Builder.a(boolean) = setDeveloperModeEnabled, Builder.a() = build.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private final boolean developerModeEnabled;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public static class Builder {
        private boolean developerModeEnabled;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            this.developerModeEnabled = enabled;
            return this;
        }

        public Builder a(boolean enabled) {
            return setDeveloperModeEnabled(enabled);
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }

        public FirebaseRemoteConfigSettings a() {
            return build();
        }
    }
}
