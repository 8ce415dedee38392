package com.example.zqyears_java.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.SortedMap;
import java.util.TreeMap;

public class SignUtilsTest {

    @Test
    public void signDependsOnValuesNotInsertionOrder() {
        SortedMap<String, String> a = new TreeMap<>();
        a.put("token", "t1");
        a.put("appKey", "picPlatform");
        a.put("timestamp", "1700000000000");
        SortedMap<String, String> b = new TreeMap<>();
        b.put("timestamp", "1700000000000");
        b.put("appKey", "picPlatform");
        b.put("token", "t1");
        assertEquals(SignUtils.getRequestSign(a), SignUtils.getRequestSign(b));

        b.put("token", "t2");
        assertNotEquals(SignUtils.getRequestSign(a), SignUtils.getRequestSign(b));
    }
}
