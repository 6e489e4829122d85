/*
 * Delegates view creation to QAFragment without setting caseType, so it lists whatever caseType
 * QAFragment already holds.
 */
package com.hq.smart.app.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ResolvedFragment extends QAFragment {



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
