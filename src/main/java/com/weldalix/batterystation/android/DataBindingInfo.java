/*
 * Declares no members and serves only to carry the androidx data binding BindingBuildInfo
 * annotation.
 */
package com.weldalix.batterystation.android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

}
