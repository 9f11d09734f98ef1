package com.ts.policy_sdk.api.core.policy;

/**
 * nextAction consumes the action it returns and gives null when none remain, so check
 * hasMoreActions first. actionsCount counts all actions.
 */
public interface AuthenticationPolicy {

    /**
     * Returns authentication action which should be done next (marks it as done).
     *
     * @return The next {@link Action}, or null if there is no action remaining.
     */
    Action nextAction();

    /**
     * Allows to check if there is further {@link Action} to be performed within authentication.
     *
     * @return True when there is further {@link Action} to be performed, otherwise it returns false.
     */
    boolean hasMoreActions();

    /**
     * Count of {@link Action}s within current {@link AuthenticationPolicy}.
     *
     * @return number of all actions associated with the object.
     */
    int actionsCount();
}
