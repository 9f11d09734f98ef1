package com.ts.common.api.core.authenticator;

/**
 * This interface contains the basic properties of an Authenticator object.
 */
public interface AuthenticatorBase {

    /**
     * Get the type name of the authenticator. For example: <code>AuthenticatorType.PASSWORD</code> for the password authenticator.
     *
     * @return - String
     */
    public String typeName();

    /**
     * Get the timestamp of when this authenticator was last used.
     *
     * @return - long
     */
    public long lastUsed();

    /**
     * Get the timestamp of when this authenticator was registered.
     *
     * @return - long
     */
    public long registeredAt();

    /**
     * Return a boolean indicating whether this authenticator is currently registered.
     * @return - boolean
     */
    boolean isRegistered();

    /**
     * Return the timestamp of when this authenticator will expire.
     *
     * @return - long
     */
    long expiresAt();

    /**
     * Return a boolean indicating whether the authenticator has expired.
     *
     * @return - boolean
     */
    public boolean isExpired();

    /**
     * Return a boolean indicating whether the authenticator is locked.
     *
     * @return - boolean
     */
    public boolean isLocked();

    /**
     * Return a boolean indicating whether the authenticator is a placeholder.
     *
     * @return - boolean
     */
    public boolean isPlaceholder();

    /**
     * Return a boolean indicating whether the authenticator is registered externally.
     *
     * @return - boolean
     */
    public boolean isRegisteredExternally();
}
