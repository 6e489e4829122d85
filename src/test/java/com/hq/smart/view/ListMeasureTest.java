/*
 * Builds a CustomListView and a GridViewForListView over fixed-height rows from a local
 * BaseAdapter. Each is measured as a scrolling parent would measure it, with an exact 200-pixel
 * width and an unspecified height, and the measured height must cover all the rows.
 */
package com.hq.smart.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inside a scrolling parent the list is measured with no height limit; it must then be as tall as
 * all its rows, not one.
 */
@RunWith(RobolectricTestRunner.class)
public class ListMeasureTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every row is a plain View of the given height and full width; getItem and getItemId simply
     * return the position.
     */
    private static BaseAdapter rows(int count, int height) {
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new view is made on each call and convertView is ignored, so view recycling
                // cannot change the result.
                View row = new View(parent.getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                return row;
            }
        };
    }

    private static int measuredHeightInScrollingParent(View view) {
        // EXACTLY 200 for the width and UNSPECIFIED for the height, whose size argument of 0 is
        // then meaningless, is how a scrolling parent measures a child.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Test
    public void listIsAsTallAsAllItsRows() {
        CustomListView list = new CustomListView(context, null);
        // With no divider, the height is the rows alone: 10 × 50 = 500.
        list.setDividerHeight(0);
        list.setAdapter(rows(10, 50));
        assertEquals(500, measuredHeightInScrollingParent(list));
    }

    @Test
    public void gridIsAsTallAsAllItsRowsOfColumns() {
        GridViewForListView grid = new GridViewForListView(context, null);
        grid.setNumColumns(2);
        grid.setAdapter(rows(5, 40));
        // 5 items in 2 columns make 3 rows, 3 × 40 = 120, with no vertical spacing set.
        assertEquals(120, measuredHeightInScrollingParent(grid));
    }
}
