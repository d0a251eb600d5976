package com.lc.harbhmore.activity;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Sign-in and registration jobs, each from the login screen the start opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        Tour.signIn("13800000001", "123456");
        assertFalse(BaseApplication.BasePreferences.getToken().isEmpty());
        assertEquals("1", BaseApplication.BasePreferences.readMemberId());
        assertEquals("13800000001", BaseApplication.BasePreferences.getPhone());
    }
}
