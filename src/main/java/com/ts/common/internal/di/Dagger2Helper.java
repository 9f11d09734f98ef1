package com.ts.common.internal.di;

import java.lang.reflect.Method;

/**
 * Builds Dagger components and injects through them by reflection, so callers can name a
 * component by its interface. The generated class of component X is DaggerX, in X's package.
 */
public class Dagger2Helper {

    /**
     * Builds a component. Each one-argument builder method is given the last of the objects that
     * fits its parameter, so with scopes listed from the base up, the innermost one wins; builder
     * methods that nothing fits are left unset.
     *
     * @param componentClass the component interface
     * @param dependencies   modules and parent components
     */
    @SuppressWarnings("unchecked")
    public static <T> T buildComponent(Class<T> componentClass, Object... dependencies) {
        String generated = componentClass.getPackage().getName() + ".Dagger"
                + componentClass.getName().substring(componentClass.getPackage().getName().length() + 1).replace('$', '_');
        try {
            Class<?> daggerClass = Class.forName(generated, true, componentClass.getClassLoader());
            Object builder = daggerClass.getMethod("builder").invoke(null);
            for (Method method : builder.getClass().getMethods()) {
                if (method.getParameterTypes().length != 1 || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                Object chosen = null;
                for (Object dependency : dependencies) {
                    if (method.getParameterTypes()[0].isInstance(dependency)) {
                        chosen = dependency;
                    }
                }
                if (chosen != null) {
                    method.invoke(builder, chosen);
                }
            }
            return (T) builder.getClass().getMethod("build").invoke(builder);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Could not build " + generated, cause);
        }
    }

    /**
     * Injects an object through the component's inject method whose parameter fits it most
     * closely.
     */
    public static <T> void inject(Class<?> componentClass, Object component, T objectToInject) {
        Method best = null;
        for (Method method : componentClass.getMethods()) {
            if (!method.getName().equals("inject") || method.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            if (type.isInstance(objectToInject)
                    && (best == null || best.getParameterTypes()[0].isAssignableFrom(type))) {
                best = method;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException(componentClass.getName() + " cannot inject " + objectToInject.getClass().getName());
        }
        try {
            best.invoke(component, objectToInject);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Could not inject " + objectToInject.getClass().getName(), cause);
        }
    }
}
