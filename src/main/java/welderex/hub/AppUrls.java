/*
 * Builds, once at class load, the autopay agreement URL from the environment API's client id,
 * version and channel, and creates one shared AppUrlHolder. Both results live in static final
 * fields, so they reflect the environment values present when the class is first touched.
 */
package welderex.hub;

import com.welderex.framework.api.WelderexAppEnvApi;

import java.util.Arrays;

public abstract class AppUrls {
    public static final AppUrlHolder placeholder;
    public static final String agreementUrl;

    static {
        // Fills the f= query parameter of the agreement URL.
        Integer agreementId = 21003;
        placeholder = new AppUrlHolder();
        String serverTag = WelderexAppEnvApi.Companion.getServerTag();
        String domain;
        // When isShangdi is true, the domain is empty if the server tag is null or empty and
        // "vendor.example/" otherwise; in every other case it is "vendor.example/".
        if (WelderexAppEnvApi.Companion.isShangdi()) {
            String currentTag = WelderexAppEnvApi.Companion.getServerTag();
            domain = currentTag == null || currentTag.length() == 0 ? "" : "vendor.example/";
        } else {
            domain = "vendor.example/";
        }
        String.format("https://about.%s%sapp/%d/?type=intro&cid=%s&ver=%s&chn=%s",
                Arrays.copyOf(new Object[]{serverTag, domain, Integer.valueOf(WelderexAppEnvApi.Companion.getAtypeId()), WelderexAppEnvApi.Companion.getClientId(), WelderexAppEnvApi.Companion.getVersion(), WelderexAppEnvApi.Companion.getChannel()}, 6));
        agreementUrl = String.format("".length() == 0 ? "https://about.%sapp.billing.example/autopay_agreement?f=%d&cid=%s&ver=%s&chn=%s" : "https://about.%svendor.example/autopay_agreement?f=%d&cid=%s&ver=%s&chn=%s",
                Arrays.copyOf(new Object[]{"", agreementId, WelderexAppEnvApi.Companion.getClientId(), WelderexAppEnvApi.Companion.getVersion(), WelderexAppEnvApi.Companion.getChannel()}, 5));
        String.format("https://about.app.billing.example/autopay_service_terms?f=%d", Arrays.copyOf(new Object[]{agreementId}, 1));
        String.format("https://about.app.billing.example/autopay_service_terms?f=%d", Arrays.copyOf(new Object[]{Integer.valueOf(21008)}, 1));
        String tag = WelderexAppEnvApi.Companion.getServerTag();
        if (tag != null && tag.length() != 0) {
            WelderexAppEnvApi.Companion.getChannel();
        } else {
            WelderexAppEnvApi.Companion.getChannel();
        }
    }
}
