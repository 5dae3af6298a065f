package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertTrue;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;



public class SettingActivityTest extends AppTestBase {

    @Test
    public void settingsOpensAboutUsAndBackReturns() {
        Main2Activity main = FarmerMineFragmentTest.mine();
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = follow(FarmerMineFragmentTest.started(SettingActivity.class));
        String shown = texts(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains("关于我们"));
        settings.findViewById(R.id.ll_about_us).performClick();
        AboutUsActivity about = follow(FarmerMineFragmentTest.started(AboutUsActivity.class));
        String page = texts(about.getWindow().getDecorView());
        assertTrue(page, page.contains("关于我们") && page.contains("版本号 V"));
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertTrue(!settings.isFinishing());
    }
}
