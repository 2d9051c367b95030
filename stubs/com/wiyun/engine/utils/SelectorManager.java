package com.wiyun.engine.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WiEngine's selector registry (a game engine that can't be had here): it keeps the
 * selectors by name, and the engine calls one by name with the script's arguments.
 */
public final class SelectorManager {
    private static final SelectorManager INSTANCE = new SelectorManager();
    private final Map<String, TargetSelector> selectors = new ConcurrentHashMap<String, TargetSelector>();

    public static SelectorManager getInstance() {
        return INSTANCE;
    }

    public void setSelector(String name, TargetSelector selector) {
        selectors.put(name, selector);
    }

    public Object invoke(String name, Object... args) {
        return selectors.get(name).invoke(args);
    }
}
