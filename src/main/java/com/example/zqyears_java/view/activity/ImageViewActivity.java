/*
 * Shows one picture by its path and a horizontal row of scan-navigation items. getClassIntent
 * passes the path in the intent. initView loads the picture and creates an empty adapter, and
 * initData fills that adapter from the server, so initData must run after initView. Requests are
 * signed with SignUtils and sent as a JSON body.
 */
package com.example.zqyears_java.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.model.bean.ScanNavigationBean;
import com.example.zqyears_java.network.NetUtil;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.RxUtils;
import com.example.zqyears_java.utils.SignUtils;
import com.example.zqyears_java.view.activity.adapter.ItemImageViewAdapter;
import com.example.zqyears_java.view.home.activity.ZQSharePictureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * One scanned image with its title and back button, the app server's scan-navigation items below
 * it, and a save/share bar that hands the image to ZQSharePictureActivity's "扫描" launch.
 */
public class ImageViewActivity extends BaseActivity {

    private static final String TAG = "ImageViewActivity";

    /**
     * Set from the intent in initView. It is null when the "path" extra is missing.
     */
    private String path;
    /**
     * Created empty in initView and filled from initData's response.
     */
    private ItemImageViewAdapter adapter;

    /**
     * The target activity reads the picture path from the "path" extra.
     */
    public static void getClassIntent(Activity activity, String path) {
        Intent intent = new Intent(activity, ImageViewActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void initView() {
        path = getIntent().getStringExtra("path");
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.PhotoScan);
        Glide.with(this).load(path).into((ImageView) findViewById(R.id.ivImage));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // ZQSharePictureActivity reads the picture from "resultPath", not from its intent.
        findViewById(R.id.llSaveShare).setOnClickListener(v -> {
            // apply updates the in-memory value at once, so the next screen sees this path even
            // before it reaches disk.
            RXSPTool.putString(this, "resultPath", path);
            ZQSharePictureActivity.getClassIntent(this, "扫描");
        });
        RecyclerView recyclerView = findViewById(R.id.activity_image_view_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ItemImageViewAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    /** Asks the app server for the scan-navigation items; a failed request leaves the list empty. */
    @Override
    protected void initData() {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(this, "token");
        // A TreeMap keeps the keys sorted, which is the order the sign is built in.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("appKey", "picPlatform");
        map.put("bundleId", deviceInfo.get("bundleId"));
        map.put("timestamp", deviceInfo.get("timestamp"));
        // A missing token reads as "", and an empty token is sent as "login".
        map.put("token", token.length() > 0 ? token : "login");
        // The sign covers the four fields put so far. getSign would skip a "sign" key anyway.
        map.put("sign", SignUtils.getRequestSign(map));
        // The body is the whole map as JSON, sign included.
        NetUtil.getHomeApi()
                .getScanNavigation(NetUtil.getJsonRequestBody(GsonUtils.toJson(map)))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    // Only code 200 with a result replaces the list. Anything else leaves the list
                    // as it was.
                    if (bean.code == 200 && bean.result != null) {
                        // rxScheduler delivers the result here on the main thread, where the
                        // adapter may be touched.
                        adapter.setList(bean.result);
                    }
                }, e -> Loger.e(TAG, e.getMessage()));
    }

    @Override
    protected IPresenter initPresenter() {
        // This screen has no presenter.
        return null;
    }
}
