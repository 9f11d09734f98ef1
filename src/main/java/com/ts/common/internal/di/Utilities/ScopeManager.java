package com.ts.common.internal.di.Utilities;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.di.Dagger2Helper;
import com.ts.common.internal.di.components.BaseComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * Keeps a stack of Dagger components, with the base component at the bottom. The stack is static,
 * so every instance shares it.
 */
public class ScopeManager {
    /** Logger tag **/
    private static final String TAG = ScopeManager.class.getName();

    /** Scope manager singleton **/
    private static ScopeManager s_instance;

    /** Active scopes **/
    private static Stack<Scope> mScopesQueue = new Stack<>();

    private static class Scope {
        Class<?> componentClass;
        Object component;

        public Scope(Class<?> componentClass, Object component) {
            this.component = component;
            this.componentClass = componentClass;
        }
    }

    /**
     * Creates the manager and pushes the base component as the bottom scope.
     */
    public ScopeManager(BaseComponent baseComponent) {
        // Each construction pushes another base scope onto the shared stack. resetToBaseScope
        // stops at the topmost one.
        mScopesQueue.push(new Scope(BaseComponent.class, baseComponent));
    }

    public static void initInstance(BaseComponent baseComponent) {
        s_instance = new ScopeManager(baseComponent);
    }

    public static ScopeManager instance() {
        return s_instance;
    }

    /**
     * Extend current scope
     *
     * @param extendingComponentClass Class of component to scope onto
     * @param modules                 modules to set into the scope
     */
    public <T> void extendScope(Class<T> extendingComponentClass, Object... modules) {
        // If we can, reuse same object graph as previous component
        List<Object> objects = new ArrayList<>(modules.length + mScopesQueue.size());
        // Order matters: the modules come first, then every active component from the bottom
        // (base) scope up to the current one, because Stack iterates in insertion order.
        Collections.addAll(objects, modules);
        for (Scope scope : mScopesQueue) {
            objects.add(scope.component);
        }

        Object extendingComponent =
                Dagger2Helper.buildComponent(extendingComponentClass, objects.toArray());

        // Push to stack
        mScopesQueue.push(new Scope(extendingComponentClass, extendingComponent));
    }

    /**
     * Extend scope with an existing component
     *
     * @param componentClass class the component is registered under
     * @param component      the component to push
     */
    public <T> void extendScopeWithComponent(Class<T> componentClass, Object component) {
        mScopesQueue.push(new Scope(componentClass, component));
    }

    /**
     * Gets the current scope.
     *
     * @param scopedComponentClass Class of the current scope. This function will throw an exception if the
     *                             current scopeObject does not match the provided class.
     * @return the current component
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentScope(Class<T> scopedComponentClass) {
        // Throws EmptyStackException if the stack is empty. That can only happen after popScope
        // has removed the base scope.
        Object o = mScopesQueue.peek().component;
        if (!scopedComponentClass.isInstance(o)) {
            throw new ScopeMismatchException("Current scope " + o + " cannot be cast to " + scopedComponentClass);
        }
        return (T) o;
    }

    /**
     * Inject an object in the current scopeObject
     *
     * @param objectToInject object to inject
     */
    public <T> void inject(T objectToInject) {
        // Injects using the component class the scope was registered under, not the runtime class
        // of the component.
        Scope scope = mScopesQueue.peek();

        Dagger2Helper.inject(scope.componentClass, scope.component, objectToInject);
    }

    /**
     * Remove the current scope.
     */
    public void popScope() {
        // There is no base-scope guard here, unlike resetToScope, so this can empty the stack.
        mScopesQueue.pop();
    }

    /**
     * Reset scope to the base scope.
     */
    public void resetToBaseScope() {
        // Matching is by registered class, so a scope pushed under BaseComponent.class with
        // extendScopeWithComponent also stops the loop.
        while (!mScopesQueue.peek().componentClass.equals(BaseComponent.class)) {
            mScopesQueue.pop();
        }
    }

    /**
     * reset scope to the specified scope.
     *
     * @param scopeClass the scope to reset to.
     */
    public void resetToScope(Class<?> scopeClass) {
        // Stops at the topmost scope registered under scopeClass. If scopeClass is absent, every
        // scope above the base has already been popped before the warning is logged.
        while (!mScopesQueue.peek().componentClass.equals(scopeClass)) {
            if (mScopesQueue.peek().componentClass.equals(BaseComponent.class)) {
                // We do not pop the BaseComponent scope, so return
                Log.w(TAG, "Could not find scope in stack: " + scopeClass);
                return;
            }
            mScopesQueue.pop();
        }
    }
}
