/*
 * Only inflates its layout resource when created; it holds no state, listeners or logic of its
 * own.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valnovan.farmer.R;

public class AddSensorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sensor);
    }
}
