/*
 * Drives the favourites feature through the app's screens under Robolectric. A user is signed in
 * by saving an AppAccountInfo, and the page opens from the Learning tab. The tests check the
 * category lists, the sync.php answers from a MockWebServer, the folder pages, and the move and
 * delete flows against FavoriteRepository and the collection database. Shared static helpers build
 * each path: openFavorites taps through to the page, and wordsPage lays out the window and returns
 * the words fragment. openFolder clicks a named category, laidOut and tapRow lay out a list and
 * click a labelled row, and manage opens an entry of the folder's toolbar menu. Data loads off the
 * main thread, so the tests poll with AppDriver.settle for up to 20 rounds.
 */
package cn.telleto.android.digitize.module.collection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.module.purchase.ui.ActivateTabTest;
import cn.telleto.android.digitize.pojo.FavoriteCategory;
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogMoveCollectionSubstance;
import welderex.hub.FavoriteRepository;
import welderex.hub.TempItem;

import com.welderex.account.ui.WelderexSignOnActivity;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My favorites (the Learning tab's "my words" row): guests are sent to sign in; a signed-in user adds a category. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * Only the two sync tests point the app at this server; the other tests leave the server host
     * alone.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        // Clears the user saved with saveUserInfo, because guestIsSentToSignIn expects no
        // signed-in account.
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    /**
     * Taps the Learning tab and settles so its content appears, then taps the "my words" row. It
     * returns whichever activity starts next: the sign-in page for a guest, or CollectionActivity
     * for a signed-in user.
     */
    static Activity openFavorites(Activity home) throws Exception {
        AppDriver.tap(home, "learning_layout");
        AppDriver.settle();
        AppDriver.tap(home, "rl_study_home_book_content");
        return AppDriver.next();
    }

    @Test
    public void guestIsSentToSignIn() throws Exception {
        Activity next = openFavorites(AppDriver.home());
        // The message is the activity itself, so a failure names the page that opened instead.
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
        // Lets the work posted during layout run before the fragment is looked up.
        AppDriver.settle();
        CollectionContentFragment words = ActivateTabTest.find(((FragmentActivity) favorites).getSupportFragmentManager(), CollectionContentFragment.class);
        // The add button lives in the adapter's footer rather than the page layout, so it is
        // reached through getFooterLayout.
        words.adapter.getFooterLayout().findViewById(R.id.add_collection_btn).performClick();
        // The click shows an AlertDialog, and ShadowDialog returns the most recently shown one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("Animals");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        boolean found = false;
        // Reads the type 1 categories for the app's gtype id. The OR means any category named
        // Animals passes, even if the name appears more than once.
        for (FavoriteCategory c : DBCollectionApiHolder.getCollectionCategories(1, String.valueOf(WelderexAppEnvApi.getGtypeId()))) {
            found |= "Animals".equals(c.getName());
        }
        assertTrue(found);
    }

    /** The page's sync (sync.php) hands out a category with one word: the page lists it, the table holds the word. */
    @Test
    public void favoritesShowTheCategoryTheSyncHandsOut() throws Exception {
        // Every value is "time|value" under fid 50002. if_name gives the name Plants, and jj is 1
        // (the next test sends 0 to remove a category). The key 1001 puts word 1001 in the
        // category, as the last assertion checks.
        String answer = "{\"state\":1,\"data\":{\"scb\":{\"50002\":{\"if_name\":\"1700000000|Plants\","
                + "\"jj\":\"1700000000|1\",\"1001\":\"1700000000|1\",\"_ver\":\"1700000000|v2\"}}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only sync.php is answered; every other path gets a 404, so nothing else adds
                // data.
                return request.getPath().contains("sync.php") ? new MockResponse().setBody(answer) : new MockResponse().setResponseCode(404);
            }
        });
        // Set before the home screen starts, so the page's sync request reaches this server.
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
        // Waits until the list has any entries at all.
        for (int i = 0; i < 20 && words.adapter.getData().isEmpty(); i++) AppDriver.settle();  // the sync runs off the main thread
        boolean shown = false;
        // Both the name and the fid must match, so the row must carry fid 50002 from the answer.
        for (FavoriteCategory c : words.adapter.getData()) shown |= "Plants".equals(c.getName()) && c.getFid() == 50002;
        assertTrue(shown);
        assertTrue(FavoriteRepository.INSTANCE.getWordUwidsInFid(50002).contains("1001"));
    }

    /** A category the page's sync reports removed ("time|0") leaves the favourites; a new one shows. */
    @Test
    public void aCategoryTheSyncReportsRemovedLeavesTheFavorites() throws Exception {
        // Herbs is marked jj 0 at time 1700000001, and Flowers arrives with jj 1 at the same time.
        String answer = "{\"state\":1,\"data\":{\"scb\":{\"50012\":{\"if_name\":\"1700000001|Herbs\",\"jj\":\"1700000001|0\"},"
                + "\"50013\":{\"if_name\":\"1700000001|Flowers\",\"jj\":\"1700000001|1\"}}}}";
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
        // Seeds the repository directly, so Herbs exists under fid 50012 with time 1700000000 (one
        // second before the server's removal) when the page opens.
        FavoriteRepository.INSTANCE.applySyncData(1, "1001", new JSONObject(   // an earlier sync handed out Herbs
                "{\"scb\":{\"50012\":{\"if_name\":\"1700000000|Herbs\",\"jj\":\"1700000000|1\"}}}"));
        CollectionContentFragment words = wordsPage((FragmentActivity) openFavorites(home));
        // Waits for Flowers specifically, because the seeded Herbs may already fill the list
        // before the sync answer is applied.
        for (int i = 0; i < 20 && words.adapter.getData().stream().noneMatch(c -> "Flowers".equals(c.getName())); i++) {
            AppDriver.settle();                                 // the sync runs off the main thread
        }
        assertTrue(words.adapter.getData().stream().anyMatch(c -> "Flowers".equals(c.getName())));
        // Once Flowers shows, Herbs must already be gone from the same list.
        assertTrue(words.adapter.getData().stream().noneMatch(c -> "Herbs".equals(c.getName())));
    }

    /** A signed-in user's first phrase folder becomes the default folder of phrases. */
    @Test
    public void theFirstPhraseFolderBecomesThePhraseDefault() throws Exception {
        AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        WelderexAppAccountApi.saveUserInfo(user);
        // The only folder of type 7, so ensureDefaultFid(7) must return its fid.
        FavoriteCategory idioms = FavoriteRepository.INSTANCE.createCategory(7, "Idioms");
        assertEquals(idioms.getFid(), FavoriteRepository.INSTANCE.ensureDefaultFid(7));
    }

    /** The favorites page measured as the screen lays it out (the pager makes its pages then). */
    static CollectionContentFragment wordsPage(FragmentActivity favorites) throws Exception {
        // Exact 480 by 800 layout of the whole window, then a settle, before the fragment is
        // looked up.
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
        // Type 1, the word categories, with word 1001 added so the folder has content.
        FavoriteCategory animals = FavoriteRepository.INSTANCE.createCategory(1, "Animals");
        FavoriteRepository.INSTANCE.addCollectionWord(1, animals.getFid(), "1001");
        CollectionContentFragment words = wordsPage((FragmentActivity) openFavorites(home));
        for (int i = 0; i < 20 && words.adapter.getData().stream().noneMatch(c -> "Animals".equals(c.getName())); i++) {
            AppDriver.settle();                                 // the categories are read off the main thread
        }
        // Index of the Animals row; if the name is missing it stays -1, and that index is passed
        // to the click.
        int row = -1;
        for (int i = 0; i < words.adapter.getData().size(); i++) if ("Animals".equals(words.adapter.getData().get(i).getName())) row = i;
        // Invokes the adapter's item click listener directly with no view, so the row need not be
        // laid out.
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
        // Laid out again now that Fish is in the data, so the list creates rows for it.
        wordsPage(favorites);                                   // on a phone window the list draws its rows
        assertTrue(((RecyclerView) words.requireView().findViewById(R.id.recycle_view)).getChildAt(0).getHeight() > 0);
        RecyclerView list = laidOut(words.requireView(), R.id.recycle_view);
        String count = null;
        // Searches only the children the layout created for the row named Fish and reads its count
        // text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.info_name);
            if (name != null && "Fish".equals(name.getText().toString())) {
                count = ((TextView) list.getChildAt(i).findViewById(R.id.info_num)).getText().toString();
            }
        }
        // The expected text is the count string resource formatted with 1, the single word added
        // to Fish.
        assertEquals(favorites.getString(R.string.collection_name_default_sub_num, 1), count);
    }

    /** Opens the favourites and taps the folder [name]'s row: the folder's page. */
    static CollectionWordActivity openFolder(Activity home, String name) throws Exception {
        // Same wait and click as categoryRowOpensItsWordList, for any folder name.
        CollectionContentFragment words = wordsPage((FragmentActivity) openFavorites(home));
        for (int i = 0; i < 20 && words.adapter.getData().stream().noneMatch(c -> name.equals(c.getName())); i++) {
            AppDriver.settle();                                 // the categories are read off the main thread
        }
        int row = -1;
        for (int i = 0; i < words.adapter.getData().size(); i++) if (name.equals(words.adapter.getData().get(i).getName())) row = i;
        words.adapter.getOnItemClickListener().onItemClick(words.adapter, null, row);
        return (CollectionWordActivity) AppDriver.next();
    }

    /** The list [listId] under [root], laid out on a phone-sized screen (the host does not lay out pager pages). */
    static RecyclerView laidOut(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // Measures and lays out the list alone at exactly 480 by 800, which makes it create its
        // visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** Taps the row of the list [listId] under [root] whose [textId] reads [text]. */
    static void tapRow(View root, int listId, int textId, String text) {
        RecyclerView list = laidOut(root, listId);
        // Only rows created by that layout are searched, so the target row must fit within the 800
        // pixel height.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            if (label != null && text.equals(label.getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Thrown when no laid-out row's label reads the text, which makes the calling test fail.
        throw new IllegalStateException("no row " + text);
    }

    /** The folder page's toolbar menu (manage) entry [entryId]. */
    static void manage(Fragment page, int entryId) throws Exception {
        // The toolbar button opens a PopupWindow; Robolectric's shadow application returns the
        // latest one, and the entry is clicked in it.
        page.requireView().findViewById(R.id.tv_toolbar_right1).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(entryId).performClick();
        AppDriver.settle();
    }

    /** A folder opens on its word list; by taps, a word is moved to another folder and one deleted. */
    @Test
    public void aFolderOpensOnItsWordsWhichAreMovedAndDeleted() throws Exception {
        DictionaryTabTest.installHao();
        // Dictionary entries 1002 and 1003 give the words 人 and 大, which the move and delete steps
        // pick by their text.
        DictionaryTabTest.lexicon("swg_xhzd.dict", "1002", "{\"uwid\":\"1002\",\"word\":\"人\",\"pinyin\":\"rén\"}");
        DictionaryTabTest.lexicon("swg_xhzd.dict", "1003", "{\"uwid\":\"1003\",\"word\":\"大\",\"pinyin\":\"dà\"}");
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        WelderexAppAccountApi.saveUserInfo(user);
        FavoriteCategory birds = FavoriteRepository.INSTANCE.createCategory(1, "Birds");
        for (String uwid : new String[] {"1001", "1002", "1003"}) FavoriteRepository.INSTANCE.addCollectionWord(1, birds.getFid(), uwid);
        // Trees starts empty, so after the move it must hold exactly the moved word.
        FavoriteCategory trees = FavoriteRepository.INSTANCE.createCategory(1, "Trees");
        CollectionWordActivity folder = openFolder(home, "Birds");
        CollectionWordMainFragment words = ActivateTabTest.find(folder.getSupportFragmentManager(), CollectionWordMainFragment.class);
        // Polls until the view model has cached all three uwids.
        for (int i = 0; i < 20 && words.getViewModel().getCachedUwids().size() < 3; i++) {
            AppDriver.settle();                                 // the words are read off the main thread
        }
        assertEquals(3, words.getViewModel().getCachedUwids().size());   // the page shows the folder's words

        manage(words, R.id.collect_setting_move_ll);            // move: 大 to Trees
        CollectionSubstanceMoveFragment move = folder.getSubstanceMoveFragment();
        tapRow(move.requireView(), R.id.content_rv, R.id.content_word, "大");
        // Right2 confirms the selected word and shows the DialogMoveCollectionSubstance dialog,
        // found by its tag below.
        move.requireView().findViewById(R.id.tv_toolbar_right2).performClick();
        AppDriver.settle();
        DialogMoveCollectionSubstance target = (DialogMoveCollectionSubstance)
                folder.getSupportFragmentManager().findFragmentByTag("DialogMoveCollectionSubstance");
        // The dialog reads the folders off the main thread; getFavoriteCategories stays null until
        // they arrive.
        for (int i = 0; i < 20 && target.getFavoriteCategories() == null; i++) AppDriver.settle();   // the folders are read off the main thread
        tapRow(target.requireDialog().getWindow().getDecorView(), R.id.collection_list, R.id.collection_name, "Trees");
        target.requireDialog().findViewById(R.id.sure_btn).performClick();
        AppDriver.settle();
        // Trees now holds only 1003, the uwid of 大.
        assertEquals(List.of("1003"), FavoriteRepository.INSTANCE.getWordUwidsInFid(trees.getFid()));

        // Left1 leaves move mode, so manage can open the toolbar menu on the word list again.
        move.requireView().findViewById(R.id.tv_toolbar_left1).performClick();   // done: back to the word list
        AppDriver.settle();
        manage(words, R.id.collect_setting_delete_ll);          // delete: 人
        CollectionSubstanceEditFragment edit = folder.getSubstanceEditFragment();
        tapRow(edit.requireView(), R.id.content_rv, R.id.content_word, "人");
        edit.requireView().findViewById(R.id.tv_toolbar_right2).performClick();
        // The delete asks for confirmation in a dialog, which this tap accepts.
        AppDriver.tap(folder, "dialog_confirm_btn");
        AppDriver.settle();
        // Birds keeps only 1001: 1003 was moved to Trees and 1002 was deleted.
        assertEquals(List.of("1001"), FavoriteRepository.INSTANCE.getWordUwidsInFid(birds.getFid()));
    }

    /** The folder's delete list shows its words in the order of the folder's word list. */
    @Test
    public void theDeleteListKeepsTheOrderOfTheWordList() throws Exception {
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");
        WelderexAppAccountApi.saveUserInfo(user);
        FavoriteCategory eels = FavoriteRepository.INSTANCE.createCategory(1, "Eels");
        // Twelve words, uwids 2001 to 2012, are added to Eels in that order, each with its own
        // dictionary entry.
        for (int uwid = 2001; uwid <= 2012; uwid++) {
            DictionaryTabTest.lexicon("swg_xhzd.dict", "" + uwid, "{\"uwid\":\"" + uwid + "\",\"word\":\"鱼" + uwid + "\",\"pinyin\":\"yú\"}");
            FavoriteRepository.INSTANCE.addCollectionWord(1, eels.getFid(), "" + uwid);
        }
        CollectionWordActivity folder = openFolder(home, "Eels");
        CollectionWordMainFragment words = ActivateTabTest.find(folder.getSupportFragmentManager(), CollectionWordMainFragment.class);
        // Waits until the view model has cached all twelve uwids.
        for (int i = 0; i < 20 && words.getViewModel().getCachedUwids().size() < 12; i++) {
            AppDriver.settle();                                 // the words are read off the main thread
        }
        manage(words, R.id.collect_setting_delete_ll);
        List<TempItem> rows = folder.getSubstanceEditFragment().getAdapter().getData();
        assertEquals(12, rows.size());
        // Indexes start at 1 and follow the word list: the first row has index 1 and the twelfth
        // has index 12.
        for (int i = 0; i < rows.size(); i++) assertEquals(i + 1, rows.get(i).getIndex());   // numbered as the word list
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
        // On the favourites page, right1 is the edit button, and tapping it starts the next
        // activity.
        AppDriver.tap(favorites, "tv_toolbar_right1");
        Activity edit = AppDriver.next();
        assertTrue(String.valueOf(edit), edit instanceof CollectionEditActivity);
        // Type 1 matches the word categories used throughout these tests. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(1, edit.getIntent().getIntExtra("extra_item_type", 0));
    }
}
