package cn.telleto.android.digitize.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.databinding.FragmentProductDetailsBinding;
import cn.telleto.android.digitize.module.home.fragment.ProductMainDetailFragment;
import cn.telleto.android.digitize.module.purchase.ui.ActivateTabTest;
import cn.telleto.android.digitize.repo.web.js.ProductDetailsJsInterface;

import com.welderex.framework.api.WelderexAppAuthApi;
import com.welderex.framework.api.WelderexAppEnvApi;

import java.util.HashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.robolectric.Shadows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welderex.hub.ModuleInfoStore;

/** The products centre, opened by a product page's script through the product bridge; payments answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProductPagesTest {

    static final String GRANT = "6101001";
    static final String DTYPE = "3101";

    final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    /** One product as the app stores the server's module intro (by dtype) and price (by grant). */
    static void storeProduct() {
        HashMap<String, String> grants = new HashMap<>(), intros = new HashMap<>(), dtypes = new HashMap<>(), prices = new HashMap<>();
        grants.put(DTYPE, GRANT);
        intros.put(DTYPE, "{\"dtype\":\"" + DTYPE + "\",\"grant\":\"" + GRANT + "\",\"id\":\"" + DTYPE + "\",\"title\":\"Reading\",\"category\":\"2\"}");
        ModuleInfoStore.saveModuleIntros(grants, intros);
        dtypes.put(GRANT, DTYPE);
        prices.put(GRANT, "{\"grant\":\"" + GRANT + "\",\"dtype\":\"" + DTYPE + "\",\"title\":\"Reading\",\"price\":\"12.5\",\"isFree\":0,"
                + "\"quantity_subs\":[{\"grant\":\"" + GRANT + "\",\"payType\":\"onetime\",\"needLogin\":false}]}");
        ModuleInfoStore.saveModulePrices(dtypes, prices);
    }

    /** Starts the app, stores the product and opens its page in the products centre, as the page's script asks (gotoNewPage with its grant). */
    static ProductMainDetailFragment openProductPage() throws Exception {
        Activity home = AppDriver.home();
        storeProduct();
        MainActivity main = (MainActivity) home;
        new ProductDetailsJsInterface(main, main.getHomeModelViewModel()).gotoNewPage("{\"grant\":\"" + GRANT + "\"}");
        Activity centre = AppDriver.next();
        return ActivateTabTest.find(((FragmentActivity) centre).getSupportFragmentManager(), ProductMainDetailFragment.class);
    }

    /**
     * The page's script asks for the product's page (gotoNewPage with its grant): its details with price and buy
     * button; buying orders it from the server, the payment channel answers unpaid and the product stays unbought.
     */
    @Test
    public void productPageShowsThePriceAndBuyingStaysUnpaid() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("pay/order.php")) return new MockResponse().setBody("{\"state\":1,\"order_id\":\"o1\"}");
                if (path.contains("pay/check.php")) return new MockResponse().setBody("{\"state\":1,\"paid\":false}");
                return new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity home = AppDriver.home();
        storeProduct();
        MainActivity main = (MainActivity) home;
        new ProductDetailsJsInterface(main, main.getHomeModelViewModel()).gotoNewPage("{\"grant\":\"" + GRANT + "\"}");
        Activity centre = AppDriver.next();
        assertTrue(String.valueOf(centre), centre instanceof ProductsCenterActivity);
        ProductMainDetailFragment page = ActivateTabTest.find(((FragmentActivity) centre).getSupportFragmentManager(), ProductMainDetailFragment.class);
        assertNotNull(page);
        FragmentProductDetailsBinding b = page.getBinding();
        for (int i = 0; i < 20 && !"12.50".equals(b.tvActivateAllPrice.getText().toString()); i++) {
            AppDriver.settle();                                             // the product is read off the main thread
        }
        assertEquals("12.50", b.tvActivateAllPrice.getText().toString());
        assertEquals(View.VISIBLE, b.llPrice.getVisibility());
        b.tvActivate.performClick();
        boolean ordered = false;
        for (int i = 0; i < 400 && !ordered; i++) {
            RecordedRequest r = server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            ordered = r != null && r.getPath().contains("pay/check.php");
        }
        assertTrue(ordered);                                                // the order was made and its payment checked
        AppDriver.settle();
        assertFalse(WelderexAppAuthApi.isAuthorize(GRANT, false));
        assertTrue(b.tvActivate.isClickable());                             // still offered: not bought
        assertEquals(View.VISIBLE, b.llPrice.getVisibility());
    }

    /** "Free use" on a product's page adds it to the user's own lessons (the product download then fails on loopback). */
    @Test
    public void freeUseAddsTheProductToTheUsersLessons() throws Exception {
        ProductMainDetailFragment page = openProductPage();
        for (int i = 0; i < 20 && !"12.50".equals(page.getBinding().tvActivateAllPrice.getText().toString()); i++) {
            AppDriver.settle();                                             // the product is read off the main thread
        }
        page.getBinding().tvUse.performClick();
        AppDriver.settle();
        assertTrue(cn.telleto.android.digitize.repo.database.api.DBStudyBookApi.INSTANCE.getUserAddColumns().contains(DTYPE));
    }

    /** The product page's script asks whether its product is activated (requestActivateInfo): its reply comes back to the page. */
    @Test
    public void productPageGetsItsBridgeReplies() throws Exception {
        ProductMainDetailFragment page = openProductPage();
        android.webkit.WebView web = (android.webkit.WebView) page.getBinding().webviewContent.getChildAt(0);
        ProductDetailsJsInterface script = (ProductDetailsJsInterface) Shadows.shadowOf(web).getJavascriptInterface("android");
        script.requestActivateInfo("{\"grantList\":[\"" + GRANT + "\"]}");
        AppDriver.settle();
        assertEquals("javascript:onRequestActivateInfo({\"activate\":{\"" + GRANT + "\":\"0\"}})", Shadows.shadowOf(web).getLastEvaluatedJavascript());
    }

    /** The product page's script reads back, by its key list, a value it stored. */
    @Test
    public void productPageReadsBackWhatItStored() throws Exception {
        ProductMainDetailFragment page = openProductPage();
        android.webkit.WebView web = (android.webkit.WebView) page.getBinding().webviewContent.getChildAt(0);
        ProductDetailsJsInterface script = (ProductDetailsJsInterface) Shadows.shadowOf(web).getJavascriptInterface("android");
        script.setStorage("{\"data\":{\"level\":\"7\"}}");
        script.getStorage("{\"data\":[\"level\"],\"successCallback\":\"onValue\"}");
        AppDriver.settle();
        assertEquals("javascript:onValue({\"level\":\"7\"})", Shadows.shadowOf(web).getLastEvaluatedJavascript());
    }

    /**
     * Opened from another page ("from" set), the centre shows the products' recommendation page; its script
     * choosing the product (gotoNewPage with its dtype) opens the product's details in place, with its price.
     */
    @Test
    public void recommendationPageOpensTheChosenProductInPlace() throws Exception {
        Activity home = AppDriver.home();
        storeProduct();
        MainActivity main = (MainActivity) home;
        new ProductDetailsJsInterface(main, main.getHomeModelViewModel()).gotoNewPage("{\"grant\":\"" + GRANT + "\",\"from\":\"home\"}");
        FragmentActivity centre = (FragmentActivity) AppDriver.next();
        ProductRecommdDetailsFragment recommend = ActivateTabTest.find(centre.getSupportFragmentManager(), ProductRecommdDetailsFragment.class);
        assertNotNull(recommend);
        android.webkit.WebView web = recommend.getWebView().getValue();
        assertEquals("https://localhost/3012/" + welderex.hub.AppConstants.PRODUCT_PAGE_PATH, Shadows.shadowOf(web).getLastLoadedUrl());
        ProductDetailsJsInterface script = (ProductDetailsJsInterface) Shadows.shadowOf(web).getJavascriptInterface("android");
        script.gotoNewPage("{\"dtype\":\"" + DTYPE + "\"}");
        AppDriver.settle();
        ProductMainDetailFragment page = ActivateTabTest.find(centre.getSupportFragmentManager(), ProductMainDetailFragment.class);
        assertNotNull(page);
        for (int i = 0; i < 20 && !"12.50".equals(page.getBinding().tvActivateAllPrice.getText().toString()); i++) {
            AppDriver.settle();                                             // the product is read off the main thread
        }
        assertEquals("12.50", page.getBinding().tvActivateAllPrice.getText().toString());
    }

    /** In the centre, the script's page switch with a null dtype and its image viewer call without urlList open nothing (and crash nothing). */
    @Test
    public void centreIgnoresANullDtypeAndAnImageCallWithoutUrls() throws Exception {
        Activity home = AppDriver.home();
        storeProduct();
        MainActivity main = (MainActivity) home;
        new ProductDetailsJsInterface(main, main.getHomeModelViewModel()).gotoNewPage("{\"grant\":\"" + GRANT + "\",\"from\":\"home\"}");
        FragmentActivity centre = (FragmentActivity) AppDriver.next();
        android.webkit.WebView web = ActivateTabTest.find(centre.getSupportFragmentManager(), ProductRecommdDetailsFragment.class).getWebView().getValue();
        ProductDetailsJsInterface script = (ProductDetailsJsInterface) Shadows.shadowOf(web).getJavascriptInterface("android");
        script.gotoNewPage("{\"dtype\":null,\"grant\":\"" + GRANT + "\"}");
        script.viewBigImg("{\"index\":1}");
        AppDriver.settle();
        assertTrue(ActivateTabTest.find(centre.getSupportFragmentManager(), ProductMainDetailFragment.class) == null);
        assertTrue(Shadows.shadowOf(centre).getNextStartedActivity() == null);
    }
}
