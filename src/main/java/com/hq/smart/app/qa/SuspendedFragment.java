/*
 * A QAFragment that sets caseType to 3 before the parent builds the view, so the shared list code
 * works with that type.
 */
package com.hq.smart.app.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SuspendedFragment extends QAFragment {



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        caseType = 3;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
