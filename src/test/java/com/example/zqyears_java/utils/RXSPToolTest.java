package com.example.zqyears_java.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RXSPToolTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void missingKeysReadAsEmptyZeroAndFalse() {
        assertEquals("", RXSPTool.getString(context, "token"));
        assertEquals(0, RXSPTool.getInt(context, "buyRequestCount"));
        assertEquals(0L, RXSPTool.getLong(context, "FirstDayTime"));
        assertFalse(RXSPTool.getBoolean(context, "isStart"));
    }

    @Test
    public void stringPutAsNullReadsAsEmpty() {
        RXSPTool.putString(context, "vip", "1");
        assertEquals("1", RXSPTool.getString(context, "vip"));
        RXSPTool.putString(context, "vip", null);
        assertEquals("", RXSPTool.getString(context, "vip"));
    }
}
