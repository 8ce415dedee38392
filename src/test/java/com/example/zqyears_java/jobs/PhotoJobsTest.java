/*
 * Follows a photo from the main screen's home tiles through selection, cropping and analysis. The
 * gallery is the MediaStore image table, filled by addToGallery with rows that point at files
 * TestPhotos writes into the photos directory. Each screen is built with Robolectric from the
 * intent that the previous screen started, so the extras passed along (uri, type, path) are what
 * gets checked. The grid and cell helpers read the selection screen's RecyclerView adapter, whose
 * data holds file paths, with null for the camera cell. StandInServer answers quota and threshold
 * requests; stopping it checks what the screens do without an answer.
 */
package com.example.zqyears_java.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.TestPhotos;
import com.example.zqyears_java.manager.ProcessManager;
import com.example.zqyears_java.view.activity.ZQAiRepairWebActivity;
import com.example.zqyears_java.view.activity.ZQCropImageActivity;
import com.example.zqyears_java.view.activity.ZQPhotoSelectActivity;
import com.example.zqyears_java.view.home.activity.ZQPhotoAnalysisActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import standin.StandInServer;

/** Photo selection, crop and photo analysis, from the main screen's tiles. */
public class PhotoJobsTest extends JobTest {
    /**
     * One directory per test instance, holding every photo the test writes.
     */
    private final File photos = gallery();

    @Test
    public void photoSelectionShowsTipsOnceListsTheGalleryInPagesAndOpensTheCrop() throws Exception {
        // With the flag true TestPhotos writes a photo in which a face is found, as the no-face
        // checks that use false show.
        File face = TestPhotos.write(photos, true);
        // 101 rows; the second page's row 60 names a file that has since been deleted.
        for (int i = 0; i <= 100; i++) {
            // Age i subtracts i seconds from DATE_MODIFIED, so row 0 is the newest; the deleted
            // file is never written, so its row points at nothing.
            addToGallery(i == 60 ? new File(photos, "deleted.jpg") : face, i);
        }
        ZQPhotoSelectActivity select = selectScreen(R.id.homeSkinBeauty);
        // The tips for this type show on the first visit; closing them loads the first page.
        PopupWindow tips = shadowOf(app).getLatestPopupWindow();
        assertTrue(tips.isShowing());
        click(tips.getContentView().findViewById(R.id.confirmBtn));
        BaseQuickAdapter<String, ?> grid = grid(select);
        // 51 items are the camera cell (null at position 0) plus a first page of 50 photos.
        waitFor(() -> grid.getData().size() == 51);
        assertNull(grid.getData().get(0));
        // Paging goes on past the page with the deleted file, to the end of the gallery.
        BaseLoadMoreModule more = grid.getLoadMoreModule();
        // Each round asks for the next page and waits until loading stops; End comes only after
        // the last page.
        while (more.getLoadMoreStatus() != LoadMoreStatus.End) {
            more.loadMoreToLoading();
            waitFor(() -> more.getLoadMoreStatus() != LoadMoreStatus.Loading);
        }
        // The camera cell plus 101 rows minus the missing file gives 101 items.
        assertEquals(101, grid.getData().size());

        // Cell 1 is the newest photo; the skin-beauty tile passes type 2 to the crop.
        click(cell(select, 1));
        Intent crop = shadowOf(select).getNextStartedActivity();
        assertEquals(ZQCropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(face), crop.getParcelableExtra("uri"));
        assertEquals(2, crop.getIntExtra("type", 0));

        // A second visit for the same type shows no tips.
        select.finish();
        selectScreen(R.id.homeSkinBeauty);
        // The latest popup is still the first visit's tips, now closed, so no new tips were shown.
        assertSame(tips, shadowOf(app).getLatestPopupWindow());
        assertFalse(tips.isShowing());
    }

