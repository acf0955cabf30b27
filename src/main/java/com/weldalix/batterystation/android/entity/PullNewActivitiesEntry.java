package com.weldalix.batterystation.android.entity;

/**
 * The invite-new-users activity the mine tab may show. No screen reads its fields yet.
 */
public class PullNewActivitiesEntry {
}
