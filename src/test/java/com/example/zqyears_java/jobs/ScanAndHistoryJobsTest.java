/*
 * Runs the scan tab, the scanned-image viewer and the history tab end to end under Robolectric,
 * starting from the main screen that the JobTest helpers build. Scans enter through scanPage,
 * which plays the camera shot, the crop screen and the result hand-back by hand. The scanning
 * screen's save writes them to the table read through scans, and the main list and the viewer are
 * then checked against those rows. The history test instead seeds the User table directly and
 * through ProcessManager.processImage. drawn must run after a data change and before firstItem,
 * because RecyclerView binds rows only during a layout pass; longPress and confirmDelete drive the
 * delete popup both lists share.
 */
package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.TestPhotos;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.greendao.db.ScanImageDao;
import com.example.zqyears_java.greendao.db.UserDao;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.manager.ProcessManager;
import com.example.zqyears_java.view.activity.ExhibitionPaymentActivity;
import com.example.zqyears_java.greendao.util.DaoManager;
import com.example.zqyears_java.view.activity.ImageViewActivity;
import com.example.zqyears_java.view.activity.ZQCropImageActivity;
import com.example.zqyears_java.view.home.activity.ZQSharePictureActivity;
import com.example.zqyears_java.view.scan.activity.ZQScanningActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The scan tab and scanning, a scanned image and the history tab, from the launcher. */
public class ScanAndHistoryJobsTest extends JobTest {
    /**
     * Scan-image DAO from the shared DaoManager session; the save button writes here, and count
     * and loadAll give what the list should show.
     */
    private final ScanImageDao scans = DaoManager.getInstance().getDaoSession().getScanImageDao();

