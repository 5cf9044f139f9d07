/*
 * Static accessors read the AI template list and template cache from DownloadApi through
 * getValue(), and read log tags from two companion objects. newSearchSuggestionFragment builds a
 * fragment and packs its arguments into a Bundle. The two synchronized put methods check their
 * keys and forward writes to KeyValueStore.instance. Because they lock on the SearchHub instance,
 * writes through one instance run one at a time, while writes through kindOne and kindTwo can
 * overlap.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.os.Bundle;

import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment;
import cn.telleto.android.digitize.service.ClipboardSearchService;
import cn.telleto.android.digitize.widgets.AutoWrapTextView;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;


/**
 * Static helpers (download templates, log tags, the search-suggestion page, the key-value store).
 * The library roles R8 merged in here (Glide's file opener, ZXing's PDF417 writer and matrix
 * helpers, ML Kit's line filters, a DI factory, Alipay's network type) are dropped:
 * DROPPED-KINDS.md.
 */
public final class SearchHub {
    public static SearchHub shared;
    /**
     * The two prebuilt instances differ only in kind.
     */
    public static final SearchHub kindOne = new SearchHub(1);
    public static final SearchHub kindTwo = new SearchHub(2);
    public final int kind;

    public SearchHub(int kind) {
        this.kind = kind;
    }

    public static final List getAiTemplates() {
        return (List) cn.telleto.android.digitize.repo.download.api.DownloadApi.aiTemplates.getValue();
    }

    public static final String getLogTag() {
        Object value = AutoWrapTextView.Companion.getTAG();
        // A null tag throws NullPointerException here, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    public static final String getLogTag2() {
        return ClipboardSearchService.Companion.getTag();
    }

    public static final ConcurrentHashMap getTemplateCache() {
        return (ConcurrentHashMap) cn.telleto.android.digitize.repo.download.api.DownloadApi.templateCache.getValue();
    }

    /**
     * Returns the field directly, without the getValue() step the template accessors use.
     */
    public static cn.telleto.android.digitize.repo.download.api.DownloadApi getRepo() {
        return cn.telleto.android.digitize.repo.download.api.DownloadApi.instance;
    }

    public static SearchSuggestionFragment newSearchSuggestionFragment(SearchHub searchHub, String inputKey, int defaultTab, int flags) {
        // If the 4 bit of flags is set, the passed tab is ignored. For example, flags 5 with
        // defaultTab 2 yields tab 0, and flags 1 keeps tab 2.
        if ((flags & 4) != 0) {
            defaultTab = 0;
        }
        // The call's only effect is a NullPointerException when searchHub is null. The instance is
        // not read otherwise.
        searchHub.getClass();
        SearchSuggestionFragment fragment = new SearchSuggestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_key", inputKey);
        // Every fragment built here gets the fixed input type "input_search", and only the key and
        // tab vary.
        bundle.putString("extra_input_type", "input_search");
        bundle.putInt("extra_default_tab", defaultTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    public synchronized void putBytes(String domain, String key, byte[] bArr) {
        // Both checks run before the store is touched, so a null domain or key throws
        // NullPointerException and nothing is written.
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        // The third argument is always null here, and the byte array goes through unchecked.
        com.welderex.framework.repo.db.impl.KeyValueStore.instance.putBytes(domain, key, null, bArr);
    }

    /**
     * Same locking and null rules as putBytes; value and unused pass through unchecked.
     */
    public synchronized void putString(String domain, String key, String value, String unused) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        com.welderex.framework.repo.db.impl.KeyValueStore.instance.putString(domain, key, value, unused);
    }
}
