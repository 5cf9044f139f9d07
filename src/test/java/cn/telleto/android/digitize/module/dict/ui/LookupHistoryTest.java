package cn.telleto.android.digitize.module.dict.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welderex.hub.DatabaseHelper;

/** Lookup history: the search page's "all history" entry opens the list of the words looked up. */
@RunWith(RobolectricTestRunner.class)
public class LookupHistoryTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    @Test
    public void allHistoryListsTheWordsLookedUp() throws Exception {
        DictionaryTabTest.installHao();
        Activity home = AppDriver.home();
        DatabaseHelper.getDatabase(false).execSQL(   // the user's history row of 好 (table_history)
                "insert into table_history(uwid,state,uid,dtype,gtype,modify_time) values(?,?,?,?,?,?)",
                new Object[]{"1001", 1, WelderexAppAccountApi.getCurrentLoginUserUid(), "", String.valueOf(WelderexAppEnvApi.getGtypeId()), 1700000000L});
        AppDriver.tap(home, "search_text");
        Activity search = AppDriver.next();
        AppDriver.tap(search, "look_all_search_history");
        Activity history = AppDriver.next();
        assertTrue(String.valueOf(history), history instanceof LookupHistoryActivity);
        View root = history.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        RecyclerView list = history.findViewById(R.id.content_rv);
        Object shown = new java.util.ArrayList<>(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
        DatabaseHelper.getDatabase(false).execSQL("delete from table_history where uwid=?", new Object[]{"1001"});
        assertEquals(java.util.Collections.singletonList("1001"), shown);
    }
}
