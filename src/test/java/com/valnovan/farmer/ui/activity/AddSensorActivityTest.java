/*
 * Checks only that AddSensorActivity opens and stays open, showing one layout root that has no
 * children.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.valnovan.farmer.AppTestBase;

import org.junit.Test;

public class AddSensorActivityTest extends AppTestBase {

    /** The screen only shows its (empty) layout. */
    @Test
    public void opensItsLayout() {
        AddSensorActivity screen = launch(AddSensorActivity.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // content holds exactly one view, the inflated layout, and that root has no child views.
        assertEquals(1, content.getChildCount());
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        assertFalse(screen.isFinishing());
    }
}
