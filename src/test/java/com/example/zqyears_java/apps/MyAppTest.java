package com.example.zqyears_java.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.greendao.util.DaoUtilsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void startsFromManifestAndOpensTheDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals(RuntimeEnvironment.getApplication(), MyApp.getContext());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getScanImageDao().count());
    }

    @Test
    public void savedUserIsFoundByItsId() {
        User first = new User();
        first.setPath("/a.jpg");
        long firstId = DaoManager.getInstance().getDaoSession().getUserDao().insert(first);
        User second = new User();
        second.setPath("/b.jpg");
        long secondId = DaoManager.getInstance().getDaoSession().getUserDao().insert(second);

        List<User> found = DaoUtilsStore.getInstance().getUserDaoUtils()
                .queryByNativeSql("where _id = ?", new String[]{Long.toString(secondId)});

        assertEquals(1, found.size());
        assertEquals("/b.jpg", found.get(0).getPath());
        assertEquals(secondId, (long) found.get(0).get_id());
        assertTrue(firstId != secondId);
    }
}