    @Test
    public void scanTabScansTwoPagesIntoItsListAndALongPressDeletesOne() throws Exception {
        MainActivity main = mainScreen();
        click(main, R.id.navScan);
        // The tips show once, on the first visit.
        PopupWindow tips = popup();
        assertTrue(tips.isShowing());
        tips.getContentView().findViewById(R.id.confirmBtn).performClick();
        assertFalse(tips.isShowing());
        // With no scans the list still holds one placeholder row, whose first child carries the
        // empty-state text, so firstItem finds a holder at position 0.
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        assertEquals("暂无扫描记录", ((TextView) ((ViewGroup) firstItem(list)).getChildAt(0)).getText().toString());

        click(main, R.id.llScanBtn);
        ActivityController<ZQScanningActivity> scanning = follow(main, ZQScanningActivity.class);
        assertEquals(app.getString(R.string.place_photo_in_viewfinder), ShadowToast.getTextOfLatestToast());
        // The check reads the CameraView's own flash state after one tap, not the button's look.
        click(scanning.get(), R.id.flash_btn);
        assertEquals(Flash.OFF, ((CameraView) scanning.get().findViewById(R.id.camera_view)).getFlash());
        scanPage(scanning.get());
        scanPage(scanning.get());
        // The label is the save_numbers format filled with the number of crops received so far,
        // "2" after two scanPage calls.
        assertEquals(String.format(app.getString(R.string.save_numbers), "2"),
                ((TextView) scanning.get().findViewById(R.id.save_btn)).getText().toString());

        click(scanning.get(), R.id.save_btn);
        // Saving stores one row per crop and empties the temporary folder scanPage filled; that
        // folder must exist, which scanPage's mkdirs ensures, or list() would return null.
        assertTrue(scanning.get().isFinishing());
        assertEquals(2, scans.count());
        assertEquals(0, new File(Constant.SCAN_IMAGE_TEMP_PATH).list().length);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvDeleteHint).getVisibility());

        drawn(main);
        // Clears earlier starts so the null check below sees only what the long press itself
        // started.
        shadowOf(main).clearNextStartedActivities();
        longPress(firstItem(list));
        // The press asks to delete; it opens no image.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        confirmDelete();
        assertEquals(1, scans.count());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tvDeleteHint).getVisibility());
    }

    @Test
    public void scannedImageShowsWithTheNavigationListAndIsSavedAndSharedFromItsBar() throws Exception {
        MainActivity main = mainScreen();
        click(main, R.id.navScan);
        // The first-visit tips popup shows here as well; it is dismissed directly rather than
        // through its confirm button.
        popup().dismiss();
        click(main, R.id.llScanBtn);
        ZQScanningActivity scanning = follow(main, ZQScanningActivity.class).get();
        scanPage(scanning);
        click(scanning, R.id.save_btn);
        // The single saved row's original path is what the viewer must receive as its "path"
        // extra.
        String path = scans.loadAll().get(0).getOriginalPath();

        // Lays the list out so the new row is bound before it is clicked.
        drawn(main);
        firstItem(main.findViewById(R.id.mRecyclerView)).performClick();
        ActivityController<ImageViewActivity> image = follow(main, ImageViewActivity.class);
        assertEquals(path, image.get().getIntent().getStringExtra("path"));
        ImageView shown = image.get().findViewById(R.id.ivImage);
        // The picture is not set synchronously, so the test polls until the ImageView has a
        // drawable.
        waitFor(() -> shown.getDrawable() != null);
        RecyclerView navigation = image.get().findViewById(R.id.activity_image_view_recycler);
        // The navigation list fills later too; with one saved scan it must reach three entries.
        waitFor(() -> navigation.getAdapter().getItemCount() == 3);

        click(image.get(), R.id.llSaveShare);
        ZQSharePictureActivity share = follow(image.get(), ZQSharePictureActivity.class).get();
        // Opened from the viewer's bar, the share screen hides its next button.
        assertEquals(View.GONE, share.findViewById(R.id.activity_share_picture_next_btn).getVisibility());
        click(share, R.id.activity_share_picture_save);
        // A successful save shows only as the toast carrying the Failed_to_save_video_yes string,
        // so the test waits for that text.
        waitFor(() -> app.getString(R.string.Failed_to_save_video_yes).equals(ShadowToast.getTextOfLatestToast()));
        waitASecond(); // the bar ignores a second tap within a second
        click(share, R.id.activity_share_picture_wechat);
        // The picture reaches WeChat's SDK, which checks it before it would open WeChat. (Robolectric
        // encodes the 150-pixel thumbnail as raw pixels, over the SDK's 64 KB, so it goes no further.)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.equals("sendReq checkArgs fail")));

        click(image.get(), R.id.ivBack);
        assertTrue(image.get().isFinishing());
    }

    @Test
    public void historyGroupsProcessedPhotosByDateOpensOneAndDeletesOneAfterTheConfirm() throws Exception {
        // A photo still in processing, then two processed as the processing service does it.
        File dir = app.getFilesDir();
        // Today's date as yyyy-MM-dd in the default locale; the hand-inserted row uses it, and the
        // history tab must show it as the group header.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        User processing = new User();
        processing.setPath(TestPhotos.write(dir, true).getPath());
        processing.setTime(today);
        // Only a path, today's date and a treatment count are set; this row stores no result.
        processing.setTreatmentCount(1);
        UserDao history = DaoManager.getInstance().getDaoSession().getUserDao();
        history.insert(processing);
        // Each successful processImage returns non-null and adds one User row, so the table holds
        // three rows afterwards.
        assertNotNull(ProcessManager.processImage("history-1", 5, 0, TestPhotos.write(dir, true).getPath(), -1));
        assertNotNull(ProcessManager.processImage("history-2", 5, 0, TestPhotos.write(dir, true).getPath(), -1));
        // Relies on loadAll returning rows in insertion order: index 0 is the hand-inserted row, 1
        // and 2 the two processed photos.
        long older = history.loadAll().get(1).get_id();
        long newer = history.loadAll().get(2).get_id();
        MainActivity main = mainScreen();
        click(main, R.id.navHistory);
        drawn(main);

        RecyclerView dates = main.findViewById(R.id.activity_history_recycler);
        // All three rows carry today's date, so they fall into a single date group.
        assertEquals(1, dates.getAdapter().getItemCount());
        View group = firstItem(dates);
        assertEquals(today, ((TextView) group.findViewById(R.id.item_history_time)).getText().toString());
        RecyclerView photos = group.findViewById(R.id.item_history_recycler);
        assertEquals(3, photos.getAdapter().getItemCount());

        // Position 0 opens the newer processed photo, so a group lists its photos newest first;
        // the row id travels as the long extra "_id".
        firstItem(photos).findViewById(R.id.item_history_image_img).performClick();
        ActivityController<ExhibitionPaymentActivity> result = follow(main, ExhibitionPaymentActivity.class);
        assertEquals(newer, result.get().getIntent().getLongExtra("_id", 0));
        result.pause().stop().destroy();

        drawn(main);
        // A processed photo's cell reused for the photo in processing asks nothing on a long press.
        RecyclerView.ViewHolder cell = photos.findViewHolderForAdapterPosition(0);
        // Binds position 2's data, the oldest row and so the photo still in processing, into the
        // cell at position 0; the null check below holds because nothing earlier in this test
        // showed a popup.
        photos.getAdapter().bindViewHolder(cell, 2);
        longPress(cell.itemView.findViewById(R.id.item_history_image_img));
        assertNull(shadowOf(app).getLatestPopupWindow());
        // Restores the cell's own data so the next long press reaches the newer processed photo
        // again.
        photos.getAdapter().bindViewHolder(cell, 0);

        firstItem(photos).findViewById(R.id.item_history_image_img).performLongClick();
        confirmDelete();
        List<User> left = history.loadAll();
        assertEquals(2, left.size());
        // Two rows remain and the last is the older processed photo, so the newer one at position
        // 0 was deleted.
        assertEquals(older, (long) left.get(1).get_id());
    }

    /** What a shot does: the camera's file goes to the crop screen (type 0), whose crop comes back. */
    private void scanPage(ZQScanningActivity scanning) throws IOException {
        click(scanning, R.id.take_photo);
        // This device has no camera: the picture it would have written is made here.
        File dir = new File(Constant.SCAN_IMAGE_TEMP_PATH);
        dir.mkdirs();
        // Starts the crop screen through its own static helper, so the request is formed as the
        // app forms it, with the picture written into the temporary scan folder.
        ZQCropImageActivity.startActivityForResult(scanning, Uri.fromFile(TestPhotos.write(dir, false)));
        // The captured request is kept so the crop's result can be routed back under the same
        // request code.
        ShadowActivity.IntentForResult request = shadowOf(scanning).getNextStartedActivityForResult();
        // The crop screen reads the picture file, so read-storage permission is granted before it
        // is created.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ZQCropImageActivity crop = Robolectric.buildActivity(ZQCropImageActivity.class, request.intent).setup().get();
        drawn(crop);
        click(crop, R.id.tvConfirm);
        waitFor(crop::isFinishing);
        // Hands the crop's result code and intent to the scanning screen as the framework would
        // once the crop screen closes.
        shadowOf(scanning).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // This toast is the scanning screen's acknowledgement that it accepted the crop.
        assertEquals(app.getString(R.string.ready_to_scan_next), ShadowToast.getTextOfLatestToast());
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // A full second of main-looper time runs the view's pending long-press callback, the
        // platform's long-press timeout being shorter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The lift keeps the same down time, one second later, so the view sees one finished
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Taps the dialog's 删除 button, which shows with room for its label. */
    private void confirmDelete() {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text containing the query, ignoring case, so near matches
        // are removed next and exactly one button must be left.
        popup().getContentView().findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !"删除".contentEquals(((TextView) view).getText()));
        assertEquals(1, found.size());
        TextView confirm = (TextView) found.get(0);
        assertTrue(confirm.isShown());
        // The text area, width minus total left and right padding, must be at least the label's
        // measured width, so the label is not clipped.
        assertTrue(confirm.getWidth() - confirm.getTotalPaddingLeft() - confirm.getTotalPaddingRight()
                >= confirm.getPaint().measureText("删除"));
        confirm.performClick();
        idle();
    }

    private static View firstItem(RecyclerView list) {
        // Runs pending main-looper work first so queued adapter updates are applied; a missing
        // holder fails the assertion instead of throwing later.
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Lays the window out as a screen would, so lists bind their rows. */
    private static void drawn(Activity activity) {
        View window = activity.getWindow().getDecorView();
        // Measures the decor view at its current size with EXACTLY specs, so the window keeps its
        // size while every child, lists included, is measured and laid out again.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        idle();
    }
}
