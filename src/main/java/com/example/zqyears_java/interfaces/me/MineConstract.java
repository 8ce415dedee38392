/*
 * Contract pairing the Mine screen's view, which receives history data, with a presenter that
 * loads it.
 */
package com.example.zqyears_java.interfaces.me;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPresenter;

public interface MineConstract {
    interface MineView extends IBaseView{
        void HistoryDataReturn();
    }

    interface Persenter extends IPresenter<MineView>{
        void getMineData();
    }
}
