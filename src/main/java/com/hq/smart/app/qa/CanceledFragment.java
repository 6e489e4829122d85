/*
 * Uses QAFragment's view unchanged, since onCreateView only hands off to the superclass.
 */
package com.hq.smart.app.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CanceledFragment extends QAFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
