/*
 * Launches the complaints screen after login and checks that its main view holds no text and that
 * the activity is not finishing.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;

public class MyComplaintsActivityTest extends AppTestBase {

    /** The screen only shows its layout: an empty page. */
    @Test
    public void opensAnEmptyPage() {
        login();
        MyComplaintsActivity screen = launch(MyComplaintsActivity.class);
        assertEquals("", texts(screen.findViewById(R.id.main)));
        assertFalse(screen.isFinishing());
    }
}
