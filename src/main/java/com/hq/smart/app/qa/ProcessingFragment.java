/*
 * Fragment whose view creation defers wholly to QAFragment, so it shows whatever QAFragment
 * builds.
 */
package com.hq.smart.app.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ProcessingFragment extends QAFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
