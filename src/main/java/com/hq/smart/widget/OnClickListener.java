/*
 * Callback interface with a single no-argument click method.
 */
package com.hq.smart.widget;

public interface OnClickListener {
    void onClickOne();
}
