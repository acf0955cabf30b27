/*
 * Carries one boolean flag, closure, with a plain getter and setter and no change notification.
 */
package com.weldalix.batterystation.android.http.patrol.entity;

public class ClosureResp {

    private boolean closure;

    public boolean isClosure() {
        return closure;
    }

    public void setClosure(boolean closure) {
        this.closure = closure;
    }
}
