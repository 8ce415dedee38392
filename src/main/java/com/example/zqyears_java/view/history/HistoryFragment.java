/*
 * Shows the saved image records grouped by their time value, newest first, and lets a long press
 * delete one. initView connects a ZQHistoryAdapter to the list, registers for EventBus events and
 * loads the data. getListData rebuilds the date list and the per-date map from the database and
 * hands both to the adapter. The same reload runs on resume, after a confirmed delete and on
 * selected events, so after each of those the list matches the database. A shared preference flag,
 * set on the first long press, hides the delete hint the next time the view is built.
 */
package com.example.zqyears_java.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.eventbus.AppEvent;
import com.example.zqyears_java.eventbus.ProcessImageEvent;
import com.example.zqyears_java.greendao.bean.User;
import com.example.zqyears_java.greendao.util.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.interfaces.common.OnConfirmListener;
import com.example.zqyears_java.persenter.history.HistoryPersenter;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.widget.DeleteDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//  历史记录页面
public class HistoryFragment extends BaseFragment {
    private static final String TAG = "HistoryFragment";
    private ZQHistoryAdapter zqHistoryAdapter;
    private List<User> list; // 数据库存储的数据集合
    private ArrayList<String> dateList; // 日期集合
    private HashMap<String, List> users; // 放图片集合
    /**
     * Record picked by deleteGreendao and read again inside the dialog's confirm callback, so it
     * has to stay set until the user answers.
     */
    private User user;

    @BindView(R.id.fragment_history_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.fragment_history_tips_text)
    TextView tipsText;
    @BindView(R.id.history_no_list)
    ImageView noList;
    @BindView(R.id.history_no_list_text)
    TextView noText;
    @BindView(R.id.history_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_history_recycler)
    RecyclerView recyclerView;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        UIUtils.addTopMargin(mContext,toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before getListData runs, because that method pushes its results
        // straight into it.
        zqHistoryAdapter = new ZQHistoryAdapter(getLifecycleActivity());
        recyclerView.setAdapter(zqHistoryAdapter);
        // EventBus throws if the same subscriber registers twice, so the check protects against
        // initView running again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getListData();

//        删除提示语
        if (RXSPTool.getBoolean(getContext(),"isHistoryLong")){
            // Once the flag is set, the hint is hidden and the list moves up to the top edge.
            // Otherwise a 25dp top margin leaves room for the visible hint.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = 0;
            recyclerView.setLayoutParams(layoutParams);
            tipsText.setVisibility(View.GONE);
        }else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = UIUtils.dip2Px(25);
            recyclerView.setLayoutParams(layoutParams);
            tipsText.setVisibility(View.VISIBLE);
        }

//        长按弹出删除历史记录的对话框
        zqHistoryAdapter.setOnLongItemClickList(new ZQHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(long _id) {
                // The flag is stored before the dialog opens, so even a cancelled dialog hides the
                // hint later. The layout itself only changes when initView next runs.
                RXSPTool.putBoolean(getContext(),"isHistoryLong",true);
                deleteGreendao(_id);

            }
        });
    }

    /**
     * Looks up the record by _id, and the loop keeps the last match. The dialog shows that
     * record's image path, and only a confirm deletes the row and reloads the list.
     */
    private void deleteGreendao(long _id) {
        List<User> images = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(_id)});
        for (User image : images){
            user = image;
        }

        DeleteDialogUtil.showDeleteDialog(getLifecycleActivity(), maxLayout,user.getPath(), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                getListData();
            }
        });
    }

//    获取日期列表和日期列表对应的图片
    public void getListData() {
        // Sorting by time and then _id, both descending, puts the newest group first and the
        // newest record first inside each group. For example, rows (T2,5), (T2,3), (T1,4) give
        // dateList [T2, T1] and users {T2: [5, 3], T1: [4]}.
        list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);
        dateList = new ArrayList<>();
        users = new HashMap<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                User user = list.get(i);
                if (!dateList.contains(user.getTime())) {
                    dateList.add(user.getTime());
                }
                List userPaths = users.get(user.getTime());
                if (userPaths != null) {
                    userPaths.add(user);
                } else {
                    userPaths = new ArrayList<User>();
                    userPaths.add(user);
                    users.put(user.getTime(), userPaths);
                }
            }
            noList.setVisibility(View.GONE);
            noText.setVisibility(View.GONE);
        }else {
            noList.setVisibility(View.VISIBLE);
            noText.setVisibility(View.VISIBLE);
        }
        // Both values are set even when the query is empty, so rows from an earlier load are
        // cleared.
        zqHistoryAdapter.setList(dateList);
        zqHistoryAdapter.setUserList(users);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_history;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HistoryPersenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or removed on other screens show up.
        getListData();
    }

    //  eventbus 接收事件，刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // Only AppEvent code 102 and ProcessImageEvent codes 1001 and 1002 trigger a reload, and
        // any other event is ignored. Main-thread delivery lets getListData update the views
        // directly.
        if (event instanceof AppEvent) {
            if (((AppEvent) event).getCode() == 102) {
                getListData();
            }
        } else if (event instanceof ProcessImageEvent) {
            int code = ((ProcessImageEvent) event).getCode();
            if (code == 1001 || code == 1002) {
                getListData();
            }
        }
    }

    @Override
    public void showErrMsg(String msg) {

    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Loger.d(TAG, "onHiddenChanged: 1111");
    }
}
