package com.weldalix.batterystation.android.entity;

/**
 * EventBus event posted when the user picked another city, so the map and rent lists reload.
 */
public class SearchCityEntry {
}
