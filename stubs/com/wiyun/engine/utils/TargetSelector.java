package com.wiyun.engine.utils;

import java.lang.reflect.Method;

/**
 * Stand-in for WiEngine's selector (a game engine that can't be had here): a public method of the
 * target, named as "name" or "name(type,...)", found by reflection when it is called.
 */
public class TargetSelector {
    private final Object target;
    private final String selector;

    // Arguments given at registration are not needed to find or call the method.
    public TargetSelector(Object target, String selector, Object... arguments) {
        this.target = target;
        this.selector = selector;
    }

    public Object invoke(Object... args) {
        try {
            return method().invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("selector " + selector + " failed", e);
        }
    }

    private Method method() throws ReflectiveOperationException {
        int open = selector.indexOf('(');
        if (open < 0) {
            return target.getClass().getMethod(selector);
        }
        String params = selector.substring(open + 1, selector.lastIndexOf(')')).trim();
        String[] names = params.isEmpty() ? new String[0] : params.split(",");
        Class<?>[] types = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) {
            types[i] = type(names[i].trim());
        }
        return target.getClass().getMethod(selector.substring(0, open), types);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        return "int".equals(name) ? int.class : Class.forName(name);
    }
}
