package cn.telleto.android.digitize.module.collection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.module.purchase.ui.ActivateTabTest;
import cn.telleto.android.digitize.pojo.FavoriteCategory;
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import welderex.hub.FavoriteRepository;

import com.welderex.account.ui.WelderexSignOnActivity;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My favorites (the Learning tab's "my words" row): guests are sent to sign in; a signed-in user adds a category. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    static Activity openFavorites(Activity home) throws Exception {
        AppDriver.tap(home, "learning_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_study_home_book_content");
        return AppDriver.next();
    }

    @Test
    public void guestIsSentToSignIn() throws Exception {
        Activity next = openFavorites(AppDriver.home());
        assertTrue(String.valueOf(next), next instanceof WelderexSignOnActivity);
    }

    @Test
    public void signedInUserAddsACategory() throws Exception {
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");      // as the account server's accepted sign-in stores it
        WelderexAppAccountApi.saveUserInfo(user);
        Activity favorites = openFavorites(home);
        assertTrue(String.valueOf(favorites), favorites instanceof CollectionActivity);
        View root = favorites.getWindow().getDecorView();   // the pager makes its pages when it is measured
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        AppDriver.settle();
        CollectionContentFragment words = ActivateTabTest.find(((FragmentActivity) favorites).getSupportFragmentManager(), CollectionContentFragment.class);
        words.adapter.getFooterLayout().findViewById(R.id.add_collection_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("Animals");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        boolean found = false;
        for (FavoriteCategory c : DBCollectionApiHolder.getCollectionCategories(1, String.valueOf(WelderexAppEnvApi.getGtypeId()))) {
            found |= "Animals".equals(c.getName());
        }
        assertTrue(found);
    }

    /** The page's sync (sync.php) hands out a category with one word: the page lists it, the table holds the word. */
    @Test
    public void favoritesShowTheCategoryTheSyncHandsOut() throws Exception {
        String answer = "{\"state\":1,\"data\":{\"scb\":{\"50002\":{\"if_name\":\"1700000000|Plants\","
                + "\"jj\":\"1700000000|1\",\"1001\":\"1700000000|1\",\"_ver\":\"1700000000|v2\"}}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("sync.php") ? new MockResponse().setBody(answer) : new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        WelderexAppAccountApi.saveUserInfo(user);
        FragmentActivity favorites = (FragmentActivity) openFavorites(home);
        View root = favorites.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        CollectionContentFragment words = ActivateTabTest.find(favorites.getSupportFragmentManager(), CollectionContentFragment.class);
        for (int i = 0; i < 20 && words.adapter.getData().isEmpty(); i++) AppDriver.settle();  // the sync runs off the main thread
        boolean shown = false;
        for (FavoriteCategory c : words.adapter.getData()) shown |= "Plants".equals(c.getName()) && c.getFid() == 50002;
        assertTrue(shown);
        assertTrue(FavoriteRepository.INSTANCE.getWordUwidsInFid(50002).contains("1001"));
    }

    /** The favorites page measured as the screen lays it out (the pager makes its pages then). */
    static CollectionContentFragment wordsPage(FragmentActivity favorites) throws Exception {
        View root = favorites.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        AppDriver.settle();
        return ActivateTabTest.find(favorites.getSupportFragmentManager(), CollectionContentFragment.class);
    }

    /** A word category's row opens the word list page of that category. */
    @Test
    public void categoryRowOpensItsWordList() throws Exception {
        DictionaryTabTest.installHao();
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        WelderexAppAccountApi.saveUserInfo(user);
        FavoriteCategory animals = FavoriteRepository.INSTANCE.createCategory(1, "Animals");
        FavoriteRepository.INSTANCE.addCollectionWord(1, animals.getFid(), "1001");
        CollectionContentFragment words = wordsPage((FragmentActivity) openFavorites(home));
        for (int i = 0; i < 20 && words.adapter.getData().stream().noneMatch(c -> "Animals".equals(c.getName())); i++) {
            AppDriver.settle();                                 // the categories are read off the main thread
        }
        int row = -1;
        for (int i = 0; i < words.adapter.getData().size(); i++) if ("Animals".equals(words.adapter.getData().get(i).getName())) row = i;
        words.adapter.getOnItemClickListener().onItemClick(words.adapter, null, row);
        Activity list = AppDriver.next();
        assertTrue(String.valueOf(list), list instanceof CollectionWordActivity);
        assertEquals("Animals", ((CollectionWordActivity) list).getItemName());
        assertEquals(animals.getFid(), (int) ((CollectionWordActivity) list).getItemId());
    }

    /** The overview's rows: each folder shows its name and its word count. */
    @Test
    public void theOverviewListsEachFolderWithItsNameAndCount() throws Exception {
        DictionaryTabTest.installHao();
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        WelderexAppAccountApi.saveUserInfo(user);
        FavoriteCategory fish = FavoriteRepository.INSTANCE.createCategory(1, "Fish");
        FavoriteRepository.INSTANCE.addCollectionWord(1, fish.getFid(), "1001");
        FragmentActivity favorites = (FragmentActivity) openFavorites(home);
        CollectionContentFragment words = wordsPage(favorites);
        for (int i = 0; i < 20 && words.adapter.getData().stream().noneMatch(c -> "Fish".equals(c.getName())); i++) {
            AppDriver.settle();                                 // the categories are read off the main thread
        }
        RecyclerView list = laidOut(words.requireView(), R.id.recycle_view);
        String count = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.info_name);
            if (name != null && "Fish".equals(name.getText().toString())) {
                count = ((TextView) list.getChildAt(i).findViewById(R.id.info_num)).getText().toString();
            }
        }
        assertEquals(favorites.getString(R.string.collection_name_default_sub_num, 1), count);
    }

    /** The list [listId] under [root], laid out on a phone-sized screen (the host does not lay out pager pages). */
    static RecyclerView laidOut(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The toolbar's edit opens the category editor on the word categories. */
    @Test
    public void editOpensTheCategoryEditor() throws Exception {
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        WelderexAppAccountApi.saveUserInfo(user);
        FragmentActivity favorites = (FragmentActivity) openFavorites(home);
        wordsPage(favorites);
        AppDriver.tap(favorites, "tv_toolbar_right1");
        Activity edit = AppDriver.next();
        assertTrue(String.valueOf(edit), edit instanceof CollectionEditActivity);
        assertEquals(1, edit.getIntent().getIntExtra("extra_item_type", 0));
    }
}