    @Test
    public void cameraCellAndFolderPopupFillTheGrid() throws Exception {
        File dir = new File(photos, "holiday");
        // A subfolder gives the gallery exactly one folder to list.
        dir.mkdirs();
        File inFolder = TestPhotos.write(dir, false);
        addToGallery(inFolder, 1);
        ZQPhotoSelectActivity select = selectScreen(R.id.homeOldRepair);
        BaseQuickAdapter<String, ?> grid = grid(select);
        // The camera cell plus the single gallery photo.
        waitFor(() -> grid.getData().size() == 2);

        // The camera cell: the test hands back what the camera took.
        click(cell(select, 0));
        File taken = TestPhotos.write(photos, true);
        LocalMedia media = new LocalMedia();
        media.setRealPath(taken.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The selector's result listener is called directly with the shot, as the camera would
        // return it; the shot is placed at position 1, after the camera cell.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        assertEquals(taken.getPath(), grid.getData().get(1));

        // The folder popup lists the gallery's folder; choosing it shows its photos.
        click(select.findViewById(R.id.activity_image_processing_bottom_text));
        PopupWindow folders = shadowOf(app).getLatestPopupWindow();
        assertTrue(folders.isShowing());
        RecyclerView list = folders.getContentView().findViewById(R.id.image_processing_popup_recycler);
        // The popup's list is laid out so that its view holders exist.
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_processing_popup_adapter_layout));
        assertFalse(folders.isShowing());
        assertTrue(grid.getData().contains(inFolder.getPath()));
        // The camera shot is not in MediaStore, so the folder view leaves it out.
        assertFalse(grid.getData().contains(taken.getPath()));
        // The gallery's next pages are not added to a folder's photos.
        assertFalse(grid.getLoadMoreModule().isEnableLoadMore());
        // The folder's first photo is a photo, not the camera.
        click(cell(select, 0));
        assertEquals(Uri.fromFile(inFolder), shadowOf(select).getNextStartedActivity().getParcelableExtra("uri"));
    }

    @Test
    public void cropConfirmSavesTheCropAndOpensProcessing() throws Exception {
        ActivityController<ZQCropImageActivity> controller = cropScreen(TestPhotos.write(photos, true), 2);
        ZQCropImageActivity crop = controller.get();
        click(crop.findViewById(R.id.llRect4_3));
        assertTrue(crop.findViewById(R.id.llRect4_3).isSelected());
        assertFalse(crop.findViewById(R.id.llRectCustom).isSelected());

        click(crop.findViewById(R.id.tvConfirm));
        // Confirming finishes the crop screen asynchronously, so the test waits for it.
        waitFor(crop::isFinishing);
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(ZQPictureProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        // The path extra names a crop file that has been written.
        assertTrue(new File(next.getStringExtra("path")).length() > 0);
    }

    @Test
    public void cropWithNoQuotaLeftIsRefusedAndAScanCropIsReturned() throws Exception {
        signIn();
        // The day's uses go as the app reports them after each processing.
        for (int i = 0; i < 5; i++) {
            // Five type-2 reports use up the day's allowance at the server; the sleep gives them
            // time to be answered before the crop screen asks for the quota.
            ProcessManager.riskManagerReport(2);
        }
        Thread.sleep(2000);
        ActivityController<ZQCropImageActivity> controller = cropScreen(TestPhotos.write(photos, true), 2);
        ZQCropImageActivity crop = controller.get();
        TextView confirm = crop.findViewById(R.id.tvConfirm);
        int grey = app.getColor(R.color.gray);
        // A used-up quota turns the confirm text grey and shows the limit toast.
        waitFor(() -> confirm.getCurrentTextColor() == grey);
        assertEquals(app.getString(R.string.upper_limit_today_continue_tomorrow), ShadowToast.getTextOfLatestToast());
        click(confirm);
        // After idling, a tap on the grey confirm neither finishes the screen nor starts one.
        idle();
        assertFalse(crop.isFinishing());
        assertNull(shadowOf(crop).getNextStartedActivity());

        // A scan (type 0) asks no quota and gives the crop back.
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        ZQCropImageActivity.startActivityForResult(scanner, Uri.fromFile(TestPhotos.write(photos, false)));
        ZQCropImageActivity scanCrop = Robolectric.buildActivity(ZQCropImageActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        click(scanCrop.findViewById(R.id.tvConfirm));
        waitFor(scanCrop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanCrop).getResultCode());
        Uri cropped = shadowOf(scanCrop).getResultIntent().getParcelableExtra("RESULT_URI");
        assertTrue(new File(cropped.getPath()).length() > 0);
    }

    @Test
    public void analysisWarnsOfAPoorPhotoAndIntelligentRepairGoesOn() throws Exception {
        ZQPhotoAnalysisActivity analysis = analysisOf(TestPhotos.write(photos, false));
        View dialog = analysis.findViewById(R.id.rlDialogView);
        // The warning dialog appears only after the analysis, hence the wait.
        waitFor(() -> dialog.getVisibility() == View.VISIBLE);
        // The plain blue photo is neither sharp nor shows a face: both warnings, with the s9 values.
        TextView sharpness = analysis.findViewById(R.id.analysis_sharpness_text);
        TextView face = analysis.findViewById(R.id.analysis_recognition_text);
        assertEquals(View.VISIBLE, sharpness.getVisibility());
        assertEquals(View.VISIBLE, face.getVisibility());
        assertTrue(sharpness.getText().toString().contains("40"));
        assertTrue(face.getText().toString().contains("30"));

        click(analysis.findViewById(R.id.intelligent_repair_btn));
        Intent next = shadowOf(analysis).getNextStartedActivity();
        assertEquals(ZQPictureProcessActivity.class.getName(), next.getComponent().getClassName());
        // Intelligent repair goes on to processing with the analysis type 13.
        assertEquals(13, next.getIntExtra("type", 0));
    }

    @Test
    public void analysisOfAGoodPhotoGoesStraightOnAndManualRepairOpensThePage() throws Exception {
        // A sharp, all-skin picture passes both checks, so analysis finishes at once without the
        // dialog.
        ZQPhotoAnalysisActivity good = analysisOf(sharpFace());
        waitFor(good::isFinishing);
        assertEquals(View.GONE, good.findViewById(R.id.rlDialogView).getVisibility());
        assertEquals(ZQPictureProcessActivity.class.getName(),
                shadowOf(good).getNextStartedActivity().getComponent().getClassName());

        // A face photo from TestPhotos fails only the sharpness check.
        ZQPhotoAnalysisActivity poor = analysisOf(TestPhotos.write(photos, true));
        waitFor(() -> poor.findViewById(R.id.rlDialogView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, poor.findViewById(R.id.analysis_sharpness_text).getVisibility());
        assertEquals(View.GONE, poor.findViewById(R.id.analysis_recognition_text).getVisibility());
        // Manual repair opens the repair web page and closes the analysis.
        click(poor.findViewById(R.id.manual_repair_btn));
        assertEquals(ZQAiRepairWebActivity.class.getName(),
                shadowOf(poor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(poor.isFinishing());

        // With no answer for the thresholds it goes straight on too.
        StandInServer.stop();
        ZQPhotoAnalysisActivity unanswered = analysisOf(TestPhotos.write(photos, true));
        waitFor(unanswered::isFinishing);
        assertEquals(ZQPictureProcessActivity.class.getName(),
                shadowOf(unanswered).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the way there ----

    /** The main screen's home tile opens the photo selection; its window gets the focus. */
    private ZQPhotoSelectActivity selectScreen(int tile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tap returns the intent that the tile starts, and open builds the selection screen from
        // it; idle runs the posted work before the test looks at popups or the grid.
        ZQPhotoSelectActivity select = open(tap(main, tile), ZQPhotoSelectActivity.class).windowFocusChanged(true).get();
        idle();
        return select;
    }

    /** Crop screen for a photo, as the photo selection opens it for a type. */
    private ActivityController<ZQCropImageActivity> cropScreen(File photo, int type) {
        // A plain activity stands in as the launcher, so ZQCropImageActivity.startActivity can
        // build the real intent.
        Activity select = Robolectric.buildActivity(Activity.class).setup().get();
        ZQCropImageActivity.startActivity(select, Uri.fromFile(photo), type);
        ActivityController<ZQCropImageActivity> controller = Robolectric.buildActivity(ZQCropImageActivity.class,
                shadowOf(select).getNextStartedActivity()).setup();
        // Runs the main looper for 100 ms so work the crop screen posts with a delay has run
        // before the test taps it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    /** The analysis screen that a type-13 crop of the photo opens. */
    private ZQPhotoAnalysisActivity analysisOf(File photo) {
        // A type-13 crop is confirmed, and the analysis screen it opens is built from the intent
        // it started.
        ZQCropImageActivity crop = cropScreen(photo, 13).get();
        click(crop.findViewById(R.id.tvConfirm));
        waitFor(crop::isFinishing);
        Intent intent = shadowOf(crop).getNextStartedActivity();
        assertEquals(ZQPhotoAnalysisActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ZQPhotoAnalysisActivity.class, intent).setup().get();
    }

    private static BaseQuickAdapter<String, ?> grid(Activity select) {
        // The adapter holds file paths, with null for the camera cell; the cast cannot be checked
        // at runtime.
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<String, ?> adapter = (BaseQuickAdapter<String, ?>)
                ((RecyclerView) select.findViewById(R.id.image_recycler)).getAdapter();
        return adapter;
    }

    private static View cell(Activity select, int position) {
        RecyclerView recycler = select.findViewById(R.id.image_recycler);
        // View holders exist only after layout, so findViewHolderForAdapterPosition would return
        // null without it.
        layout(recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(View view) {
        idle();
        // Width exactly 1080, height at most 1920, then laid out at the measured height so that
        // every visible row gets a holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private void addToGallery(File file, int age) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        // Subtracting the age makes a larger age an older photo, e.g. age 100 is 1,699,999,900.
        row.put(MediaStore.Images.Media.DATE_MODIFIED, 1_700_000_000L - age);
        // A null row would mean the gallery refused the insert.
        assertNotNull(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row));
    }

    /** A fine check pattern of two skin tones: sharp, and all face. */
    private File sharpFace() throws Exception {
        // (x/2 + y/2) % 2 alternates the two tones in 2x2 blocks: x=0, y=0 gives 0, the light
        // tone, and x=2, y=0 gives 1, the dark one; every pixel is a skin tone, with an edge every
        // two pixels.
        BufferedImage image = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 180; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, ((x / 2 + y / 2) % 2 == 0 ? new Color(224, 172, 105) : new Color(130, 60, 30)).getRGB());
            }
        }
        // nanoTime keeps the names of repeated calls apart.
        File file = new File(photos, "sharp" + System.nanoTime() + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
