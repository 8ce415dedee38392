/*
 * Checks ProcessManager.processImage against StandInServer: a video result is stored as an mp4
 * file, and a result that cannot be written makes the call return null and leaves no history row.
 * setUp starts the server and registers the test on the default EventBus, so onProcessImage
 * collects every ProcessImageEvent posted during a call; tearDown undoes both. onlyEvent requires
 * exactly one such event, with code 1002 for success and failure alike.
 */
package com.example.zqyears_java.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.zqyears_java.TestPhotos;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.eventbus.ProcessImageEvent;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.db.UserDao;
import com.example.zqyears_java.greendao.util.DaoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProcessManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final List<ProcessImageEvent> events = new ArrayList<>();
    private UserDao userDao;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        EventBus.getDefault().register(this);
        userDao = DaoManager.getInstance().getDaoSession().getUserDao();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        StandInServer.stop();
    }

    @Subscribe
    public void onProcessImage(ProcessImageEvent event) {
        events.add(event);
    }

    /**
     * Fails unless exactly one event arrived with code 1002; saved and failed outcomes share this
     * code and differ in status.
     */
    private ProcessImageEvent onlyEvent() {
        assertEquals(1, events.size());
        assertEquals(1002, events.get(0).getCode());
        return events.get(0);
    }

    @Test
    public void videoResultIsSavedAsVideo() throws Exception {
        File photo = TestPhotos.write(folder.getRoot(), false);

        assertNotNull(ProcessManager.processImage("job-2", 23, 0, photo.getPath(), -1));

        // The event's id is the key of the User row the call stored.
        User user = userDao.load(onlyEvent().getId());
        assertTrue(user.getResultPath().endsWith(".mp4"));
        assertTrue(new File(user.getResultPath()).length() > 0);
    }

    @Test
    public void aResultThatCannotBeSavedIsAFailure() throws Exception {
        File photo = TestPhotos.write(folder.getRoot(), true);
        // A file where the results' folder should be: the result cannot be written.
        assertTrue(new File(MyApp.getContext().getFilesDir(), "processed_image").createNewFile());

        assertNull(ProcessManager.processImage("job-3", 2, 0, photo.getPath(), -1));

        assertEquals(2002, onlyEvent().getStatus());
        // The failure leaves no history row behind.
        assertEquals(0, userDao.count());
    }
}
