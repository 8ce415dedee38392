/*
 * Provides the feedback screen: a text box limited to 300 characters with a live count, an email
 * field, and a submit button. A TextWatcher records each change in onTextChanged, then updates the
 * counter in afterTextChanged and trims input past the limit. Submitting only checks that the
 * feedback text is non-empty. It then shows a reply toast, hides the keyboard and finishes.
 */
package com.example.zqyears_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.UIUtils;

//我的反馈
public class ZQOpinionActivity extends BaseActivity  {

    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.opinion_edit)
    EditText opinionEdit;// 填写意见
    @BindView(R.id.edit_count)
    TextView countTv;//字数统计
    @BindView(R.id.edit_emil)
    EditText editEmil;//邮箱


    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_opinion_title);

        // The watcher keeps its own state between callbacks, and afterTextChanged reads what
        // onTextChanged stored.
        opinionEdit.addTextChangedListener(new TextWatcher() {
            // The text as of the latest onTextChanged, compared against the limit afterwards.
            private CharSequence enterWords;
            private int remainingWords;
            private int selectionStart;
            private int selectionEnd;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 计算剩下的字数
                remainingWords = 300 - s.length();
                // 300 - remainingWords equals the current length, so 120 typed characters show
                // "120/300" plus the suffix.
                countTv.setText(300 - remainingWords + "/300\u5b57");
                // After an edit the cursor sits at the end of the inserted text, which is where
                // trimming starts.
                selectionStart = opinionEdit.getSelectionStart();
                selectionEnd = opinionEdit.getSelectionEnd();
                // Past 300, this removes the character just before the cursor through the
                // selection end. For example, typing one character at position 40 in a
                // 300-character text gives 301 characters, and deleting index 39 brings it back to
                // 300.
                if (enterWords.length() > 300) {
                    s.delete(selectionStart - 1, selectionEnd);
                    // The cursor is saved before setText, because setText moves the cursor and it
                    // is restored on the next line.
                    int tempSelection = selectionEnd;
                    opinionEdit.setText(s);
                    opinionEdit.setSelection(tempSelection);//恢复光标位置
                }

            }
        });
    }


    @Override
    protected IPresenter initPresenter() {
        return null;
    }


    @OnClick({R.id.return_img, R.id.opinion_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.opinion_btn:// 提交
                String opinion = opinionEdit.getText().toString();
                // Only an empty string is rejected; text made only of spaces passes this check.
                if (opinion.length() == 0) {
                    Toast.makeText(this, R.string.opinion_contentNOnull, Toast.LENGTH_SHORT).show();
                    return;
                }
                UIUtils.showToast(getString(R.string.opinion_btn_reply));
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                hintKeyBoard();//关闭软件盘
                finish();
                break;
        }
    }

    //跳转
    public static void getIntent(Context context) {
        // Static entry point that starts this screen from any given Context.
        Intent intent = new Intent(context, ZQOpinionActivity.class);
        context.startActivity(intent);
    }

    //关闭软件盘
    public void hintKeyBoard() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }
}
