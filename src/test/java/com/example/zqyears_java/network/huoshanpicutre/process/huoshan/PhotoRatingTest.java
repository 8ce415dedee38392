package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.zqyears_java.TestPhotos;
import com.example.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoRatingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void givesTheScoresOfAPhoto() throws Exception {
        HuoShanResultBean bean = PhotoRating.processPhoto(TestPhotos.write(folder.getRoot(), true).getPath());

        assertEquals(0, bean.getCode());
        HuoShanResultBean.Data data = bean.getData();
        for (Double score : new Double[]{data.getSharpnessScore(), data.getFaceScore(), data.getQualityScore(),
                data.getMeaninglessScore(), data.getScore()}) {
            assertTrue(score >= 0 && score <= 1);
        }
        assertTrue(data.getFaceScore() > 0);
    }
}
