package com.weldalix.batterystation.android.http;

/**
 * A result that may be absent, so a stream can emit "no data" (RxJava 2 streams cannot carry null).
 */
public class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(value);
    }

    public boolean isEmpty() {
        return value == null;
    }

    /** The value, or null when absent. */
    public T get() {
        return value;
    }
}
