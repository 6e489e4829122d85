package com.hq.smart.view;

/**
 * Told the page that a CoverFlowViewPager has moved to.
 */
public interface OnPageSelectListener {
    void select(int position);
}
