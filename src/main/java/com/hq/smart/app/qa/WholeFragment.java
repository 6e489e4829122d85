/*
 * Adds no behavior: QAFragment builds the whole view, so this subclass only gives that screen its
 * own type.
 */
package com.hq.smart.app.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WholeFragment extends QAFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
