/*
 * The fields of an Action are fixed once it is built. Builder fixes type, network state, error
 * text and flag up front, collects data entries through chained put calls, and build hands them
 * all to the constructor.
 */
package com.telvedor.retrofitnet.actions;

import java.util.HashMap;

/**
 * An event that ActionCreator.sendEvent posts on EventBus: its type, the network state and error
 * text, a flag, and the key/value data it carries.
 */
public class Action {
    public final String type;
    public final int errorNetState;
    public final String errorInfo;
    public final boolean flag;
    public final HashMap<String, Object> data;

    public Action(String type, int errorNetState, String errorInfo, boolean flag, HashMap<String, Object> data) {
        this.type = type;
        this.errorNetState = errorNetState;
        this.errorInfo = errorInfo;
        this.flag = flag;
        this.data = data;
    }

    public static Builder builder(String type, int errorNetState, String errorInfo, boolean flag) {
        return new Builder(type, errorNetState, errorInfo, flag);
    }

    public static class Builder {
        private final String type;
        private final int errorNetState;
        private final String errorInfo;
        private final boolean flag;
        /**
         * A put on an existing key replaces its value. build passes this same map to the Action,
         * so any put made on the Builder after build also appears in that Action's data.
         */
        private final HashMap<String, Object> data = new HashMap<>();

        /**
         * The constructor is package-private, so code outside the package reaches Builder only
         * through Action.builder.
         */
        Builder(String type, int errorNetState, String errorInfo, boolean flag) {
            this.type = type;
            this.errorNetState = errorNetState;
            this.errorInfo = errorInfo;
            this.flag = flag;
        }

        public Builder put(String key, Object value) {
            data.put(key, value);
            return this;
        }

        public Action build() {
            return new Action(type, errorNetState, errorInfo, flag, data);
        }
    }
}
